/*
 * Block entity holding one smelt job: a running flag, a tick counter and the owner's UUID. start
 * arms the job and serverTick advances it once per server tick. When the counter reaches
 * TOTAL_TICKS, finish delivers DIAMOND_YIELD of Items.f_42415_ to the owner's inventory, then to
 * containers the owner carries, then drops any rest above the block. The three fields are written
 * by m_183515_ and read back by m_142466_, so a job in progress survives a reload.
 */
package com.alnovel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.Nullable;

/**
 * 超级熔炉方块实体。
 *
 * 工作流程（极简）：
 *   1. 右键方块时，AlnoVelBlock 扣除 5 个煤炭并调用 start(...)
 *   2. running=true，progress=0；服务端每 tick 加 1
 *   3. progress 到达 TOTAL_TICKS 后，把钻石放进玩家背包 → 主背包/盔甲/副手中
 *      带 Forge IItemHandler 能力的容器物品，
 *      都塞不下就掉到方块上方。
 */
public class AlnoVelBlockEntity extends BlockEntity {

    public static final int COAL_COST    = 5;
    public static final int TOTAL_TICKS  = 200;   // 200 ticks ≈ 10 秒
    public static final int DIAMOND_YIELD = 2;

    /**
     * Ticks elapsed in the current job, from 0 up to TOTAL_TICKS; reset to 0 both on start and on
     * finish.
     */
    private int      progress = 0;
    private boolean  running  = false;
    /**
     * Player who started the job; null when idle or once finish has taken it.
     */
    @Nullable
    private UUID     ownerUUID;

    public AlnoVelBlockEntity(BlockPos pos, BlockState state)
    {
        // SUPER_FURNACE_BE.get() needs the type to be registered already, so instances can only be
        // built after registration.
        super(AlnoVelMod.SUPER_FURNACE_BE.get(), pos, state);
    }

    public boolean isRunning() { return running; }

    /** 由方块右键回调调用。煤炭已经由调用方扣除。 */
    public void start(UUID owner)
    {
        this.running    = true;
        this.progress   = 0;
        this.ownerUUID  = owner;
        m_6596_();
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AlnoVelBlockEntity be)
    {
        if (!be.running) return;

        // Example: with TOTAL_TICKS 200, the 200th running tick reaches the limit and finishes the
        // job, while ticks 20, 40 up to 180 only mark the entity changed.
        be.progress++;
        if (be.progress >= TOTAL_TICKS) {
            // running is cleared and progress reset before finish, so the job ends even when
            // delivery falls back to dropping the items.
            be.running  = false;
            be.progress = 0;
            be.finish(level, pos);
            be.m_6596_();
        } else if (be.progress % 20 == 0) {
            // 每秒标记脏一次，以便保存进度
            be.m_6596_();
        }
    }

    /** 熔炼完成：把钻石塞进使用者背包，塞不下再掉在方块上方。 */
    private void finish(Level level, BlockPos pos)
    {
        ItemStack out = new ItemStack(Items.f_42415_, DIAMOND_YIELD);

        UUID owner = ownerUUID;
        // The owner is cleared before delivery so a finished job keeps no owner. If that player is
        // not online, player stays null and everything is dropped.
        ownerUUID = null;
        ServerPlayer player = null;
        if (owner != null && level instanceof ServerLevel sl) {
            player = sl.m_7654_().m_6846_().m_11259_(owner);
        }

        if (player != null) {
            // 1) 先塞主背包 + 快捷栏
            if (player.m_150109_().m_36054_(out)) {
                player.m_5661_(Component.m_237110_(
                        "message.alnovel.done", DIAMOND_YIELD), true);
                return;
            }
            // 2) 塞不下就把剩余数量丢进玩家携带的容器物品
            out = insertIntoCarriedContainers(player, out);
            if (out.m_41619_()) {
                player.m_5661_(Component.m_237110_(
                        "message.alnovel.done_backpack", DIAMOND_YIELD), true);
                return;
            }
        }

        // 3) 全塞不下 → 只能让它掉在方块上方
        Block.m_49840_(level, pos.m_7494_(), out);
        if (player != null) {
            player.m_5661_(Component.m_237110_(
                    "message.alnovel.done_dropped", out.m_41613_()), true);
        }
    }

    /** 跨 MOD 兼容：把背包/盔甲/副手中的物品当作 IItemHandler 尝试逐个塞。 */
    private static ItemStack insertIntoCarriedContainers(ServerPlayer player, ItemStack out) {
        // Slots are gathered into one list in the order main inventory, armor, offhand, so earlier
        // containers fill first.
        List<ItemStack> slots = new ArrayList<>();
        slots.addAll(player.m_150109_().f_35974_); // mainInventory
        slots.addAll(player.m_150109_().f_35975_); // armor
        slots.addAll(player.m_150109_().f_35976_); // offhand

        for (ItemStack slot : slots) {
            if (out.m_41619_()) break;
            if (slot.m_41619_()) continue;
            IItemHandler handler = slot.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
            if (handler == null) continue;
            // Each handler returns what it could not accept, and the loop stops once nothing is
            // left to insert.
            out = ItemHandlerHelper.insertItemStacked(handler, out, false);
        }
        return out;
    }

    // ---- 序列化 ----

    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);
        tag.m_128405_("Progress", progress);
        tag.m_128379_("Running", running);
        // Owner is written only when set; m_142466_ reads it back as null when the key is absent.
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
    }

    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);
        progress  = tag.m_128451_("Progress");
        running   = tag.m_128471_("Running");
        ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
    }
}
