package com.soltefen.mobile.transport;

/** The channel events are sent over. */
public interface Transport {
}
