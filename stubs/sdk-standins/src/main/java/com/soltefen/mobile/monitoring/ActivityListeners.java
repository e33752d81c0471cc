package com.soltefen.mobile.monitoring;

import android.app.Activity;

/** Listeners of activity lifecycle events; id identifies the activity. */
public final class ActivityListeners {
    private ActivityListeners() {
    }

    public interface ActivityStartListener {
        void onCreated(ActivityCallbacks source, Activity activity, int id);

        void onStarted(ActivityCallbacks source, Activity activity, int id);

        void onResumed(ActivityCallbacks source, Activity activity, int id);
    }

    public interface ActivityStopListener {
        void onStopped(ActivityCallbacks source, Activity activity, int id);

        void onPaused(ActivityCallbacks source, Activity activity, int id);

        void onDestroyed(ActivityCallbacks source, Activity activity, int id);
    }
}
