// Stand-in for Fabric API's Event; not Fabric's code.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Keeps its listeners in order; the invoker hands a call on to each of them. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invokerFactory = invokerFactory;
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    /** What the host calls when the event happens. */
    public T invoker() {
        return invokerFactory.apply(List.copyOf(listeners));
    }

    public List<T> listeners() {
        return List.copyOf(listeners);
    }
}
