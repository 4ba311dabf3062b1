/*
 * Generates a getter for MerchantMenu's trader field; casting a menu to this interface returns its
 * merchant.
 */
package org.melrotor.tradehacker.mixin;

import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.Merchant;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MerchantMenu.class)
public interface MerchantMenuMixin {
    @Accessor("trader")
    Merchant getTrader();
}
