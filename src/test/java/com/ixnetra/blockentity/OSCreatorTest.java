/*
 * Tests the OS creator block end to end through the Game harness: placing it, opening its screen,
 * moving drives in and out of its single storage slot, stepping through the list of systems,
 * installing a system through the button or a raw packet, and saving, reloading and breaking the
 * block. JUnit builds a new instance per test, so each test gets a fresh Game with the creator at
 * (0, 64, 0). Drive contents are checked only through tooltips and StorageItem.hasOS.
 */
package com.ixnetra.blockentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ixnetra.Game;
import com.ixnetra.init.ModBlocks;
import com.ixnetra.init.ModItems;
import com.ixnetra.item.StorageItem;
import com.ixnetra.network.InstallOSPacket;
import com.ixnetra.network.ModNetworking;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class OSCreatorTest {
    private static final BlockPos CREATOR = new BlockPos(0, 64, 0);
    private final Game game = new Game();
    private final OSCreatorBlockEntity be;

    OSCreatorTest() {
        game.place(CREATOR, ModBlocks.OS_CREATOR.get());
        // The cast holds only if placing the OS creator block leaves an OSCreatorBlockEntity at
        // that position.
        be = (OSCreatorBlockEntity) game.level.m_7702_(CREATOR);
    }

    private ItemStack drive() {
        return be.getItemHandler().getStackInSlot(OSCreatorBlockEntity.SLOT_STORAGE);
    }

    /**
     * Writes straight into the handler, skipping the menu slot's item check, so tests can load a
     * drive without opening the screen.
     */
    private void insert(ItemStack stack) {
        ((ItemStackHandler) be.getItemHandler()).setStackInSlot(OSCreatorBlockEntity.SLOT_STORAGE, stack);
    }

    @Test
    void slotTakesOnlyDrivesAndShiftClickMovesThem() {
        game.use(CREATOR);
        assertTrue(game.screen().contains("OS Creator"));
        // Menu slot 0 is the creator's storage slot: both drive types pass its check and a CPU
        // does not.
        var slot = game.player.f_36096_.f_38839_.get(0);
        assertTrue(slot.m_5857_(Game.stack(ModItems.HDD.get())) && slot.m_5857_(Game.stack(ModItems.SSD.get())));
        assertFalse(slot.m_5857_(Game.stack(ModItems.CPU_TIER1.get())));

        game.give(9, Game.stack(ModItems.CPU_TIER1.get()));
        game.give(10, Game.stack(ModItems.SSD.get()));
        // One of these two shift-clicks moves the SSD from inventory slot 10 into the storage
        // slot, while the CPU, which the slot refuses, must stay in slot 9.
        game.shiftClick(1);
        game.shiftClick(2);
        assertSame(ModItems.SSD.get(), drive().m_41720_());
        assertSame(ModItems.CPU_TIER1.get(), game.player.m_150109_().m_8020_(9).m_41720_());
        // Shift-clicking the storage slot sends the drive back to the player, and the assertion
        // pins where it lands: inventory slot 8.
        game.shiftClick(0);
        assertTrue(drive().m_41619_());
        assertSame(ModItems.SSD.get(), game.player.m_150109_().m_8020_(8).m_41720_());
    }

    @Test
    void screenStepsThroughTheSystemsAndWraps() {
        game.use(CREATOR);
        assertTrue(game.screen().containsAll(List.of("CraftOS 1.0", "Type: Basic", "Size: 8 GB", "Min RAM: 1 GB", "Min CPU: Tier 1")));
        // From the first entry, CraftOS, "<" wraps to the last, ServerOS; from there two ">"
        // presses pass CraftOS again and land on MineOS.
        game.press("<");
        assertTrue(game.screen().containsAll(List.of("ServerOS 1.0", "Type: Server", "Size: 32 GB", "Min RAM: 8 GB", "Min CPU: Tier 2")));
        game.press(">");
        game.press(">");
        assertTrue(game.screen().contains("MineOS 2.5"));
    }

    @Test
    void installWritesTheShownSystemInPlaceOfTheOld() {
        game.use(CREATOR);
        // This press has no drive to write to, and the test only requires that it does not fail.
        game.press("Install OS");
        insert(Game.stack(ModItems.SSD.get()));
        game.press(">");
        game.press("Install OS");
        assertTrue(Game.tooltip(drive()).containsAll(List.of("OS: MineOS 2.5", "Used: 16 GB / 512 GB")));

        game.press("<");
        game.press("Install OS");
        // Installing CraftOS twice must still show 8 GB used, not 16 or 24, so each install
        // replaces the previous system and its size.
        game.press("Install OS");
        assertTrue(Game.tooltip(drive()).containsAll(List.of("OS: CraftOS 1.0", "Used: 8 GB / 512 GB")));
    }

    @Test
    void packetNeedsAKnownSystemAndThisCreatorsMenuInRange() {
        insert(Game.stack(ModItems.SSD.get()));
        // With no menu open the packet must be ignored.
        ModNetworking.sendToServer(new InstallOSPacket(CREATOR, 0));
        assertFalse(StorageItem.hasOS(drive()), "no menu open");
        game.use(CREATOR);
        ModNetworking.sendToServer(new InstallOSPacket(CREATOR, 5));
        ModNetworking.sendToServer(new InstallOSPacket(CREATOR, -1));
        assertFalse(StorageItem.hasOS(drive()), "index outside the list");
        // The squared distance from (0.5, 64, 9.0) to the block centre (0.5, 64.5, 0.5) is 0.25 +
        // 72.25 = 72.5, over the limit of 64. At z = 8.0 it is 0.25 + 56.25 = 56.5, which is
        // within it.
        game.player.m_6034_(0.5, 64, 9.0);
        game.press("Install OS");
        assertFalse(StorageItem.hasOS(drive()), "out of range");
        game.player.m_6034_(0.5, 64, 8.0);
        game.press("Install OS");
        assertTrue(StorageItem.hasOS(drive()));
    }

    @Test
    void savingKeepsTheDriveAndSelectionAndBreakingDropsIt() {
        insert(Game.stack(ModItems.SSD.get()));
        be.installOS(4);
        be.setSelectedOSIndex(3);
        // The entity rebuilt from the saved tag must give back both the selected index and a drive
        // with the same tooltip.
        OSCreatorBlockEntity loaded = new OSCreatorBlockEntity(CREATOR, be.m_58900_());
        loaded.m_142466_(be.m_187482_());
        assertEquals(3, loaded.getSelectedOSIndex());
        ItemStack saved = loaded.getItemHandler().getStackInSlot(OSCreatorBlockEntity.SLOT_STORAGE);
        assertEquals(Game.tooltip(drive()), Game.tooltip(saved));

        // Removing the block must leave exactly one dropped stack, the SSD.
        game.level.m_7471_(CREATOR, false);
        assertEquals(List.of(ModItems.SSD.get()), game.level.droppedStacks.stream().map(ItemStack::m_41720_).toList());
    }
}
