package com.soltefen.mobile.common;

/** Turns a batch into the form it is sent in. */
public interface BatchAware {
    Object apply(Object batch);
}
