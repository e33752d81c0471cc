/*
 * Relays Android activity lifecycle callbacks to two lists of registered listeners. Each
 * onActivity override first calls the superclass version, then the matching notify method. That
 * method walks one list and passes every listener the monitor itself, the activity and an
 * identifier from ObjectUtils.getIdentifier. Start listeners receive created, started and resumed
 * events, and stop listeners receive stopped, paused and destroyed events. A resume is forwarded
 * only when the injected WindowCallbackFilter accepts the activity, while the other five events
 * reach listeners unconditionally.
 */
package com.soltefen.mobile.monitoring;

import android.app.Activity;
import android.os.Bundle;

import com.soltefen.mobile.util.ObjectUtils;
import com.soltefen.mobile.window.WindowCallbackFilter;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleMonitor extends ActivityCallbacks {

    public static final Logger LOG = LogFactory.getLogger(ActivityLifecycleMonitor.class);
    /**
     * Each notification loop iterates a snapshot of a copy-on-write list, so a listener registered
     * while events are being delivered is first seen on the next event, and the loop never throws
     * ConcurrentModificationException; nothing in this class removes listeners.
     */
    public final List<ActivityListeners.ActivityStartListener> startListeners = new CopyOnWriteArrayList<>();
    public final List<ActivityListeners.ActivityStopListener> stopListeners = new CopyOnWriteArrayList<>();
    /**
     * Consulted only on resume, to decide whether start listeners hear about a resumed activity.
     */
    public final WindowCallbackFilter windowCallbackFilter;

    public ActivityLifecycleMonitor(WindowCallbackFilter windowCallbackFilter) {
        this.windowCallbackFilter = windowCallbackFilter;
    }

    /**
     * A null listener is ignored without logging, and no duplicate check is made, so a listener
     * added twice is notified twice per event.
     */
    public void addStartListener(ActivityListeners.ActivityStartListener listener) {
        if (listener != null) {
            LOG.log('i', "New Activity loaded listener %s added", listener);
            startListeners.add(listener);
        }
    }

    public void addStopListener(ActivityListeners.ActivityStopListener listener) {
        if (listener != null) {
            LOG.log('i', "New Activity removed listener %s added", listener);
            stopListeners.add(listener);
        }
    }

    public final void notifyCreated(Activity activity) {
        for (ActivityListeners.ActivityStartListener currListener : startListeners) {
            // Each listener has its own try block, so an exception from one is logged and the
            // remaining listeners still run; the identifier is recomputed for every listener.
            try {
                currListener.onCreated(this, activity, ObjectUtils.getIdentifier((Object) activity));
            } catch (Exception e) {
                LOG.log('e', "Exception when notifying listener %s on activity created event", e, currListener);
            }
        }
    }

    public final void notifyStarted(Activity activity) {
        for (ActivityListeners.ActivityStartListener currListener : startListeners) {
            try {
                currListener.onStarted(this, activity, ObjectUtils.getIdentifier((Object) activity));
            } catch (Exception e) {
                LOG.log('e', "Exception when notifying listener %s on activity started event", e, currListener);
            }
        }
    }

    public final void notifyStopped(Activity activity) {
        for (ActivityListeners.ActivityStopListener currListener : stopListeners) {
            try {
                currListener.onStopped(this, activity, ObjectUtils.getIdentifier((Object) activity));
            } catch (Exception e) {
                LOG.log('e', "Exception when notifying listener %s on activity stopped event", e, currListener);
            }
        }
    }

    /**
     * Normally reached only through onActivityResumed after the filter accepts; a direct call
     * skips that filter.
     */
    public final void notifyResumed(Activity activity) {
        for (ActivityListeners.ActivityStartListener currListener : startListeners) {
            try {
                currListener.onResumed(this, activity, ObjectUtils.getIdentifier((Object) activity));
            } catch (Exception e) {
                LOG.log('e', "Exception when notifying listener %s on activity resumed event", e, currListener);
            }
        }
    }

    public final void notifyPaused(Activity activity) {
        for (ActivityListeners.ActivityStopListener currListener : stopListeners) {
            try {
                currListener.onPaused(this, activity, ObjectUtils.getIdentifier((Object) activity));
            } catch (Exception e) {
                LOG.log('e', "Exception when notifying listener %s on activity paused event", e, currListener);
            }
        }
    }

    public final void notifyDestroyed(Activity activity) {
        for (ActivityListeners.ActivityStopListener currListener : stopListeners) {
            try {
                currListener.onDestroyed(this, activity, ObjectUtils.getIdentifier((Object) activity));
            } catch (Exception e) {
                LOG.log('e', "Exception when notifying listener %s on activity destroyed event", e, currListener);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The base ActivityCallbacks handling runs before any listener is notified, and this order
        // holds in all six overrides.
        super.onActivityCreated(activity, bundle);
        notifyCreated(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // A rejected activity still goes through the superclass handler, but start listeners never
        // get onResumed for it.
        if (windowCallbackFilter.accepts(activity)) {
            LOG.log('i', "setting window callback for activity %s", activity.getLocalClassName());
            notifyResumed(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        notifyStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        notifyStopped(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        notifyPaused(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        notifyDestroyed(activity);
    }

    /**
     * Returns the static logger, so every monitor instance logs through the same instance.
     */
    @Override
    public Logger getLogger() {
        return LOG;
    }
}
