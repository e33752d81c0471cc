package com.soltefen.mobile.dispatch;

import android.content.Context;

import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.transport.Batch;
import com.soltefen.mobile.transport.Transport;

import java.util.List;

public abstract class BaseDispatcher<D extends Event> implements Dispatcher<D> {

    public Transport transport;
    public Context context;

    public BaseDispatcher(Context context, Transport transport) {
        this.transport = transport;
        this.context = context;
    }

    @Override
    public DispatchResult dispatchBatch(Batch<D> batch) {
        // The batch is unwrapped here, and its events go straight to buildPayload, which decides
        // how they are sent.
        return buildPayload(batch.getEvents());
    }

    public abstract DispatchResult buildPayload(List<D> events);

    /**
     * sleep time in milliseconds
     *
     * @param millis - time to sleep in milliseconds
     */
    public void sleep(int millis) {
        // An interrupt ends the pause early, and the thread's interrupt flag is set again.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }
}
