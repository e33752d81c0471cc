package pg;

/** pg.ClickCallbackListener is the bindings' click interface callback.ClickCallback. */
public interface ClickCallbackListener extends callback.ClickCallback {
}
