package com.soltefen.mobile.monitoring;

import com.soltefen.mobile.VisibilityFlags;

public final class DefaultValues {
    private DefaultValues() {
    }

    public static final VisibilityFlags DEFAULT_VISIBILITY = new VisibilityFlags();
}
