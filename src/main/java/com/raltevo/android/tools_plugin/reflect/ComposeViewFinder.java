package com.raltevo.android.tools_plugin.reflect;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;

/** Finds the Compose host view in a view tree. */
public final class ComposeViewFinder {
    private ComposeViewFinder() {
    }

    /** The view itself when it hosts Compose, else the first such view below it; null when none. */
    public static Owner find(View view) {
        if (view instanceof Owner) {
            return (Owner) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Owner found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
