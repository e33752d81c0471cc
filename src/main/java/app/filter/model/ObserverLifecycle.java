package app.filter.model;

/**
 * Start, stop and dispose callbacks for an observer.
 */
public interface ObserverLifecycle {
    void onStop();
    void onDispose();
    void onStart();
}
