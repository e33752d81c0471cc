package com.soltefen.mobile.external.plugins;

import com.soltefen.mobile.Glassbox;

import java.util.Map;

/** A plugin that gives the SDK an engine and the parameters it reads by key. */
public interface ExternalPlugin {
    Glassbox.ExternalPlatformEngine getExternalEngine();

    Map<Integer, String> getExternalParams();
}
