/*
 * Unchecked exception for task state errors, with an optional message.
 */
package com.soltefen.mobile.scheduling;

public class TaskStateException extends RuntimeException {

    public TaskStateException() {
    }

    public TaskStateException(String detailMessage) {
        super(detailMessage);
    }
}
