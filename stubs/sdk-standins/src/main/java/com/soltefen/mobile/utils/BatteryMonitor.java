package com.soltefen.mobile.utils;

public interface BatteryMonitor {
    int getBatteryLevel();
}
