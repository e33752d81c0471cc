/*
 * A scope that forwards each scheduling request to its listener and returns the listener's
 * verdict. It also holds per-scope settings and handles that other code reads and writes directly.
 */
package app.filter.model;

import app.filter.tracking.TrackedSet;
import app.support.PaymentRepository;

import kotlin.jvm.functions.Function2;

public final class ScopeScheduler implements SchedulerScope {

    /**
     * May be null; when it is, schedule reports IGNORED.
     */
    public SchedulerListener handler;

    public ScopeOwner owner;

    public int priority;

    public int flags;

    public PaymentRepository callback;

    public Function2 block;

    public TrackedSet handle;

    /**
     * The argument is stored as the SchedulerListener, so CompositionHandler has to implement that
     * interface.
     */
    public ScopeScheduler(CompositionHandler handler) {
        this.handler = handler;
    }

    /**
     * @return the result reported by the handler, or IGNORED when there is none.
     */
    public final ScheduleResult schedule(Object param) {
        ScheduleResult scheduleResult = ScheduleResult.IGNORED;
        if (this.handler != null) {
            ScheduleResult requestState = this.handler.requestState(this, param);
            // A null answer from the listener also becomes IGNORED, so schedule never returns
            // null.
            if (requestState != null) {
                return requestState;
            }
        }
        return scheduleResult;
    }
}
