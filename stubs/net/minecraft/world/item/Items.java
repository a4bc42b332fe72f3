// Stand-in.
package net.minecraft.world.item;

public interface Items {
    Item f_42413_ = new Item(null), f_42415_ = new Item(null);
}
