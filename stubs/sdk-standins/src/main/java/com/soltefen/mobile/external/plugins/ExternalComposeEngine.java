package com.soltefen.mobile.external.plugins;

import android.graphics.Point;
import android.view.View;

import com.soltefen.mobile.Glassbox;

/** An engine that reads Compose content for the SDK. */
public interface ExternalComposeEngine extends Glassbox.ExternalPlatformEngine {
    void getComposeRenderTree(View composeView, Callback callback);

    void getDialogComposeRenderTree(Point parentPoint, View composeView, Callback callback);

    void getOnlyGlaMaskingRect(Callback callback);
}
