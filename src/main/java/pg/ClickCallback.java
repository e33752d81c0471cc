package pg;

/** pg.ClickCallback is the bindings' click listener callback.ClickListener. */
public class ClickCallback extends callback.ClickListener {
    public ClickCallback(callback.ClickCallback callback, int sourceId) {
        super(callback, sourceId);
    }
}
