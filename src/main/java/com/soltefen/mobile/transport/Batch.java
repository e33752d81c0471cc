/*
 * Groups events of type D for a single dispatchBatch call.
 */
package com.soltefen.mobile.transport;

import com.soltefen.mobile.event.Event;

import java.util.List;

/** Events sent together. */
public interface Batch<D extends Event> {
    List<D> getEvents();
}
