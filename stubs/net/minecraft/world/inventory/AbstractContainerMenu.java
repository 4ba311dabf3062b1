// Stand-in for Minecraft's container menu: there is no remote client to send changes to.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public void broadcastChanges() {
    }
}
