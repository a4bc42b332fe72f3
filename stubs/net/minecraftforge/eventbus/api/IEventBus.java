// Stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) { listeners.add(listener); }

    public void post(Object event) {
        for (Consumer listener : listeners) {
            // Type matching here is by catching ClassCastException; real buses resolve listener
            // types.
            try { listener.accept(event); } catch (ClassCastException listensToAnotherType) {}
        }
    }
}
