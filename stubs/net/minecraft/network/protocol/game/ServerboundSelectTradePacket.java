// Stand-in for Minecraft's packet of the trade a player selected.
package net.minecraft.network.protocol.game;

public record ServerboundSelectTradePacket(int item) {
    public int getItem() {
        return item;
    }
}
