// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final List<Component> messages = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();
    private final Inventory inventory = new Inventory();

    public UUID m_20148_() { return uuid; }
    public Inventory m_150109_() { return inventory; }
    /**
     * Records the message instead of sending it to the client.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public ItemStack m_21120_(InteractionHand hand) {
        return (hand == InteractionHand.MAIN_HAND ? inventory.f_35974_ : inventory.f_35976_).get(0);
    }
}
