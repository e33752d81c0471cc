package com.soltefen.mobile.monitoring;

/** How a view is to be masked in the recording. */
public interface MaskResult {
}
