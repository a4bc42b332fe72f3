// Stand-in.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static ItemStack insertItemStacked(IItemHandler handler, ItemStack stack, boolean simulate) {
        // One in-order pass; real helper merges first.
        for (int slot = 0; slot < handler.getSlots() && !stack.m_41619_(); slot++) stack = handler.insertItem(slot, stack, simulate);
        return stack;
    }
}
