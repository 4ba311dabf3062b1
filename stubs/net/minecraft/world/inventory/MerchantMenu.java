// Stand-in for Minecraft's trading menu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.trading.Merchant;

public class MerchantMenu extends AbstractContainerMenu {
    private final Merchant trader;

    public MerchantMenu(Merchant trader) {
        this.trader = trader;
    }

    /**
     * Empty here, while Minecraft stores the hint.
     */
    public void setSelectionHint(int selectionHint) {
    }
}
