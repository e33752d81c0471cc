package com.soltefen.mobile.window;

import android.app.Activity;

/** Decides which activities' windows the SDK follows. */
public interface WindowCallbackFilter {
    boolean accepts(Activity activity);
}
