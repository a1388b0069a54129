// Stand-in for Forge 47 (not Forge).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) { work.add(runnable); }

    /** Runs the queued work, as the main thread does after setup (stand-in only). */
    public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
