package com.soltefen.mobile.event;

import com.soltefen.mobile.dispatch.DispatchTotals;
import com.soltefen.mobile.transport.Transport;

/** A recorded event: its type and size, and how it sends itself, adding to the totals. */
public interface Event {
    int getType();

    long getSize();

    boolean send(Transport transport, DispatchTotals totals);
}
