/*
 * Exposes one shared default, the ANALYSIS bottom sheet type, as a constant.
 */
package app.filter.model;

import app.ui.screens.BottomSheetType;

public abstract class DefaultStates {
    public static final BottomSheetType defaultFactory = BottomSheetType.ANALYSIS;
}
