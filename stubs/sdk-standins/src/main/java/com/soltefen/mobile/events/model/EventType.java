package com.soltefen.mobile.events.model;

public enum EventType {
    Error
}
