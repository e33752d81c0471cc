/*
 * Checked exception for task errors, so callers must catch or declare it.
 */
package com.soltefen.mobile.scheduling;

public class TaskCheckedException extends Exception {

    public static final long serialVersionUID = 1L;

    public TaskCheckedException() {
    }

    public TaskCheckedException(String detailMessage) {
        super(detailMessage);
    }
}
