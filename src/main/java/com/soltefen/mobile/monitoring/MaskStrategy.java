/*
 * Contract for producing MaskResult values: a default, one by sensitivity, or one from mask rules.
 */
package com.soltefen.mobile.monitoring;

import com.soltefen.mobile.masking.MaskRule;

import java.util.List;

public interface MaskStrategy {

    MaskResult getDefault();

    MaskResult createFor(boolean sensitive);

    MaskResult create(List<MaskRule> maskTagRules, boolean sensitive);
}
