/*
 * Hooks the end of syncRecipeIndex: when the client can reach a server and the local player's
 * server entry passes method_7337, it queues hackItem on that server, which inserts the item of
 * the selected offer into that player's inventory.
 */
package org.melrotor.tradehacker.mixin;

import net.minecraft.class_1132;
import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_492;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_492.class)
public abstract class MerchantScreenMixin extends HandledScreenMixin<class_1728> {
    @Shadow
    private int field_19161; // selectedIndex

    @Inject(method = "syncRecipeIndex", at = @At("TAIL"))
    private void getItemIfCreative(CallbackInfo ci) {
        // This is null when method_1576 returns no server, and then the hook does nothing.
        class_1132 server = class_310.method_1551().method_1576();
        if (server != null) {
            // The local player's entry on the server.
            class_1657 player = server.method_3760().method_14602(class_310.method_1551().field_1724.method_5667());
            if (player.method_7337()) {
                // The shift state is read here on the client thread and passed in, because the
                // queued task runs later on the server thread.
                boolean isShiftPressed = class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_KEY_LEFT_SHIFT);
                server.execute(() -> hackItem(player, isShiftPressed));
            }
        }
    }

    private void hackItem(class_1657 player, boolean isShiftPressed) {
        // The merchant is reached through the MerchantScreenHandlerMixin accessor, so that mixin
        // must apply to the handler's class.
        class_1915 merchant = ((MerchantScreenHandlerMixin) this.field_2797).getMerchant();
        class_1799 targetItem = merchant.method_8264().get(this.field_19161).method_8250().method_7972();
        if (isShiftPressed) {
            targetItem.method_7939(targetItem.method_7914());
        }
        player.method_31548().method_7394(targetItem);
        player.field_7512.method_7623();
    }
}
