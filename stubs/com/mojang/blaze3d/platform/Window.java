// Stand-in for Minecraft's window; there is no GLFW window, so the handle is NULL.
package com.mojang.blaze3d.platform;

public class Window {
    public long handle() {
        return 0L;
    }
}
