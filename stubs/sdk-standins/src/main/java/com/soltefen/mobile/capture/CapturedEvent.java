package com.soltefen.mobile.capture;

import com.soltefen.mobile.actions.ActionType;
import com.soltefen.mobile.model.Metrics;
import com.soltefen.mobile.model.ViewDescription;
import com.soltefen.mobile.performance.PageLoadMetrics;
import com.soltefen.mobile.touch.TouchInfo;

/** An event as captured, before the processors fill it in. */
public interface CapturedEvent {
    ActionType getAction();

    String getTarget();

    String getText();

    String getPageData();

    long getThreadCpuTime();

    PageLoadMetrics getPageLoadMetrics();

    TouchInfo getTouchInfo();

    ViewInfo getViewInfo();

    void setMetrics(Metrics metrics);

    void setViewDescription(ViewDescription viewDescription);

    /** The view the event happened on. */
    interface ViewInfo {
        String getPath();
    }
}
