package app.filter.model;

/**
 * Three callbacks for a component being shown, hidden and released.
 */
public interface Lifecycle {

    void onShow();

    void onHide();

    void onRelease();
}
