/*
 * Exposes the merchant field of class_1728 as a getter; callers cast a class_1728 instance to this
 * interface to read it.
 */
package org.melrotor.tradehacker.mixin;

import net.minecraft.class_1728;
import net.minecraft.class_1915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1728.class)
public interface MerchantScreenHandlerMixin {
	@Accessor("merchant")
	class_1915 getMerchant();
}
