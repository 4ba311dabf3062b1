/*
 * When a creative-mode player selects a merchant trade, the server puts that trade's result item
 * straight into their inventory, as a full stack if shift is held. The handler looks up the
 * merchant through the menu accessor, checks the index, builds the item and syncs the menu.
 */
package org.melrotor.tradehacker.mixin;

import net.minecraft.network.protocol.game.ServerboundSelectTradePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.level.GameType;

import org.melrotor.tradehacker.InputSystem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public class ServerGamePacketListenerImplMixin {
    @Shadow
    public ServerPlayer player;

    /**
     * Runs at the setSelectionHint call inside handleSelectTrade, before that call.
     */
    @Inject(method = "handleSelectTrade", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/MerchantMenu;setSelectionHint(I)V"))
    public void getItemIfCreative(ServerboundSelectTradePacket packet, CallbackInfo ci) {
        if (player.gameMode.getGameModeForPlayer() == GameType.CREATIVE) {
            hackItem(player, packet.getItem());
        }
    }

    private void hackItem(Player player, int selectedIndex) {
//        Get the trader
        Merchant merchant = ((MerchantMenuMixin)player.containerMenu).getTrader();
        // The index comes from the packet; values such as -1 or one equal to the offer count
        // return without giving anything.
        if (selectedIndex < 0 || selectedIndex >= merchant.getOffers().size()) {
            return;
        }
//        Forge item to match the trader's sell amount
        ItemStack targetItem = merchant.getOffers().get(selectedIndex).assemble();

//        If shift is held, set to max
        if (InputSystem.isShiftPressed()) {
            // For example, an offer that assembles 3 emeralds becomes a stack of 64.
            targetItem.setCount(targetItem.getMaxStackSize());
        }

//        Add item to player's inventory
        player.getInventory().add(targetItem);
        // Sends the changed slots to the client so that the new item appears.
        player.containerMenu.broadcastChanges();
    }
}
