/*
 * Unchecked exception for task validation errors, with an optional message.
 */
package com.soltefen.mobile.scheduling;

public class TaskValidationException extends RuntimeException {

    public TaskValidationException() {
    }

    public TaskValidationException(String detailMessage) {
        super(detailMessage);
    }
}
