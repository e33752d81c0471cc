package com.soltefen.mobile.config;

import java.util.Collection;
import java.util.Collections;

/** The SDK's remote configuration: named sections of values. */
public interface Configuration {
    Collection<Integer> SUPPORTED_KEYS = Collections.emptyList();
    Collection<Integer> DEFAULT_KEYS = Collections.emptyList();

    Configuration getSection(String name);

    Boolean getBoolean(String key, Boolean defaultValue);

    boolean getValue(String key, boolean defaultValue);
}
