/*
 * Running totals of duration and size, each starting at zero and growing with every add call. The
 * getters return the current sums.
 */
package com.soltefen.mobile.dispatch;

/**
 * Count Dispatch operations.
 *
 */
public class DispatchTotals {

    public  long duration;
    public  long size;

    public  long getDuration() {
        return duration;
    }

    public   void addDuration(long duration) {
        this.duration += duration;
    }

    public  long getSize() {
        return size;
    }

    public   void addSize(long size) {
        this.size += size;
    }
}
