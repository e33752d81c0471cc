package app.filter.model;

/**
 * Six states, declared in order from fully shut down, through idle, to having pending work.
 */
public enum LifecycleState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
