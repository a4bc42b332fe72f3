// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4), f_35976_ = slots(1);

    private static List<ItemStack> slots(int size) { return new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }

    /**
     * Fills only empty slots, whole; real add merges stacks first.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, new ItemStack(stack.item, stack.m_41613_()));
                stack.m_41774_(stack.m_41613_());
            }
        }
        return stack.m_41619_();
    }
}
