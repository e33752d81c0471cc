package com.soltefen.mobile.config;

import java.util.Collection;

/** Told of each configuration update, for the keys it names. */
public interface ConfigListener {
    void applyConfiguration(Configuration configuration);

    Collection<Integer> getConfigKeys();
}
