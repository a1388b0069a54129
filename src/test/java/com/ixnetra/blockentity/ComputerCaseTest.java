/*
 * Each test gets a fresh Game with one case at CASE and keeps its block entity. Parts go in either
 * through the opened menu or straight into the entity's ItemStackHandler. Each read of the screen
 * renders the case's current state, so a change shows on the next draw without ticking. Boot
 * timing is checked by ticking the level, while hosting, saving and packet checks call the entity
 * or the network directly.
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
import com.ixnetra.item.OperatingSystem;
import com.ixnetra.item.StorageItem;
import com.ixnetra.network.ModNetworking;
import com.ixnetra.network.PowerButtonPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class ComputerCaseTest {
    private static final BlockPos CASE = new BlockPos(0, 64, 0);
    private final Game game = new Game();
    /**
     * Fetched once after placing; the capability test breaks the block and keeps using this
     * reference.
     */
    private final ComputerCaseBlockEntity be;

    ComputerCaseTest() {
        game.place(CASE, ModBlocks.COMPUTER_CASE.get());
        be = (ComputerCaseBlockEntity) game.level.m_7702_(CASE);
    }

    /**
     * The cast exposes setStackInSlot, so tests can set a slot directly without the menu.
     */
    private ItemStackHandler parts() {
        return (ItemStackHandler) be.getItemHandler();
    }

    private static ItemStack drive(ItemLike item, OperatingSystem os) {
        ItemStack stack = Game.stack(item);
        StorageItem.setOS(stack, os);
        return stack;
    }

    /** Fills the case; the RAM goes in as 4 GB sticks. */
    private void build(ItemLike cpu, int ramSticks, ItemStack drive) {
        // RAM sticks fill consecutive slots from SLOT_RAM_1, so 2 sticks give 8 GB, enough for
        // ServerOS.
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_MOTHERBOARD, Game.stack(ModItems.MOTHERBOARD.get()));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_CPU, Game.stack(cpu));
        for (int i = 0; i < ramSticks; i++) {
            parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_RAM_1 + i, Game.stack(ModItems.RAM_4GB.get()));
        }
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_PSU, Game.stack(ModItems.PSU.get()));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, drive);
    }

    @Test
    void menuSlotsTakeOnlyTheirPartsAndShiftClickMovesThem() {
        game.use(CASE);
        assertTrue(game.screen().contains("Computer Case"));
        var menu = game.player.f_36096_;
        // The case's 9 part slots are followed by the player's 36 inventory slots.
        assertEquals(9 + 36, menu.f_38839_.size());
        ItemStack cpu = Game.stack(ModItems.CPU_TIER1.get());
        assertTrue(menu.f_38839_.get(ComputerCaseBlockEntity.SLOT_CPU).m_5857_(cpu));
        assertFalse(menu.f_38839_.get(ComputerCaseBlockEntity.SLOT_RAM_1).m_5857_(cpu));
        ItemStack gpu = Game.stack(ModItems.GPU.get());
        // Of the 9 part slots, only SLOT_GPU takes a GPU.
        for (int slot = 0; slot < 9; slot++) {
            assertEquals(slot == ComputerCaseBlockEntity.SLOT_GPU, menu.f_38839_.get(slot).m_5857_(gpu));
        }

        game.give(9, cpu);
        // Menu index 9 is the first inventory slot after the case's 9, which is inventory slot 9;
        // the CPU moves to SLOT_CPU and leaves it empty.
        game.shiftClick(9);
        assertSame(ModItems.CPU_TIER1.get(), parts().getStackInSlot(ComputerCaseBlockEntity.SLOT_CPU).m_41720_());
        assertTrue(game.player.m_150109_().m_8020_(9).m_41619_());
        game.shiftClick(ComputerCaseBlockEntity.SLOT_CPU);
        assertTrue(parts().getStackInSlot(ComputerCaseBlockEntity.SLOT_CPU).m_41619_());
        // Shift-clicking back out puts the CPU in inventory slot 8, not in slot 9 where it came
        // from.
        assertSame(ModItems.CPU_TIER1.get(), game.player.m_150109_().m_8020_(8).m_41720_());
    }

    @Test
    void statusFollowsTheParts() {
        game.use(CASE);
        // A GPU alone doesn't change the first message; the checks run motherboard, CPU, RAM, PSU
        // and storage, then the OS and its needs.
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_GPU, Game.stack(ModItems.GPU.get()));
        assertTrue(game.screen().contains("Missing Motherboard"));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_MOTHERBOARD, Game.stack(ModItems.MOTHERBOARD.get()));
        assertTrue(game.screen().contains("Missing CPU"));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_CPU, Game.stack(ModItems.CPU_TIER1.get()));
        assertTrue(game.screen().contains("Missing RAM"));
        // RAM in SLOT_RAM_4 alone counts; the first RAM slot need not be filled.
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_RAM_4, Game.stack(ModItems.RAM_4GB.get()));
        assertTrue(game.screen().contains("Missing PSU"));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_PSU, Game.stack(ModItems.PSU.get()));
        assertTrue(game.screen().contains("No Storage Detected"));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, Game.stack(ModItems.SSD.get()));
        assertTrue(game.screen().containsAll(List.of("Status: No OS Installed", "No OS Installed")));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, drive(ModItems.SSD.get(), OperatingSystem.SERVER_OS));
        // With one 4 GB stick and a tier 1 CPU, ServerOS fails on RAM, MineOS fails on CPU speed,
        // and CraftOS is ready.
        assertTrue(game.screen().containsAll(List.of("Status: Insufficient RAM", "Insufficient RAM (Need 8GB)")));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, drive(ModItems.SSD.get(), OperatingSystem.MINE_OS));
        assertTrue(game.screen().containsAll(List.of("Status: CPU Too Slow", "CPU too slow for this OS")));
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, drive(ModItems.SSD.get(), OperatingSystem.CRAFT_OS));
        assertTrue(game.screen().contains("Status: Ready to Boot"));
        // Only one status line is drawn at a time.
        assertEquals(List.of("Status: Ready to Boot"), game.screen().stream().filter(s -> s.startsWith("Status")).toList());
    }

    @Test
    void powerBootsAfterTheDrivesBootTimeAndShutsDown() {
        build(ModItems.CPU_TIER1.get(), 1, drive(ModItems.SSD.get(), OperatingSystem.CRAFT_OS));
        game.use(CASE);
        game.press("POWER");
        assertTrue(game.screen().contains("Booting..."));
        // An SSD takes 20 ticks: after 19 the status line still reads Ready to Boot, and the 20th
        // tick turns it to Running.
        game.tick(19);
        assertTrue(game.screen().contains("Status: Ready to Boot"));
        game.tick(1);
        assertTrue(game.screen().contains("Status: Running"));
        assertFalse(game.screen().contains("Booting..."));
        // A second press while running shuts the computer down at once.
        game.press("POWER");
        assertTrue(game.screen().contains("Status: Ready to Boot"));
        assertFalse(be.isPoweredOn());

        // An HDD takes 100 ticks, so after 99 it is still booting.
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, drive(ModItems.HDD.get(), OperatingSystem.CRAFT_OS));
        game.press("POWER");
        game.tick(99);
        assertTrue(be.isBooting());
        game.tick(1);
        assertTrue(game.screen().contains("Status: Running"));
    }

    @Test
    void powerDoesNothingWhileIncomplete() {
        game.use(CASE);
        // The case holds only a CPU; 100 ticks is as long as the slowest boot shown here, yet
        // nothing starts.
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_CPU, Game.stack(ModItems.CPU_TIER3.get()));
        game.press("POWER");
        game.tick(100);
        assertFalse(be.isBooting() || be.isPoweredOn());
        assertFalse(game.screen().contains("Booting..."));
    }

    @Test
    void takingOutANeededPartCutsThePower() {
        // A tier 2 CPU with two sticks runs ServerOS; pulling one stick drops it to 4 GB and cuts
        // both the power and the hosted server in that same set, with no tick between.
        build(ModItems.CPU_TIER2.get(), 2, drive(ModItems.SSD.get(), OperatingSystem.SERVER_OS));
        game.use(CASE);
        game.press("POWER");
        game.tick(20);
        be.startServer("Lobby", 10);
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_RAM_2, ItemStack.f_41583_);
        assertFalse(be.isPoweredOn() || be.isHostingServer());
        assertTrue(game.screen().contains("Insufficient RAM (Need 8GB)"));

        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_RAM_2, Game.stack(ModItems.RAM_4GB.get()));
        game.press("POWER");
        // Removing the drive during the boot cancels it before the 20 ticks run out.
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, ItemStack.f_41583_);
        game.tick(20);
        assertFalse(be.isBooting() || be.isPoweredOn());
        assertTrue(game.screen().contains("No Storage Detected"));
    }

    @Test
    void hostingNeedsAServerOsBoot() {
        build(ModItems.CPU_TIER2.get(), 2, drive(ModItems.SSD.get(), OperatingSystem.SERVER_OS));
        game.use(CASE);
        be.startServer("Lobby", 10);
        // startServer before the computer runs is ignored.
        assertFalse(be.isHostingServer(), "not before it runs");
        game.press("POWER");
        game.tick(20);
        be.startServer("Lobby", 10);
        game.tick(1);
        List<String> screen = game.screen();
        assertTrue(screen.contains("Server: Lobby"));
        String load = screen.stream().filter(s -> s.startsWith("CPU Load: ")).findFirst().orElseThrow();
        // substring(10) strips the 10 characters of CPU Load: and its space, and the last
        // character, leaving the number.
        float percent = Float.parseFloat(load.substring(10, load.length() - 1));
        assertTrue(percent >= 30 && percent <= 50, load);
        be.stopServer();
        assertFalse(game.screen().stream().anyMatch(s -> s.startsWith("Server:")));

        // The computer is turned off to swap in CraftOS; a running CraftOS refuses to host.
        game.press("POWER");
        parts().setStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE, drive(ModItems.SSD.get(), OperatingSystem.CRAFT_OS));
        game.press("POWER");
        game.tick(20);
        assertTrue(be.isPoweredOn());
        be.startServer("Lobby", 10);
        assertFalse(be.isHostingServer());
    }

    @Test
    void updatePacketCarriesTheState() {
        build(ModItems.CPU_TIER1.get(), 1, drive(ModItems.SSD.get(), OperatingSystem.CRAFT_OS));
        // The power button is pressed on the entity directly, with no menu, and the update
        // packet's tag already carries Booting true.
        be.pressPowerButton();
        assertTrue(be.m_58483_().m_131708_().m_128471_("Booting"));
    }

    @Test
    void capabilityTakesOnlyValidPartsAndEndsWithTheBlock() {
        LazyOptional<IItemHandler> cap = be.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
        IItemHandler handler = cap.resolve().orElseThrow();
        // An empty stack back means the whole CPU went in; the GPU comes back with its count of 1
        // because the CPU slot refuses it, and the CPU stays.
        assertTrue(handler.insertItem(ComputerCaseBlockEntity.SLOT_CPU, Game.stack(ModItems.CPU_TIER2.get()), false).m_41619_());
        ItemStack gpu = Game.stack(ModItems.GPU.get());
        assertEquals(1, handler.insertItem(ComputerCaseBlockEntity.SLOT_CPU, gpu, false).m_41613_());
        assertSame(ModItems.CPU_TIER2.get(), handler.getStackInSlot(ComputerCaseBlockEntity.SLOT_CPU).m_41720_());

        // Breaking the block spills exactly its one part and invalidates the capability taken
        // before.
        game.level.m_7471_(CASE, false);
        assertEquals(List.of(ModItems.CPU_TIER2.get()), game.level.droppedStacks.stream().map(ItemStack::m_41720_).toList());
        assertTrue(cap.resolve().isEmpty());
    }

    @Test
    void savingKeepsPartsStateAndABootUnderWay() {
        build(ModItems.CPU_TIER1.get(), 1, drive(ModItems.SSD.get(), OperatingSystem.CRAFT_OS));
        // Five ticks first, so the boot starts after level time has moved and a load that lost its
        // start tick would show.
        game.tick(5);
        be.pressPowerButton();
        // A second entity loaded from the first's saved tag and never placed in the level, so
        // serverTick is called on it by hand.
        ComputerCaseBlockEntity loaded = new ComputerCaseBlockEntity(CASE, be.m_58900_());
        loaded.m_142466_(be.m_187482_());
        loaded.m_142339_(game.level);
        assertEquals(ComputerCaseBlockEntity.ComputerState.READY, loaded.getState());
        assertTrue(loaded.isBooting());
        ItemStack drive = loaded.getItemHandler().getStackInSlot(ComputerCaseBlockEntity.SLOT_STORAGE);
        assertSame(ModItems.SSD.get(), drive.m_41720_());
        assertEquals("CraftOS", StorageItem.getOS(drive).getName());

        // 19 ticks after the press the loaded boot is still under way; the next makes 20, the
        // SSD's boot time counted from the saved start.
        game.tick(19);
        ComputerCaseBlockEntity.serverTick(game.level, CASE, be.m_58900_(), loaded);
        assertTrue(loaded.isBooting(), "the boot's start tick is kept");
        game.tick(1);
        ComputerCaseBlockEntity.serverTick(game.level, CASE, be.m_58900_(), loaded);
        assertEquals(ComputerCaseBlockEntity.ComputerState.RUNNING, loaded.getState());
    }

    @Test
    void powerPacketNeedsThisCasesMenuInRange() {
        build(ModItems.CPU_TIER1.get(), 1, drive(ModItems.SSD.get(), OperatingSystem.CRAFT_OS));
        ServerPlayer stranger = new ServerPlayer(game.level);
        stranger.m_6034_(0.5, 64, 1.5);
        // Packets go out as MC's player, so switching it makes the stranger the sender; with no
        // menu open, the packet is ignored.
        Game.MC.f_91074_ = stranger;
        ModNetworking.sendToServer(new PowerButtonPacket(CASE));
        assertFalse(be.isBooting(), "no menu open");

        BlockPos other = CASE.m_7918_(0, 0, -3);
        game.place(other, ModBlocks.COMPUTER_CASE.get());
        // game.player now has the other case's menu open, so a packet naming CASE is ignored.
        game.use(other);
        Game.MC.f_91074_ = game.player;
        ModNetworking.sendToServer(new PowerButtonPacket(CASE));
        assertFalse(be.isBooting(), "another case's menu");

        game.use(CASE);
        // With CASE's menu open, z 9.0 is out of range and z 8.0 is within it, for the case at z
        // 0.
        game.player.m_6034_(0.5, 64, 9.0);
        game.press("POWER");
        assertFalse(be.isBooting(), "out of range");
        game.player.m_6034_(0.5, 64, 8.0);
        game.press("POWER");
        assertTrue(be.isBooting());
    }
}
