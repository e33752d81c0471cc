package com.soltefen.mobile.features;

public enum Feature {
    cpuProfiling
}
