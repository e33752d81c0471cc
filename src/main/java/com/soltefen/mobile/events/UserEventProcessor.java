/*
 * Attaches a ViewDescription to each user event. It first tries the inherited
 * buildViewDescription; for a touch where that yields null, it builds one from the touch data.
 * Events still without a description are discarded.
 */
package com.soltefen.mobile.events;

import com.soltefen.mobile.capture.CapturedEvent;
import com.soltefen.mobile.capture.EventCategory;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.ViewDescription;
import com.soltefen.mobile.touch.TouchInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class UserEventProcessor extends ViewEventProcessor {
    public static Logger LOG = LogFactory.getLogger(UserEventProcessor.class);
    public UserEventProcessor() {
        super(new AtomicBoolean());
    }

    @Override
    public EventProcessor.Result process(CapturedEvent inputEvent, EventCategory.Type type) {
        ViewDescription viewDescription = buildViewDescription(type, inputEvent);
        // The touch fallback uses the touch coordinates and details, the view info's path as
        // parent path (or null when there is no view info), and the fixed type "View".
        if (viewDescription == null && EventCategory.Type.Touch == type) {
            TouchInfo touchInfo = inputEvent.getTouchInfo();
            String parentPath = inputEvent.getViewInfo() != null ? inputEvent.getViewInfo().getPath() : null;
            viewDescription = ViewDescription.builder(inputEvent.getAction(),inputEvent.getTarget()).withCoordinates(touchInfo.getCoordinates()).with(parentPath).with(touchInfo.getDetails()).withType("View").build();
        }
        // Reached for non-touch events that buildViewDescription could not describe. The event is
        // returned as Discard with no description set.
        if (viewDescription == null) {
            // discard event
            LOG.log('w', "Could not build a ViewDescription for " + inputEvent.getViewInfo());
            return EventProcessor.Result.Discard;
        }

        if (LOG.isDebugEnabled()) {
            LOG.log('i', "user Event %s",viewDescription);
        }
        inputEvent.setViewDescription(viewDescription);
        return EventProcessor.Result.Processed;
    }
}
