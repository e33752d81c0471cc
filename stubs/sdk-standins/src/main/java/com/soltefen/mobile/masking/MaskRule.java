package com.soltefen.mobile.masking;

/** A masking rule that matches views by tag. */
public interface MaskRule {
}
