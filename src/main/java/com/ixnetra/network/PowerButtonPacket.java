package com.ixnetra.network;

import com.ixnetra.blockentity.ComputerCaseBlockEntity;
import com.ixnetra.menu.ComputerCaseMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client-to-server press of the POWER button on the computer case at a given position.
 */
public class PowerButtonPacket {
    private final BlockPos pos;

    public PowerButtonPacket(BlockPos pos) {
        this.pos = pos;
    }

    public PowerButtonPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // Acts only if the sender has this very case's menu open and is still in range, so a
            // crafted packet cannot power another computer.
            if (player != null
                    && player.f_36096_ instanceof ComputerCaseMenu menu
                    && menu.getBlockEntity().m_58899_().equals(pos)
                    && menu.m_6875_(player)
                    && player.m_9236_().m_7702_(pos) instanceof ComputerCaseBlockEntity be) {
                be.pressPowerButton();
            }
        });
        return true;
    }
}
