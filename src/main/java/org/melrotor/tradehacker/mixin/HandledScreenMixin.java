/*
 * Exposes the screen's protected handler field so subclass mixins, such as MerchantScreenMixin,
 * can read field_2797.
 */
package org.melrotor.tradehacker.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_465.class)
public abstract class HandledScreenMixin<T extends class_1703> {
    @Shadow
    protected T field_2797; // handler (protected)
}
