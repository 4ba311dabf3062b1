/*
 * Reports whether shift is held, reading SDL's modifier state when SDL video was initialised and
 * otherwise polling GLFW for the left shift key on the game window.
 */
package org.melrotor.tradehacker;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.sdl.SDLInit;
import org.lwjgl.sdl.SDLKeyboard;
import org.lwjgl.sdl.SDLKeycode;

public final class InputSystem {
    /**
     * Evaluated once when the class initialises, so the choice of backend is fixed from then on.
     */
    private static final boolean IS_SDL_PRESENT = SDLInit.SDL_WasInit(SDLInit.SDL_INIT_VIDEO) != 0;

    public static boolean isShiftPressed() {
//        Check what input system mc is using
        if (IS_SDL_PRESENT) {
            return (SDLKeyboard.SDL_GetModState() & SDLKeycode.SDL_KMOD_SHIFT) != 0;
        }
        else {
            // Only left shift is checked here.
            return GLFW.glfwGetKey(Minecraft.getInstance().getWindow().handle(), GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS;
        }
    }
}
