// Stand-in for Forge 47 (not Forge).
// Listeners are keyed by their event class, given outright instead of read off the lambda.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Registers the static @SubscribeEvent methods of the class handed in. */
    default void register(Object target) {
        // A non-Class target fails this cast; Forge registers an instance's non-static methods
        // too.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    /**
     * Forge's post returns whether the event was cancelled; this one returns nothing.
     */
    void post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
                listeners.add(event -> {
                    if (eventType.isInstance(event)) {
                        listener.accept(eventType.cast(event));
                    }
                });
            }

            @Override
            public void post(Event event) {
                List.copyOf(listeners).forEach(listener -> listener.accept(event));
            }
        };
    }
}
