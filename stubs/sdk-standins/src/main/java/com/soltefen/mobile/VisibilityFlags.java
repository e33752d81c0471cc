package com.soltefen.mobile;

/** Which visibility states of a view a masking rule applies to. */
public final class VisibilityFlags {
}
