/*
 * Gives each ViewEvent constant, including NONE, a case number from 1 to 6. The static initializer
 * fills the table once, when the class is loaded. Any ordinal without an entry reads as 0.
 */
package com.evroria.ui.presentation;

// Ordinal lookup table for switches over ViewEvent
public abstract class ViewEventSwitchMap
{
    public static final int[] $SwitchMap$model$ViewEvent;

    static {
        int[] is = new int[model.ViewEvent.values().length];
        // The try around each assignment confines a NoSuchFieldError to that one constant, so the
        // remaining cases are still recorded.
        try {
            is[model.ViewEvent.VIEW_CREATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[model.ViewEvent.ORDER_GENERATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[model.ViewEvent.VIEW_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[model.ViewEvent.USER_EDIT_GENERATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[model.ViewEvent.DOWNLOAD_USER_EDIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[model.ViewEvent.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$ViewEvent = is;
    }
}
