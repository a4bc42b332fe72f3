// Stand-in.
package net.minecraft.world.item;

import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean m_150930_(Item other) { return item == other; }
    public int m_41613_() { return count; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41619_() { return item == null || count <= 0; }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // The item itself is the handler here; real stacks ask capability providers.
        return new LazyOptional<>(capability == ForgeCapabilities.ITEM_HANDLER && item instanceof IItemHandler ? (T) item : null);
    }
}
