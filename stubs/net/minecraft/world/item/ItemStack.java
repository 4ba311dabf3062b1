// Stand-in for Minecraft's item stack: an item's name, a count and a maximum stack size.
package net.minecraft.world.item;

public class ItemStack {
    private final String item;
    private final int maxStackSize;
    private int count;

    public ItemStack(String item, int count, int maxStackSize) {
        this.item = item;
        this.count = count;
        this.maxStackSize = maxStackSize;
    }

    public ItemStack copy() {
        return new ItemStack(item, count, maxStackSize);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
