package app.callback;

/** app.callback.ClickCallback2 is the bindings' click listener callback.ClickListener. */
public class ClickCallback2 extends callback.ClickListener {
    public ClickCallback2(callback.ClickCallback callback, int sourceId) {
        super(callback, sourceId);
    }
}
