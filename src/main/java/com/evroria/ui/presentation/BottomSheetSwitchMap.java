/*
 * Gives each BottomSheetType constant a fixed case number from 1 to 27. The static initializer
 * fills the table once, the first time the class is loaded. A switch over the enum can then branch
 * on these numbers rather than on the raw ordinals, so it keeps working if constants are
 * reordered.
 */
package com.evroria.ui.presentation;

// Ordinal lookup table for switches over BottomSheetType
public abstract class BottomSheetSwitchMap {
    /**
     * Indexed by ordinal. A slot that gets no assignment keeps the default 0, which matches none
     * of the numbered cases.
     */
    public static final int[] $SwitchMap$com$evroria$ui$presentation$BottomSheetType;

    static {
        // Sized from values(), so every ordinal of the enum as it is actually loaded has a slot,
        // even if constants were added or moved.
        int[] is = new int[BottomSheetType.values().length];
        // Each assignment has its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError for that entry only and the rest still fill in. For example, if
        // EDITPACKAGEBOTTOMSHEET were absent, its slot would stay 0 while RENAMEPACKAGEBOTTOMSHEET
        // still maps to 2.
        try {
            is[BottomSheetType.EDITPACKAGEBOTTOMSHEET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.RENAMEPACKAGEBOTTOMSHEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.PAGERBOTTOMSHEET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.PAGERBOTTOMSHEETCREATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.NEEDHELPBOTTOMSHEET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.CHOOSEPROFILEBOTTOMSHEET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.FILTERBOTTOMSHEET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.FILTERBOTTOMSHEETEXPLORE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.COMMONBOTTOMSHEET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.LOGOUTBOTTOMSHEET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.DELETEACCOUNTBOTTOMSHEET.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.PROCEEDWITHFEWERIMAGESBOTTOMSHEET.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.SELECTAPACKBOTTOMSHEET.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.FREEPACKBOTTOMSHEET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.VIDEOBOTTOMSHEET.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // The number is tied to the constant, not its position. If UPGRADEPOPUPBOTTOMSHEET had
            // ordinal 3, then is[3] would hold 16.
            is[BottomSheetType.UPGRADEPOPUPBOTTOMSHEET.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.DAILYLIMITREACHEDBOTTOMSHEET.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.DELETEPROFILEBOTTOMSHEET.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.LEAVINGALREADYBOTTOMSHEET.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.CONFIRMEXITBOTTOMSHEET.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.CANCELCUSTOMPACK.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.WELCOMEPACKBOTTOMSHEET.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.RATEUSBOTTOMSHEET.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.AITOOLSBOTTOMSHEET.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.EMPTYSTATE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.FORCED_UPDATE_APP.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetType.SERVER_DOWN.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all 27 entries have been attempted, so it never
        // refers to a partly filled array.
        $SwitchMap$com$evroria$ui$presentation$BottomSheetType = is;
    }
}
