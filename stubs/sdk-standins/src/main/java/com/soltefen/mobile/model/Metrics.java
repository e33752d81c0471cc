package com.soltefen.mobile.model;

/** Device metrics attached to a recorded event. */
public final class Metrics {
    public final long memoryLevel;
    public final int memoryUsed;
    public final long memoryFree;
    public long cpu;
    public int batteryLevel;
    public long startTime;
    public long visibilityTime;
    public String pageData;
    public String text;

    public Metrics(long memoryLevel, int memoryUsed, long memoryFree) {
        this.memoryLevel = memoryLevel;
        this.memoryUsed = memoryUsed;
        this.memoryFree = memoryFree;
    }

    public void setCpu(long cpu) {
        this.cpu = cpu;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVisibilityTime(long visibilityTime) {
        this.visibilityTime = visibilityTime;
    }

    public void setPageData(String pageData) {
        this.pageData = pageData;
    }

    public void setText(String text) {
        this.text = text;
    }
}
