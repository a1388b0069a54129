/*
 * Client request to install entry osIndex of OperatingSystem.ALL_OS into the OS creator at pos.
 * toBytes and the buffer constructor must write and read the position first and then the int, in
 * the same order. On the server, handle queues the work with enqueueWork and acts only when the
 * sender's open OSCreatorMenu belongs to pos, passes m_6875_, and osIndex is in range.
 */
package com.ixnetra.network;

import com.ixnetra.blockentity.OSCreatorBlockEntity;
import com.ixnetra.item.OperatingSystem;
import com.ixnetra.menu.OSCreatorMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class InstallOSPacket {
    private final BlockPos pos;
    private final int osIndex;

    public InstallOSPacket(BlockPos pos, int osIndex) {
        this.pos = pos;
        this.osIndex = osIndex;
    }

    public InstallOSPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
        this.osIndex = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.writeInt(osIndex);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player != null
                    && player.f_36096_ instanceof OSCreatorMenu menu
                    && menu.getBlockEntity().m_58899_().equals(pos)
                    && menu.m_6875_(player)
                    && osIndex >= 0 && osIndex < OperatingSystem.ALL_OS.length) {
                // The block entity is looked up again at pos and type-checked before installOS
                // runs.
                BlockEntity be = player.m_9236_().m_7702_(pos);
                if (be instanceof OSCreatorBlockEntity osBE) {
                    osBE.installOS(osIndex);
                }
            }
        });
        return true;
    }
}
