/*
 * Unchecked task exception whose Throwable constructor copies only the message and does not attach
 * the throwable as cause.
 */
package com.soltefen.mobile.scheduling;

public class TaskWrapperException extends RuntimeException {

    public TaskWrapperException() {
    }

    public TaskWrapperException(String detailMessage) {
        super(detailMessage);
    }

    public TaskWrapperException(Throwable error) {
        this(error.getMessage());
    }
}
