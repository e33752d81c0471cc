package com.soltefen.mobile.logging;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * The SDK's logger over android.util.Log. The level is a letter: 'v', 'd', 'i', 'w', 'e', or 's'
 * (severe, logged as an error). The message is a format filled with the arguments; a Throwable
 * among them is logged with its stack trace.
 */
public final class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void log(char level, String message, Object... args) {
        Throwable error = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                error = (Throwable) arg;
            }
        }
        String text = message;
        if (args.length > 0) {
            try {
                text = String.format(message, args);
            } catch (IllegalFormatException e) {
                text = message;
            }
        }
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        switch (level) {
            case 'v': Log.v(tag, text); break;
            case 'd': Log.d(tag, text); break;
            case 'i': Log.i(tag, text); break;
            case 'w': Log.w(tag, text); break;
            default: Log.e(tag, text); break;
        }
    }
}
