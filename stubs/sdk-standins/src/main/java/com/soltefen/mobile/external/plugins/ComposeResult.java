package com.soltefen.mobile.external.plugins;

import android.graphics.Rect;

import java.util.HashMap;

/** What a Compose engine reports: the render tree, the masking rects by key, the keyboard's rect. */
public final class ComposeResult {
    public final HashMap<String, Object> renderTree;
    public final HashMap<Integer, Rect> maskRects;
    public final Rect keyboardRect;

    public ComposeResult(HashMap<String, Object> renderTree, HashMap<Integer, Rect> maskRects, Rect keyboardRect) {
        this.renderTree = renderTree;
        this.maskRects = maskRects;
        this.keyboardRect = keyboardRect;
    }
}
