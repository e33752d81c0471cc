package com.soltefen.mobile.capture;

public final class EventCategory {
    private EventCategory() {
    }

    public enum Type {
        Debug, PageUnload, View, Touch
    }
}
