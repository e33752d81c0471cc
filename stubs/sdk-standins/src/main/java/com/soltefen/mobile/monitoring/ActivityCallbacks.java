package com.soltefen.mobile.monitoring;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.soltefen.mobile.logging.Logger;

/** Activity lifecycle callbacks that log each event to the subclass's logger. */
public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public abstract Logger getLogger();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        getLogger().log('v', "onActivityCreated %s", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        getLogger().log('v', "onActivityStarted %s", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        getLogger().log('v', "onActivityResumed %s", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        getLogger().log('v', "onActivityPaused %s", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        getLogger().log('v', "onActivityStopped %s", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        getLogger().log('v', "onActivityDestroyed %s", activity);
    }
}
