/*
 * Runs the mod without a game: the constructor builds a server, level and player, lets AlnoVelMod
 * hook its listeners to the mod bus and places the furnace block; tab(), use() and tick() then
 * drive it, and results are read back from the shared fields.
 */
package com.alnovel;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the host's part: loads the mod, uses the furnace with coal, ticks the level. */
public class SuperFurnaceExample {
    final FMLJavaModLoadingContext ctx = new FMLJavaModLoadingContext();
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    final ServerPlayer player = new ServerPlayer();
    /**
     * The inventory's own list, so anything the furnace adds to or takes from the inventory shows
     * up here.
     */
    final List<ItemStack> slots = player.m_150109_().f_35974_;
    final BlockPos pos = new BlockPos(0, 64, 0);
    final BlockState state;

    SuperFurnaceExample() {
        new AlnoVelMod(ctx);
        // DeferredRegister entries here are filled only when their ForgeRegistries constant is
        // posted, and get() throws before that, so the block is read only after this loop.
        for (ForgeRegistries registry : ForgeRegistries.values()) ctx.getModEventBus().post(registry);
        // Registers the player by UUID so code on the server can find it through the player list.
        server.m_6846_().put(player.m_20148_(), player);
        state = new BlockState(AlnoVelMod.SUPER_FURNACE.get());
        level.setBlock(pos, state);
    }

    List<Item> tab(String key) {
        var event = new BuildCreativeModeTabContentsEvent(key);
        ctx.getModEventBus().post(event);
        return event.entries;
    }

    InteractionResult use(Level in, InteractionHand hand, ItemStack mainHand) {
        // Slot 0 is what the player returns as the main-hand item.
        slots.set(0, mainHand);
        return state.block().m_6227_(state, in, pos, player, hand, null);
    }

    void tick(Level in, int ticks) { for (int i = 0; i < ticks; i++) in.tick(); }

    static int diamonds(List<ItemStack> stacks) {
        return stacks.stream().filter(s -> s.m_150930_(Items.f_42415_)).mapToInt(ItemStack::m_41613_).sum();
    }

    public static void main(String[] args) { new SuperFurnaceExample().run(args.length > 0 ? Integer.parseInt(args[0]) : AlnoVelBlockEntity.COAL_COST); }

    void run(int coal) {
        System.out.println("Building Blocks tab: "
                + tab(CreativeModeTabs.f_256788_).contains(AlnoVelMod.SUPER_FURNACE_ITEM.get()));
        System.out.println("Right-click: " + use(level, InteractionHand.MAIN_HAND, new ItemStack(Items.f_42413_, coal)));
        tick(level, AlnoVelBlockEntity.TOTAL_TICKS);
        // If slot 0 holds another item, 0 coal is printed instead of that item's count.
        System.out.println("Messages: " + player.messages
                + "\nCoal left: " + (slots.get(0).m_150930_(Items.f_42413_) ? slots.get(0).m_41613_() : 0)
                + "\nDiamonds: " + diamonds(slots) + "\nAbove the furnace: " + diamonds(level.itemsAt(pos.m_7494_())));
    }
}
