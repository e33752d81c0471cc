package com.soltefen.mobile.cpu;

/** Samples the process's CPU usage. */
public interface CpuProfiler {
    boolean isSupported();

    void sample();

    long getCpuUsage();
}
