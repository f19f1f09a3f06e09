package ballerina.log._2;

import io.ballerina.runtime.internal.scheduling.Scheduler;

/**
 * Thread that stops the module through its listener registry.
 */
class $_init$SignalListener extends Thread {

    private Scheduler.ListenerRegistry listenerRegistry;

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public void run() {
        // Runs on this thread only when started, so the module stop uses whatever registry was
        // handed to the constructor.
        $_init.$moduleStop(this.listenerRegistry);
    }
}
