package com.soltefen.mobile.monitoring;

import com.soltefen.mobile.events.model.EventType;

/** Records a crash. */
public interface CrashReporter {
    void report(EventType type, Thread thread, Throwable error, boolean collectAllThreads, boolean fatal);
}
