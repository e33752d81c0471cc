/*
 * Estimates the window area covered by the soft keyboard from how far the Compose root has been
 * pushed above the window top. The last top that was not negative is kept in lastRootTop across
 * calls, and a later negative top is measured against it. Null is returned when no owner is found,
 * when the root has zero size, or when the root is in place.
 */
package com.raltevo.android.tools_plugin.inspect;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.node.Owner;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.reflect.ComposeViewFinder;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;

public class KeyboardDetector {
    public static final Logger logger = LogFactory.getLogger(KeyboardDetector.class);

    public int lastRootTop = 0;
    public int spare = 0;

    public Rect getKeyboardBounds(View view) {
        Owner androidShoshanaView = ComposeViewFinder.find(view);
        if (androidShoshanaView != null) {
            LayoutNode root = androidShoshanaView.getRoot();
            Placeable intSize = root.getLayoutDelegate$ui_release().getMeasurePassDelegate$ui_release();
            // Zero width and height mean the root has no measured size yet, so lastRootTop is left
            // unchanged.
            if (intSize.getWidth() == 0 && intSize.getHeight() == 0) {
                return null;
            }
            androidx.compose.ui.geometry.Rect bounds = LayoutCoordinatesKt.boundsInWindow(root.getCoordinates());
            int left = Math.round(bounds.getLeft());
            int top = Math.round(bounds.getTop());
            int right = Math.round(bounds.getRight());
            if (top < 0) {
                // The root moved above the screen: the covered area ends at the offset from the last known top.
                int end = Math.abs(top - lastRootTop);
                logger.log('d', "Keyboard is up! end at %s rootRect.top should be: is %s", end, top);
                // For example, lastRootTop 24 and top -300 give end 324, so the rectangle runs
                // from the window top down to 324.
                return new Rect(left, 0, right, end);
            }  else {
                lastRootTop = top;
            }
        }
        return null;
    }

}
