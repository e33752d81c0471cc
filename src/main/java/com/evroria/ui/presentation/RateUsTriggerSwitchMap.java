/*
 * Maps each RateUsTrigger ordinal to case numbers 1 to 3. The static initializer fills the table
 * once, when the class is loaded.
 */
package com.evroria.ui.presentation;

// Ordinal lookup table for switches over RateUsTrigger
public abstract class RateUsTriggerSwitchMap
{
    public static final int[] $SwitchMap$model$RateUsTrigger;

    static {
        int[] is = new int[model.RateUsTrigger.values().length];
        // A separate try per constant means a constant missing from the loaded enum leaves just
        // its own slot at 0 instead of failing the whole table.
        try {
            is[model.RateUsTrigger.FIRST_ORDER_RATEUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[model.RateUsTrigger.CONSECUTIVE_3_DAYS_RATEUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[model.RateUsTrigger.WELCOME_PACK_RATEUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$RateUsTrigger = is;
    }
}
