// Stand-in for Minecraft's server-side handler of a player's packets.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ServerboundSelectTradePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MerchantMenu;

public class ServerGamePacketListenerImpl {
    public ServerPlayer player;

    public void handleSelectTrade(ServerboundSelectTradePacket packet) {
        if (player.containerMenu instanceof MerchantMenu menu) {
            // Minecraft also checks the thread and the menu's validity, then calls tryMoveItems,
            // none of which happens here.
            menu.setSelectionHint(packet.getItem());
        }
    }
}
