package com.soltefen.mobile.performance;

public interface PageLoadMetrics {
    Timing getStartTiming();

    Timing getVisibilityTiming();

    interface Timing {
        long getValue();
    }
}
