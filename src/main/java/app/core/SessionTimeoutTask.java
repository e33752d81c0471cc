package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that hands a session value to an {@link EventDispatcher}; its kind selects the action.
 */
public final class SessionTimeoutTask implements Runnable {

    /**
     * Which action this instance performs.
     */
    public final int kind;

    public final EventDispatcher owner;
    public final long durationMs;

    /**
     * Constructor
     * <p>
     *
     * @param dispatcher EventDispatcher this work item acts on.
     * @param durationMs Value passed on to the dispatcher.
     * @param kind       Which action to perform.
     */
    public SessionTimeoutTask(EventDispatcher dispatcher, long durationMs, int kind) {
        super();

        this.kind = kind;
        this.owner = dispatcher;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        // Kind 0 stores the duration as the session timeout; any other kind resets data with it
        // and then starts a remote fetch.
        switch (kind) {
            case 0: {
                EventDispatcher self = (EventDispatcher) this.owner;

                long durationMs = this.durationMs;

                SessionStore session = ((AppContext) self.context).sessionStore;
                // The store must be available before the timeout is written.
                AppContext.ensureAvailable(session);
                session.sessionTimeout.setValue(durationMs);

                Logger logger = ((AppContext) self.context).logger;
                AppContext.ensureInitialized(logger);
                // The log entry is written only after the value has been stored.
                logger.debug.logValue(durationMs, "Session timeout duration set");
                break;
            }
            default: {
                EventDispatcher self = (EventDispatcher) this.owner;
                long durationMs = this.durationMs;

                self.resetData(durationMs, true);

                ((AppContext) self.context).getRemoteClient().fetch(new AtomicReference<>());
                break;
            }
        }
    }
}
