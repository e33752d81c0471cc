package callback;

/** Receives the clicks of a binding's views, each by the source id its listener was made with. */
public interface ClickCallback {
    void onClick(int sourceId);
}
