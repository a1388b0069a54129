/*
 * Sets up the mod's block entity types in a deferred register under the "ixnetra" namespace. Each
 * type pairs a block entity constructor reference with one block from ModBlocks. The suppliers run
 * only when the register fires on the mod event bus. By then the ModBlocks entries must already be
 * registered, because each supplier calls their get(). register(eventBus) has to be called during
 * mod setup, or none of these RegistryObjects will resolve.
 */
package com.ixnetra.init;

import com.ixnetra.blockentity.ComputerCaseBlockEntity;
import com.ixnetra.blockentity.MonitorBlockEntity;
import com.ixnetra.blockentity.OSCreatorBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ixnetra");

    /**
     * Each entry is built lazily by its supplier, so COMPUTER_CASE.get() returns a value only
     * after this register has been attached and registration has run.
     */
    public static final RegistryObject<BlockEntityType<ComputerCaseBlockEntity>> COMPUTER_CASE =
        BLOCK_ENTITIES.register("computer_case",
            () -> BlockEntityType.Builder.m_155273_(
                ComputerCaseBlockEntity::new,
                ModBlocks.COMPUTER_CASE.get())
            .m_58966_(null));

    public static final RegistryObject<BlockEntityType<OSCreatorBlockEntity>> OS_CREATOR =
        BLOCK_ENTITIES.register("os_creator",
            () -> BlockEntityType.Builder.m_155273_(
                OSCreatorBlockEntity::new,
                ModBlocks.OS_CREATOR.get())
            .m_58966_(null));

    public static final RegistryObject<BlockEntityType<MonitorBlockEntity>> MONITOR =
        BLOCK_ENTITIES.register("monitor",
            () -> BlockEntityType.Builder.m_155273_(
                MonitorBlockEntity::new,
                ModBlocks.MONITOR.get())
            .m_58966_(null));

    /**
     * Hands the deferred register to the given mod event bus; it should be called once, like the
     * other init classes' register methods.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
