/*
 * Hooks trade-selection packet handling at the point where MerchantScreenHandler.switchTo is
 * invoked. When the player's method_68878 returns true, it puts the selected offer's item into
 * that player's inventory. The index comes from the packet and is bounds-checked against the
 * merchant's offer list, which is reached through the accessor interface. If left shift is held,
 * the item's count is raised first.
 */
package org.melrotor.tradehacker.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1915;
import net.minecraft.class_2863;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {
    @Shadow
    public class_3222 field_14140;

    @Inject(method = {"onMerchantTradeSelect", "onSelectMerchantTrade"},
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/screen/MerchantScreenHandler;switchTo(I)V"
        )
    )
    public void getItemIfCreative(class_2863 packet, CallbackInfo ci) {
        // When this is false nothing is done, and the trade selection continues as normal because
        // the callback is never cancelled.
        if (field_14140.method_68878()) {
            // The shift state comes from the local client window, not from the packet.
            boolean isShiftPressed = class_3675.method_15987(
                class_310.method_1551().method_22683().method_4490(),
                GLFW.GLFW_KEY_LEFT_SHIFT
            );

            hackItem(field_14140, packet.method_12431(), isShiftPressed);
        }
    }

    private void hackItem(class_1657 player, int selectedIndex, boolean isShiftPressed) {
        class_1915 merchant = ((MerchantScreenHandlerMixin) player.field_7512).getMerchant();
        // The index comes straight from the packet, so it is range-checked before get() is called.
        // For example, index 3 with three offers returns early.
        if (selectedIndex < 0 || selectedIndex >= merchant.method_8264().size()) {
            return;
        }
        class_1799 targetItem = merchant.method_8264().get(selectedIndex).method_18019();

        if (isShiftPressed) {
            // Sets the count to whatever method_7914 returns. Without shift, the item keeps its
            // current count.
            targetItem.method_7939(targetItem.method_7914());        
        }

        player.method_31548().method_7394(targetItem);
        // Runs after the insert, on the same open handler the merchant was read from.
        player.field_7512.method_7623();
    }
}
