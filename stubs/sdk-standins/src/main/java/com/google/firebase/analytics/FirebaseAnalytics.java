package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's entry point, which isn't served here: the app only asks for
 * the instance at start; nothing is recorded or sent.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
