package com.soltefen.mobile;

/** A screen (activity or fragment) that names itself for the session recording. */
public interface GlassboxDisplayable {
    String displayName();
}
