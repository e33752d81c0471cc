package com.soltefen.mobile.events;

import com.soltefen.mobile.capture.CapturedEvent;
import com.soltefen.mobile.capture.EventCategory;
import com.soltefen.mobile.model.ViewDescription;

import java.util.concurrent.atomic.AtomicBoolean;

/** A processor of events on views: describes the view an event happened on. */
public abstract class ViewEventProcessor extends EventProcessor {
    public final AtomicBoolean active;

    protected ViewEventProcessor(AtomicBoolean active) {
        super(null);
        this.active = active;
    }

    /** The event's view described by its action, target and path; null when it names no view. */
    public ViewDescription buildViewDescription(EventCategory.Type type, CapturedEvent event) {
        CapturedEvent.ViewInfo view = event.getViewInfo();
        if (view == null) {
            return null;
        }
        return ViewDescription.builder(event.getAction(), event.getTarget()).with(view.getPath()).withType(type.name()).build();
    }
}
