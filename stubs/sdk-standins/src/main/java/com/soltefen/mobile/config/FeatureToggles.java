package com.soltefen.mobile.config;

import com.soltefen.mobile.features.Feature;

public interface FeatureToggles {
    boolean isEnabled(Feature feature);
}
