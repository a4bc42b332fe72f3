/*
 * Block that runs a one-shot smelt job. A main-hand use while holding at least COAL_COST of
 * Items.f_42413_ removes that many items and starts the job on its AlnoVelBlockEntity, recording
 * the player's UUID as owner. Progress advances only through the ticker returned by m_142354_,
 * which forwards to AlnoVelBlockEntity.serverTick. The block entity for each position is created
 * by m_142194_. While a job runs, new starts are refused until it finishes.
 */
package com.alnovel;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * 超级熔炉方块。右键触发熔炼：消耗煤炭作为前置，
 * 完成后尝试把钻石放进使用者背包。
 */
public class AlnoVelBlock extends Block implements EntityBlock {

    public AlnoVelBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new AlnoVelBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level, BlockState state, BlockEntityType<T> type)
    {
        if (level.f_46443_) return null; // 熔炼只在服务端跑
        // The ticker is returned for any type argument, so the lambda checks the entity's class
        // itself and ignores anything that is not an AlnoVelBlockEntity.
        return (lvl, pos, st, be) -> {
            if (be instanceof AlnoVelBlockEntity furnace) {
                AlnoVelBlockEntity.serverTick(lvl, pos, st, furnace);
            }
        };
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hitResult)
    {
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
        // When f_46443_ is set this returns SUCCESS and changes nothing; coal is removed and the
        // job started only on the other branch.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof AlnoVelBlockEntity furnace)) return InteractionResult.PASS;

        // A busy furnace keeps its current owner and progress, and the click is consumed without
        // taking any coal.
        if (furnace.isRunning()) {
            player.m_5661_(Component.m_237115_("message.alnovel.busy"), true);
            return InteractionResult.CONSUME;
        }

        ItemStack held = player.m_21120_(hand);
        int cost = AlnoVelBlockEntity.COAL_COST;
        // Both the item and the count must match. For example, a stack of 3 with COAL_COST 5
        // fails, and the message shows 5.
        if (!held.m_150930_(Items.f_42413_) || held.m_41613_() < cost) {
            player.m_5661_(Component.m_237110_("message.alnovel.need_coal", cost), true);
            return InteractionResult.CONSUME;
        }

        // Coal is removed before start, so a job never begins unpaid; start also resets progress
        // to 0.
        held.m_41774_(cost);
        furnace.start(player.m_20148_());
        player.m_5661_(Component.m_237110_(
                "message.alnovel.started",
                cost, AlnoVelBlockEntity.DIAMOND_YIELD), true);
        return InteractionResult.CONSUME;
    }
}
