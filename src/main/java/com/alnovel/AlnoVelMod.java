/*
 * Mod entry point that registers the furnace block, its item form and its block-entity type, each
 * under the id "super_furnace" in namespace MODID. The three DeferredRegister instances hold
 * suppliers that the constructor binds to the mod event bus; the suppliers run only when the
 * registries fire. The item and block-entity suppliers call SUPER_FURNACE.get(), so the block must
 * be registered before them. The constructor also adds the block item to one creative tab and logs
 * the job's coal cost, yield and duration.
 */
package com.alnovel;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Super Furnace MOD
 *
 * 一个超级熔炉：右键点燃，消耗 5 个煤炭，10 秒后获得 2 个钻石。
 *
 * 熔炼完成后钻石的落点：
 *   1. 优先尝试放入使用者的快捷栏 + 主背包
 *   2. 塞不下则尝试背包/盔甲/副手中带 IItemHandler Capability 的容器物品
 *   3. 依然塞不下 → 掉落到方块上方
 */
@Mod(AlnoVelMod.MODID)
public class AlnoVelMod {

    public static final String MODID = "alnovel";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Each register only collects entries until register(bus) is called in the constructor.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);

    public static final RegistryObject<Block> SUPER_FURNACE =
            BLOCKS.register("super_furnace", () -> new AlnoVelBlock(
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283906_)
                            .m_60978_(3.5F)
                            .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Item> SUPER_FURNACE_ITEM =
            ITEMS.register("super_furnace", () -> new BlockItem(
                    SUPER_FURNACE.get(),
                    new Item.Properties()));

    /**
     * The type is built from AlnoVelBlockEntity::new and is valid only for SUPER_FURNACE;
     * AlnoVelBlockEntity's constructor reads this object.
     */
    public static final RegistryObject<BlockEntityType<AlnoVelBlockEntity>> SUPER_FURNACE_BE =
            BLOCK_ENTITIES.register("super_furnace", () ->
                    BlockEntityType.Builder.m_155273_(
                            AlnoVelBlockEntity::new,
                            SUPER_FURNACE.get()
                    ).m_58966_(null));

    public AlnoVelMod(FMLJavaModLoadingContext ctx) {
        IEventBus bus = ctx.getModEventBus();
        // All three registers must be attached to the mod bus here; an entry on an unattached
        // register is never created.
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        bus.addListener(this::addCreative);

        // With the current constants this logs 5 coal, 2 diamonds and 200 ticks.
        LOGGER.info("Super Furnace loaded: {} coal -> {} diamonds in {} ticks",
                AlnoVelBlockEntity.COAL_COST,
                AlnoVelBlockEntity.DIAMOND_YIELD,
                AlnoVelBlockEntity.TOTAL_TICKS);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab CreativeModeTabs.f_256788_ receives the item; other tabs are left
        // unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.accept(SUPER_FURNACE_ITEM);
        }
    }
}
