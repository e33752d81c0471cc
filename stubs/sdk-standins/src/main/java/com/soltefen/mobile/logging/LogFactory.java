package com.soltefen.mobile.logging;

/** Gives each class a logger tagged with its simple name. */
public final class LogFactory {
    private LogFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}
