// Stand-in for the game: a player in game mode args[0] selects trades (a "+" holds shift), then the inventory prints.
package net.minecraft.client.main;

import java.util.*;

import net.minecraft.network.protocol.game.ServerboundSelectTradePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameType;

import org.lwjgl.sdl.*;

public class Main {
    /**
     * Unlike Minecraft's client main, this opens no window and runs no game loop: it sets up a
     * player, replays the selections and returns.
     */
    public static void main(String[] args) {
        SDLHints.SDL_SetHint(SDLHints.SDL_HINT_VIDEO_DRIVER, "dummy");
        SDLInit.SDL_Init(SDLInit.SDL_INIT_VIDEO);
        ServerPlayer player = new ServerPlayer(GameType.valueOf(args[0].toUpperCase(Locale.ROOT)));
        List<MerchantOffer> offers = List.of(
            new MerchantOffer(new ItemStack("bread", 6, 64)),
            new MerchantOffer(new ItemStack("ender_pearl", 1, 16)),
            new MerchantOffer(new ItemStack("iron_sword", 1, 1)));
        player.containerMenu = new MerchantMenu(() -> offers);
        ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
        connection.player = player;
        for (String selection : Arrays.copyOfRange(args, 1, args.length)) {
            SDLKeyboard.SDL_SetModState((short) (selection.endsWith("+") ? SDLKeycode.SDL_KMOD_LSHIFT : SDLKeycode.SDL_KMOD_NONE));
            connection.handleSelectTrade(new ServerboundSelectTradePacket(Integer.parseInt(selection.replace("+", ""))));
        }
        SDLKeyboard.SDL_SetModState((short) SDLKeycode.SDL_KMOD_NONE);
        player.getInventory().items.forEach(System.out::println);
    }
}
