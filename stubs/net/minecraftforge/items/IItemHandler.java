// Stand-in.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
}
