// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

public class Minecraft {
    /**
     * Each call makes a new client, unlike Minecraft, which returns its single instance.
     */
    public static Minecraft getInstance() {
        return new Minecraft();
    }

    public Window getWindow() {
        return new Window();
    }
}
