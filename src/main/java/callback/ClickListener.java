package callback;

import android.view.View;

/** A view's click listener that hands the click to its binding under a fixed source id. */
public class ClickListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId);
    }
}
