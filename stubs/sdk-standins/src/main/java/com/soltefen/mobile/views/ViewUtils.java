package com.soltefen.mobile.views;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** The resource name of the view's id; null when it has none. */
    public static String getId(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The view's index among its parent's children; 0 when the parent is no view group. */
    public static int getChildIndex(View view, ViewParent parent) {
        return parent instanceof ViewGroup ? Math.max(0, ((ViewGroup) parent).indexOfChild(view)) : 0;
    }

    /** True when the parent holds no other child. */
    public static boolean isUnique(ViewParent parent) {
        return !(parent instanceof ViewGroup) || ((ViewGroup) parent).getChildCount() == 1;
    }
}
