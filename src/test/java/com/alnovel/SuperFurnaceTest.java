/*
 * Each test gets a fresh server, level, player and placed furnace from the inherited fields, then
 * checks registration, which right-clicks start a smelt, where the output goes and that saved
 * progress survives a reload.
 */
package com.alnovel;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class SuperFurnaceTest extends SuperFurnaceExample {
    /**
     * One-slot handler that takes a whole stack only while empty and otherwise returns it
     * unchanged; a simulated insert stores nothing.
     */
    static class Backpack extends Item implements IItemHandler {
        ItemStack held = ItemStack.EMPTY;

        Backpack() { super(null); }

        public int getSlots() { return 1; }

        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (!held.m_41619_()) return stack;
            if (!simulate) held = stack;
            return ItemStack.EMPTY;
        }
    }

    AlnoVelBlockEntity furnace(Level in) { return (AlnoVelBlockEntity) in.m_7702_(pos); }

    ItemStack coal(int count) { return new ItemStack(Items.f_42413_, count); }

    /**
     * Removes the key prefix from the printed list, so [message.alnovel.busy[]] becomes [busy[]].
     */
    String messages() { return player.messages.toString().replace("message.alnovel.", ""); }

    @Test
    void registrationMakesFurnaceWithItsItemInBuildingBlocksOnly() {
        assertInstanceOf(AlnoVelBlockEntity.class, furnace(level));
        assertEquals(List.of(AlnoVelMod.SUPER_FURNACE_ITEM.get()), tab(CreativeModeTabs.f_256788_));
        assertEquals(List.of(), tab("combat"));
    }

    @Test
    void onlyServerMainHandWithFiveCoalStartsAnIdleFurnaceAndOnlyServerTicksIt() {
        // use() only fills slot 0, so the off hand is empty and the block passes without a
        // message.
        assertEquals(PASS, use(level, OFF_HAND, coal(7)));
        use(level, MAIN_HAND, coal(4));
        use(level, MAIN_HAND, new ItemStack(Items.f_42415_, 7));
        assertEquals(CONSUME, use(level, MAIN_HAND, coal(7)));
        assertEquals(2, slots.get(0).m_41613_());
        use(level, MAIN_HAND, coal(7));
        Level client = new Level(true);
        client.setBlock(pos, state);
        // A client level gets its own furnace, and this use adds no message.
        assertEquals(SUCCESS, use(client, MAIN_HAND, coal(7)));
        assertEquals("[need_coal[5], need_coal[5], started[5, 2], busy[]]", messages());
        furnace(client).start(player.m_20148_());
        // 200 ticks would finish a server smelt, but the client furnace keeps running.
        tick(client, 200);
        assertTrue(furnace(client).isRunning());
    }

    @Test
    void diamondsGoToInventoryThenCarriedContainerThenAboveTheFurnaceAfter200Ticks() {
        Backpack backpack = new Backpack();
        player.m_150109_().f_35976_.set(0, new ItemStack(backpack, 1));
        for (int smelt = 0; smelt < 4; smelt++) {
            // With the owner gone from the player list, the last output lands above the furnace
            // with no message.
            if (smelt == 3) server.m_6846_().clear();
            use(level, MAIN_HAND, coal(5));
            // Filled after use() so even the spent coal slot is taken; this also overwrites the
            // first smelt's diamonds.
            if (smelt > 0) Collections.fill(slots, coal(64));
            tick(level, 199);
            assertTrue(furnace(level).isRunning());
            tick(level, 1);
        }
        assertEquals(2, diamonds(List.of(backpack.held)));
        // 2 from the third smelt, when the backpack was full, plus 2 from the fourth.
        assertEquals(4, diamonds(level.itemsAt(pos.m_7494_())));
        assertEquals("[started[5, 2], done[2], started[5, 2], done_backpack[2], started[5, 2], done_dropped[2], "
                + "started[5, 2]]", messages());
    }

    @Test
    void savedSmeltKeepsProgressAndFinishesForOwner() {
        use(level, MAIN_HAND, coal(5));
        tick(level, 150);
        CompoundTag tag = new CompoundTag();
        furnace(level).m_183515_(tag);
        ServerLevel reloaded = new ServerLevel(server);
        reloaded.setBlock(pos, state);
        furnace(reloaded).m_142466_(tag);
        // 150 + 49 = 199 ticks, one short of finishing.
        tick(reloaded, 49);
        assertTrue(furnace(reloaded).isRunning());
        tick(reloaded, 1);
        assertEquals(2, diamonds(slots));
    }
}
