package com.raltevo.android.tools_plugin.inspect;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.reflect.ComposeViewFinder;

import n2.a1_2;

import p2.e0_2;

import z1.d_2;

public class KeyboardDetector {
    public static final Logger logger = LogFactory.getLogger(KeyboardDetector.class);

    /**
     * Last non-negative root top seen; the covered area is measured from it.
     */
    public int lastRootTop = 0;
    public int spare = 0;

    public Rect getKeyboardBounds(View view) {
        AndroidComposeView androidShoshanaView = ComposeViewFinder.find(view);
        if (androidShoshanaView != null) {
            e0_2 root = androidShoshanaView.getRoot();
            a1_2 intSize = root.J0.n;
            // A root sized 0×0 has not been measured yet, so no bounds are reported.
            if (intSize.k0 == 0 && intSize.l0 == 0) {
                return null;
            }
            d_2 bounds = androidx.compose.ui.layout.a.h(root.r());
            int left = Math.round(bounds.a);
            int top = Math.round(bounds.b);
            int right = Math.round(bounds.c);
            // A negative top means the root was pushed up. For example, lastRootTop 0 and top -600
            // give a rect from 0 to 600.
            if (top < 0) {
                // The root moved above the screen: the covered area ends at the offset from the last known top.
                int end = Math.abs(top - lastRootTop);
                logger.log('d', "Keyboard is up! end at %s rootRect.top should be: is %s", end, top);
                return new Rect(left, 0, right, end);
            }  else {
                // Only non-negative tops are remembered, so a raised root never becomes the
                // reference.
                lastRootTop = top;
            }
        }
        return null;
    }

}
