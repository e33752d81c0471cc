package app.callback;

/** app.callback.ClickCallback is the bindings' click interface callback.ClickCallback. */
public interface ClickCallback extends callback.ClickCallback {
}
