package com.raltevo.android.tools_plugin.reflect;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

/** Finds the Compose host view in a view tree. */
public final class ComposeViewFinder {
    private ComposeViewFinder() {
    }

    /** The view itself when it hosts Compose, else the first such view below it; null when none. */
    public static AndroidComposeView find(View view) {
        if (view instanceof AndroidComposeView) {
            return (AndroidComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AndroidComposeView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
