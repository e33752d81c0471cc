package app.callback;

/** app.callback.CallbackClickListener is the bindings' click listener callback.ClickListener. */
public class CallbackClickListener extends callback.ClickListener {
    public CallbackClickListener(callback.ClickCallback callback, int sourceId) {
        super(callback, sourceId);
    }
}
