// Stand-in for the language runtime's scheduler: here it only holds the listener registry.
package io.ballerina.runtime.internal.scheduling;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    /**
     * The listeners that modules register, stopped when the program stops.
     */
    public static class ListenerRegistry {
        private final List<Runnable> listeners = new ArrayList<>();

        public void registerListener(Runnable stop) {
            listeners.add(stop);
        }

        public void stopListeners(Strand strand) {
            listeners.forEach(Runnable::run);
        }
    }
}
