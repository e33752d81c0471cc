package com.raltevo.android.tools_plugin.reflect;

import androidx.activity.ComponentActivity;

import com.raltevo.android.tools_plugin.navigation.NavHost;
import com.raltevo.android.tools_plugin.navigation.NavHostObserver;

import androidx.navigation.NavHostController;

/**
 * Every method needs a distinct parameter count, because a second method with the same count would
 * make lookup by count ambiguous.
 */
public class ViewWrapperFactory {
    // Each method is called once when the class loads; callers find them by number of parameters.
    static {
        getActivityClass();
        getViewClass(0);
        wrap(null, 0);
    }

    /**
     * Returns null for anything that is not a NavHostController. The int is unused and only sets the parameter
     * count.
     */
    public static NavHost wrap(Object controller, int x) {
        try {
            if (controller instanceof NavHostController) {
                return new NavHostObserver(controller);
            }
        } catch (Throwable t) {
        }
        return null;
    }

    public static Class getActivityClass() {
        return ComponentActivity.class;
    }

    public static Class getViewClass(int x) {
        return ComposeViewClass.androidComposeViewClass();
    }
}
