package com.soltefen.mobile.utils;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The locale the SDK formats its own texts in: the same on every device. */
    public static Locale getLocale() {
        return Locale.US;
    }
}
