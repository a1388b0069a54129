package com.ixnetra.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel; both packets go from the client's screens to the server.
 */
public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    /**
     * Called once from the mod's constructor; the ids are the packets' places on the channel, so
     * both sides must register them in the same order.
     */
    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("ixnetra", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        INSTANCE.registerMessage(0, InstallOSPacket.class, InstallOSPacket::toBytes, InstallOSPacket::new,
            InstallOSPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(1, PowerButtonPacket.class, PowerButtonPacket::toBytes, PowerButtonPacket::new,
            PowerButtonPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
