package com.soltefen.mobile.events;

import com.soltefen.mobile.capture.CapturedEvent;
import com.soltefen.mobile.capture.EventCategory;
import com.soltefen.mobile.services.ServiceRegistry;

/** One step that fills in, or discards, each captured event. */
public abstract class EventProcessor {
    public final ServiceRegistry services;

    protected EventProcessor(ServiceRegistry services) {
        this.services = services;
    }

    public abstract Result process(CapturedEvent event, EventCategory.Type type);

    public enum Result {
        Processed, Discard
    }
}
