/*
 * Declares disposal, cancellation and completion queries, plus registration of a cancellation
 * handler.
 */
package app.filter.model;

import kotlin.jvm.functions.Function2;

public interface Disposable {
    void dispose();
    boolean isCancelled();
    void invokeOnCancel(Function2 handler);
    boolean isCompleted();
}
