/*
 * Holds the nine-slot inventory of a buildable computer and runs a small state machine over it.
 * Slot changes recompute whether the parts can run the installed OS, the power button starts a
 * timed boot, and the server tick finishes the boot and decides whether the machine may host a
 * server. itemHandler is the single source of the parts; updateComputerState reads it and writes
 * state and errorMessage, which the other methods check. Flags, state and load are saved to NBT
 * and pushed to clients through the overridden m_6596_.
 */
package com.ixnetra.blockentity;

import com.ixnetra.init.ModBlockEntities;
import com.ixnetra.item.CPUItem;
import com.ixnetra.item.CPUTier;
import com.ixnetra.item.ComputerComponentItem;
import com.ixnetra.item.OperatingSystem;
import com.ixnetra.item.RAMItem;
import com.ixnetra.item.StorageItem;
import com.ixnetra.item.StorageType;
import com.ixnetra.menu.ComputerCaseMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ComputerCaseBlockEntity extends BlockEntity implements MenuProvider {

    // Slot indices
    public static final int SLOT_MOTHERBOARD = 0;
    public static final int SLOT_CPU = 1;
    /**
     * The four RAM slots are contiguous (2 to 5), which getTotalRAM relies on when it loops from
     * SLOT_RAM_1 to SLOT_RAM_4.
     */
    public static final int SLOT_RAM_1 = 2;
    public static final int SLOT_RAM_2 = 3;
    public static final int SLOT_RAM_3 = 4;
    public static final int SLOT_RAM_4 = 5;
    public static final int SLOT_PSU = 6;
    public static final int SLOT_STORAGE = 7;
    public static final int SLOT_GPU = 8;

    /**
     * Sizes itemHandler, so it must stay one past the highest slot index.
     */
    public static final int TOTAL_SLOTS = 9;

    /**
     * Every insert or removal recomputes the state, so the state always reflects the current
     * parts. Taking out a part the OS needs while on or booting cuts the power.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(TOTAL_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            updateComputerState();
            // Shutdown happens only if the recomputed state is not READY; a running machine whose
            // parts still satisfy the OS keeps its power flags.
            if ((isPoweredOn || isBooting) && state != ComputerState.READY) {
                shutdown();
            }
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Each insert is filtered per slot, so a RAM stick cannot go into the CPU slot, for
            // example.
            return isItemValidForSlot(slot, stack);
        }
    };

    /**
     * Empty until onLoad creates the handler wrapper, and invalidated again in invalidateCaps.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    // Computer state
    private boolean isPoweredOn = false;
    private ComputerState state = ComputerState.INCOMPLETE;
    private String errorMessage = "";
    /**
     * Game time at which the boot began; serverTick measures elapsed time against it.
     */
    private long bootStartTime = 0;
    private boolean isBooting = false;
    private boolean isHostingServer = false;
    private String serverName = "";
    /**
     * Default player cap until startServer sets one.
     */
    private int maxPlayers = 20;
    private float cpuLoad = 0.0f;

    public ComputerCaseBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COMPUTER_CASE.get(), pos, state);
    }

    // ========== MenuProvider implementation ==========
    @Override
    public Component m_5446_() {
        return Component.m_237113_("Computer Case");
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInv, Player player) {
        return new ComputerCaseMenu(containerId, playerInv, this);
    }

    // ========== Slot Validation ==========
    private boolean isItemValidForSlot(int slot, ItemStack stack) {
        return switch (slot) {
            // Motherboard, PSU and GPU share the ComputerComponentItem class and are told apart
            // only by the exact component type string; the GPU slot accepts a part, but
            // updateComputerState never requires one.
            case SLOT_MOTHERBOARD -> stack.m_41720_() instanceof ComputerComponentItem comp &&
                    comp.getComponentType().equals("Motherboard");
            case SLOT_CPU -> stack.m_41720_() instanceof CPUItem;
            case SLOT_RAM_1, SLOT_RAM_2, SLOT_RAM_3, SLOT_RAM_4 -> stack.m_41720_() instanceof RAMItem;
            case SLOT_PSU -> stack.m_41720_() instanceof ComputerComponentItem comp &&
                    comp.getComponentType().equals("PSU");
            case SLOT_STORAGE -> stack.m_41720_() instanceof StorageItem;
            case SLOT_GPU -> stack.m_41720_() instanceof ComputerComponentItem comp &&
                    comp.getComponentType().equals("GPU");
            default -> false;
        };
    }

    // ========== Computer State Management ==========
    private void updateComputerState() {
        // Checks run in a fixed order and the first failure wins: with both CPU and RAM missing,
        // the state is INCOMPLETE with "Missing CPU". RUNNING is never produced here; only
        // serverTick sets it.
        boolean hasMotherboard = !itemHandler.getStackInSlot(SLOT_MOTHERBOARD).m_41619_();
        boolean hasCPU = !itemHandler.getStackInSlot(SLOT_CPU).m_41619_();
        boolean hasRAM = hasAnyRAM();
        boolean hasPSU = !itemHandler.getStackInSlot(SLOT_PSU).m_41619_();
        boolean hasStorage = !itemHandler.getStackInSlot(SLOT_STORAGE).m_41619_();

        if (!hasMotherboard) {
            state = ComputerState.INCOMPLETE;
            errorMessage = "Missing Motherboard";
            return;
        }
        if (!hasCPU) {
            state = ComputerState.INCOMPLETE;
            errorMessage = "Missing CPU";
            return;
        }
        if (!hasRAM) {
            state = ComputerState.INCOMPLETE;
            errorMessage = "Missing RAM";
            return;
        }
        if (!hasPSU) {
            state = ComputerState.INCOMPLETE;
            errorMessage = "Missing PSU";
            return;
        }
        if (!hasStorage) {
            state = ComputerState.INCOMPLETE;
            errorMessage = "No Storage Detected";
            return;
        }

        // Only once every required part is present does the OS on the storage item matter.
        ItemStack storage = itemHandler.getStackInSlot(SLOT_STORAGE);
        if (!StorageItem.hasOS(storage)) {
            state = ComputerState.NO_OS;
            errorMessage = "No OS Installed";
            return;
        }

        OperatingSystem os = StorageItem.getOS(storage);
        int totalRAM = getTotalRAM();
        CPUTier cpuTier = getCPUTier();

        // Requirements are compared against the sum over all RAM slots and the CPU tier's
        // performance level; for an OS needing 8 GB, one 4 GB stick gives INSUFFICIENT_RAM while
        // two pass the RAM check.
        if (totalRAM < os.getMinRAMGB()) {
            state = ComputerState.INSUFFICIENT_RAM;
            errorMessage = "Insufficient RAM (Need " + os.getMinRAMGB() + "GB)";
            return;
        }
        if (cpuTier.getPerformanceLevel() < os.getMinCPUTier()) {
            state = ComputerState.INSUFFICIENT_CPU;
            errorMessage = "CPU too slow for this OS";
            return;
        }

        state = ComputerState.READY;
        errorMessage = "";
    }

    private boolean hasAnyRAM() {
        // True if at least one of the four RAM slots is non-empty; the amount is checked later
        // through getTotalRAM.
        return !itemHandler.getStackInSlot(SLOT_RAM_1).m_41619_() ||
                !itemHandler.getStackInSlot(SLOT_RAM_2).m_41619_() ||
                !itemHandler.getStackInSlot(SLOT_RAM_3).m_41619_() ||
                !itemHandler.getStackInSlot(SLOT_RAM_4).m_41619_();
    }

    private int getTotalRAM() {
        // Adds the size of every RAMItem in slots 2 to 5; for example, 4 GB and 8 GB sticks with
        // two empty slots give 12, since an empty slot adds nothing.
        int total = 0;
        for (int i = SLOT_RAM_1; i <= SLOT_RAM_4; i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (stack.m_41720_() instanceof RAMItem ramItem) {
                total += ramItem.getSize().getSizeGB();
            }
        }
        return total;
    }

    private CPUTier getCPUTier() {
        ItemStack cpu = itemHandler.getStackInSlot(SLOT_CPU);
        if (cpu.m_41720_() instanceof CPUItem cpuItem) {
            return cpuItem.getTier();
        }
        // Falls back to TIER_1 when the CPU slot holds no CPUItem.
        return CPUTier.TIER_1;
    }

    // ========== Power Button ==========
    public void pressPowerButton() {
        // Presses are ignored unless the parts are READY or the machine is RUNNING. During a boot
        // the state is still READY, so a second press cancels the boot through shutdown.
        if (state != ComputerState.READY && state != ComputerState.RUNNING) return;

        if (isPoweredOn || isBooting) {
            shutdown();
        } else {
            boot();
        }
    }

    private void boot() {
        // Only records the start and flags booting; the state stays as it was until serverTick
        // sees enough time pass.
        bootStartTime = f_58857_.m_46467_();
        isBooting = true;
        m_6596_();
    }

    private void shutdown() {
        // Hosting and load are cleared along with power, while serverName and maxPlayers keep
        // their last values.
        isPoweredOn = false;
        isBooting = false;
        isHostingServer = false;
        cpuLoad = 0.0f;
        // The state is derived from the parts again: READY after a press of POWER, or what is
        // missing when a slot change cut the power.
        updateComputerState();
        m_6596_();
    }

    // ========== Tick (for boot timing) ==========
    public static void serverTick(Level level, BlockPos pos, BlockState state, ComputerCaseBlockEntity be) {
        if (be.isBooting) {
            ItemStack storage = be.itemHandler.getStackInSlot(SLOT_STORAGE);
            StorageType storageType = StorageItem.getTypeFromStack(storage);

            // Boot length comes from the storage type: getBootTimeMs divided by 50 ms per tick and
            // truncated, so 3000 ms needs 60 ticks and 1990 ms needs 39.
            long elapsed = level.m_46467_() - be.bootStartTime;
            long bootTicks = storageType.getBootTimeMs() / 50; // Convert ms to ticks

            if (elapsed >= bootTicks) {
                be.isBooting = false;
                be.isPoweredOn = true;
                be.state = ComputerState.RUNNING;

                // Check if OS can host server; each finished boot decides this anew
                OperatingSystem os = StorageItem.getOS(storage);
                be.canHostServer = false;
                if (os.getType() == OperatingSystem.OSType.SERVER) {
                    int ram = be.getTotalRAM();
                    CPUTier cpu = be.getCPUTier();
                    // A server OS alone is not enough: at least 8 GB of total RAM and a CPU
                    // performance level of 2 or more are required, so two 4 GB sticks qualify.
                    if (ram >= 8 && cpu.getPerformanceLevel() >= 2) {
                        be.canHostServer = true;
                    }
                }

                be.m_6596_();
            }
        }

        // Simulate CPU load for server
        if (be.isHostingServer) {
            // Each tick while hosting picks a new load from 30.0 up to but not including 50.0 and
            // calls m_6596_, so clients receive an update every tick.
            be.cpuLoad = 30.0f + (float)(Math.random() * 20);
            be.m_6596_();
        }
    }

    /**
     * Set only by a finished boot in serverTick and restored from NBT. shutdown does not clear it,
     * which is why canHostServer() also requires isPoweredOn.
     */
    private boolean canHostServer = false;

    /**
     * Hosting is allowed only while the computer is powered on and its last boot found a server
     * OS, enough RAM and a fast enough CPU.
     */
    public boolean canHostServer() {
        return canHostServer && isPoweredOn;
    }

    public void startServer(String serverName, int maxPlayers) {
        // Calls are silently ignored when hosting is not allowed; the arguments are stored as
        // given.
        if (canHostServer()) {
            this.isHostingServer = true;
            this.serverName = serverName;
            this.maxPlayers = maxPlayers;
            m_6596_();
        }
    }

    public void stopServer() {
        // Does not check whether a server was running, so calling it while idle only resets the
        // load and sends an update.
        this.isHostingServer = false;
        this.cpuLoad = 0.0f;
        m_6596_();
    }

    // ========== Getters ==========
    public ComputerState getState() { return state; }
    public String getErrorMessage() { return errorMessage; }
    public boolean isPoweredOn() { return isPoweredOn; }
    public boolean isBooting() { return isBooting; }
    public boolean isHostingServer() { return isHostingServer; }
    public String getServerName() { return serverName; }
    public int getMaxPlayers() { return maxPlayers; }
    public float getCpuLoad() { return cpuLoad; }
    public IItemHandler getItemHandler() { return itemHandler; }

    // ========== NBT ==========
    @Override
    protected void m_183515_(CompoundTag tag) {
        // Every runtime flag is written, including the boot start time, so a boot in progress
        // resumes its countdown against the same game clock after loading.
        super.m_183515_(tag);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128379_("PoweredOn", isPoweredOn);
        tag.m_128359_("State", state.name());
        tag.m_128359_("ErrorMessage", errorMessage);
        tag.m_128379_("Booting", isBooting);
        tag.m_128356_("BootStartTime", bootStartTime);
        tag.m_128379_("HostingServer", isHostingServer);
        tag.m_128359_("ServerName", serverName);
        tag.m_128405_("MaxPlayers", maxPlayers);
        tag.m_128350_("CpuLoad", cpuLoad);
        tag.m_128379_("CanHostServer", canHostServer);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        isPoweredOn = tag.m_128471_("PoweredOn");
        // The state is stored by enum constant name; renaming a constant makes valueOf throw for
        // saved data that holds the old name.
        state = ComputerState.valueOf(tag.m_128461_("State"));
        errorMessage = tag.m_128461_("ErrorMessage");
        isBooting = tag.m_128471_("Booting");
        bootStartTime = tag.m_128454_("BootStartTime");
        isHostingServer = tag.m_128471_("HostingServer");
        serverName = tag.m_128461_("ServerName");
        maxPlayers = tag.m_128451_("MaxPlayers");
        cpuLoad = tag.m_128457_("CpuLoad");
        canHostServer = tag.m_128471_("CanHostServer");
    }

    // ========== Client sync ==========
    /**
     * Every change is sent to the client as a block update, so the screen shows the server's
     * state, boot and hosting.
     */
    @Override
    public void m_6596_() {
        super.m_6596_();
        // 3 is Block.UPDATE_ALL: the neighbours and the clients both hear of it.
        f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    // ========== Capabilities ==========
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Only the item-handler capability is exposed, with the same handler for every side, so
        // automation meets the same slot rules as players.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Created here rather than at construction, and invalidated in invalidateCaps, so holders
        // of the optional learn when the entity goes away.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    public void drops() {
        // Places each slot's stack into a temporary container sized like the handler and passes it
        // with the level and position to Containers.m_19002_.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        net.minecraft.world.Containers.m_19002_(f_58857_, f_58858_, inventory);
    }

    // ========== Computer State Enum ==========
    public enum ComputerState {
        /**
         * Each state carries a label and a colour; INSUFFICIENT_RAM and INSUFFICIENT_CPU share one
         * colour, as do READY and RUNNING.
         */
        INCOMPLETE("Incomplete", 0xFF0000),
        NO_OS("No OS Installed", 0xFFA500),
        INSUFFICIENT_RAM("Insufficient RAM", 0xFFFF00),
        INSUFFICIENT_CPU("CPU Too Slow", 0xFFFF00),
        READY("Ready to Boot", 0x00FF00),
        RUNNING("Running", 0x00FF00);

        private final String displayName;
        private final int color;

        ComputerState(String displayName, int color) {
            this.displayName = displayName;
            this.color = color;
        }

        public String getDisplayName() { return displayName; }
        public int getColor() { return color; }
    }
}
