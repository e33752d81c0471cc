package app.filter.model;

/**
 * Callbacks a scheduler uses to request state for a scope and to report start and changes.
 */
public interface SchedulerListener {
    ScheduleResult requestState(ScopeScheduler schedulerScope, Object param);
    void onStart(ScopeScheduler schedulerScope);
    void onChange(Object o);
}
