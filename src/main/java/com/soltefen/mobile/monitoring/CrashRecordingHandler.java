package com.soltefen.mobile.monitoring;

import com.soltefen.mobile.events.model.EventType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.config.ConfigListener;
import com.soltefen.mobile.config.Configuration;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class CrashRecordingHandler implements Thread.UncaughtExceptionHandler, ConfigListener {

    public static final Logger LOG = LogFactory.getLogger(CrashRecordingHandler.class);
    public static final String CRASH_RECORDING_KEY = "crashRecording";
    public static final String COLLECT_ALL_THREADS_KEY = "collectAllThreads";
    public static final boolean DEFAULT_COLLECT_ALL_THREADS = false;
    /**
     * One minute. The same Throwable reported again within this window is treated as a recursive
     * call and dropped.
     */
    public static final long RECURSION_WINDOW_MS = 60*1000;

    public final CrashReporter reporter;
    public Thread.UncaughtExceptionHandler previousHandler;
    public boolean collectAllThreads;

    /**
     * static so that a repeated call for the same crash is detected
     * across handler instances
     */
    public static long lastCrashTime;
    public static WeakReference<Throwable> lastCrashRef;

    public CrashRecordingHandler(CrashReporter reporter) {
        this.reporter = reporter;
        collectAllThreads = DEFAULT_COLLECT_ALL_THREADS;
    }

    public void install() {

        Thread.UncaughtExceptionHandler currHandler = Thread.getDefaultUncaughtExceptionHandler();

        if (currHandler == null) {
            LOG.log('d', "DefaultUncaughtException is empty");
        } else {
            LOG.log('d', "Replacing current application UncaughtExceptionHandler %s with Examplesoft UncaughtExceptionHandler", currHandler);
            // when the current handler is already one of ours,
            // we get the internal previous handler!
            previousHandler = currHandler instanceof CrashRecordingHandler ? ((CrashRecordingHandler) currHandler).previousHandler : currHandler;
        }

        // Because a handler of ours is unwrapped above, installing twice does not make
        // previousHandler point back into this class.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void applyConfiguration(Configuration configuration) {
        // DEFAULT_COLLECT_ALL_THREADS is passed as the fallback value, and the value is read again
        // on each configuration update.
        collectAllThreads = configuration.getSection(CRASH_RECORDING_KEY)
                                         .getValue(COLLECT_ALL_THREADS_KEY,
                                            DEFAULT_COLLECT_ALL_THREADS);
    }

    public void restore() {
        // A null previousHandler leaves no default handler installed.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        LOG.log('w', "replace the UncaughtExceptionHandler by the internal %s", previousHandler);
    }

    public Thread.UncaughtExceptionHandler getPreviousHandler() {
        return previousHandler;
    }

    @Override
    public Collection<Integer> getConfigKeys() {
        return Configuration.DEFAULT_KEYS;
    }

    /**
     * Records the uncaught exception, then always passes it on
     * to the previous handler.
     *
     * @param thread The thread where uncaught exception was thrown
     * @param ex the uncaught exception
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        try {

            // A cleared weak reference counts as no previous crash.
            Throwable lastCrash = lastCrashRef != null ? lastCrashRef.get() : null;

            if (lastCrash != null &&
                lastCrash == ex &&
                /** check if time is within the recursion window */
                System.currentTimeMillis() - lastCrashTime < RECURSION_WINDOW_MS) {
                            /**
                            * if we reach there this class is being called recursively
                            * we stop immediately to prevent an endless call chain
                            */
                            LOG.log('w', "we in recursive call");
                            return;
            }

        }catch (Exception e) {
            LOG.log('s',"error while checking recursive call",e);
            // Returning here skips both reporting and the previous handler, since no finally block
            // is in scope yet.
            return;
        }

        try {
            /*
             * even if our handler generate exception we want previous handler
             * to be notify
             */
            reporter.report(EventType.Error, thread, ex, collectAllThreads, true);
        } catch (Exception e) {
            LOG.log('s', "Exception while processing uncaught excretion", e);
            // The finally block still runs after this return, so the previous handler is notified
            // even when reporting fails.
            return;
        } finally {
            /** update recursion detection mecanism */
            lastCrashTime = System.currentTimeMillis();
            lastCrashRef = new WeakReference<>(ex); // weak ref so the throwable can still be collected
            /**
            * we always give a transfer of the uncaught exception to other install handler
            * */
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, ex);
            }
        }
    }

}
