package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.viewmodel.HiltBaseActivity;

/**
 * The hook a Hilt-style activity base registers from its constructor: once the activity has a
 * context, the activity injects its collaborators. Kinds 1, 2, 4 and 5 are HiltBaseActivity's
 * variants.
 */
public final class j_2 implements OnContextAvailableListener {
    private final Object activity;

    public j_2(Object activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((HiltBaseActivity) activity).inject();
    }
}
