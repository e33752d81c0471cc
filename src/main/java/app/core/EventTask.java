/*
 * Captures the arguments of one event-logging call and, when run, forwards them unchanged to the
 * dispatcher's logEvent, so the call can be queued as a Runnable.
 */
package app.core;

import android.os.Bundle;

/**
 * Event processing runnable.
 */
public final class EventTask implements Runnable {
    /**
     * Dispatcher that logs the event.
     */
    public final EventDispatcher dispatcher;
    public final String callingPackage;
    public final String name;

    public final boolean persist;

    public final String origin;

    public final long timestamp;
    public final Bundle params;
    public final boolean internal;
    public final boolean hasParams;

    public EventTask(EventDispatcher component, String name, String origin, long timestamp, Bundle params, boolean internal, boolean persist, boolean hasParams) {
        super();

        this.dispatcher = component;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.internal = internal;
        this.persist = persist;
        this.hasParams = hasParams;
        // The constructor takes no package, so every task built here passes null as the calling
        // package.
        this.callingPackage = null;
    }

    @Override
    public final void run() {
        // Fields go out in the order the constructor took them, with callingPackage last.
        this.dispatcher.logEvent(this.name, this.origin, this.timestamp, this.params, this.internal, this.persist, this.hasParams, this.callingPackage);
    }
}
