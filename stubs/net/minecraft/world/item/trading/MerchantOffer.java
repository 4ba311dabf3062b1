// Stand-in for Minecraft's trade offer, with its result only.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack result) {
    public ItemStack assemble() {
        return result.copy();
    }
}
