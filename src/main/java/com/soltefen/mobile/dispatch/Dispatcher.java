/*
 * Contract for sending one Batch of events and reporting the outcome as a DispatchResult.
 */
package com.soltefen.mobile.dispatch;

import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.transport.Batch;

/** Sends batches of events. */
public interface Dispatcher<D extends Event> {
    DispatchResult dispatchBatch(Batch<D> batch);
}
