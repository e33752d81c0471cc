package com.google.firebase.crashlytics;

/**
 * Stand-in for the crash-reporting SDK's entry point, which isn't served here: collection can be
 * switched on, but nothing is collected or sent.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    /** A breadcrumb for the next crash report: nothing is kept. */
    public void log(String message) {
    }
}
