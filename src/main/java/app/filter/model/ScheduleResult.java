package app.filter.model;

/**
 * Four outcomes that a scheduling request can report, from ignored to imminent.
 */
public enum ScheduleResult {

    IGNORED,

    SCHEDULED,

    DEFERRED,

    IMMINENT
}
