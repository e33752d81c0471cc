package com.soltefen.mobile;

import com.soltefen.mobile.external.plugins.ComposeResult;

/**
 * Stand-in for the session-analytics SDK's entry point: the SDK can't be had here, so nothing is
 * recorded and nothing is sent; a screen start is only logged.
 */
public final class Glassbox {
    private Glassbox() {
    }

    public static void startScreen(String screenName, int screenType) {
        android.util.Log.d("SessionRecording", "startScreen " + screenName + " (" + screenType + ")");
    }

    /** An engine that a plugin hands the SDK to read what the platform's own views can't show. */
    public interface ExternalPlatformEngine {
        /** Receives an engine's answer. */
        interface Callback {
            void success(ComposeResult result);

            void error(String code, String message, String details);
        }
    }
}
