package com.soltefen.mobile.work;

/** Schedules the SDK's background work. */
public interface Scheduler {
    void schedule();
}
