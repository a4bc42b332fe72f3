// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Runnable> tickers = new ArrayList<>();
    private final Map<BlockPos, List<ItemStack>> items = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public List<ItemStack> itemsAt(BlockPos pos) { return items.computeIfAbsent(pos, p -> new ArrayList<>()); }
    public void tick() { tickers.forEach(Runnable::run); }

    /**
     * Stores only a block entity and ticker, never the state; real setBlock stores any block's
     * state.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        if (!(state.block() instanceof EntityBlock block)) return;
        BlockEntity be = block.m_142194_(pos, state);
        blockEntities.put(pos, be);
        BlockEntityTicker ticker = block.m_142354_(this, state, (BlockEntityType) be.type);
        if (ticker != null) tickers.add(() -> ticker.tick(this, pos, state, be));
    }
}
