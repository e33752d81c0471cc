package app.filter.model;

import app.ui.screens.BottomSheetType;

/**
 * A shared singleton instance, plus a default bottom sheet type of ANALYSIS.
 */
public final class StateDefaults {

    public static final StateDefaults instance = new StateDefaults();

    public static final BottomSheetType defaultValue = BottomSheetType.ANALYSIS;
}
