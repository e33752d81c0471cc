package com.soltefen.mobile.dispatch;

/** How a batch went: whether all was sent, how many events, and the size and time sent. */
public final class DispatchResult {
    public final boolean success;
    public final int count;
    public final int size;
    public final int duration;

    public DispatchResult(boolean success, int count) {
        this(success, count, 0, 0);
    }

    public DispatchResult(boolean success, int count, int size, int duration) {
        this.success = success;
        this.count = count;
        this.size = size;
        this.duration = duration;
    }
}
