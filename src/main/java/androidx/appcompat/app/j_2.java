package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.viewmodel.HiltBaseActivity;
import com.evroria.ui.presentation.BaseHiltActivity;

/**
 * The hook a Hilt-style activity base registers from its constructor: once the activity has a
 * context, the activity injects its collaborators. Kinds 1, 2, 4 and 5 are HiltBaseActivity's
 * variants; kind 3 is BaseHiltActivity's (MainActivity), whose localDataSource the component gives.
 */
public final class j_2 implements OnContextAvailableListener {
    private final Object activity;
    private final int kind;

    public j_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind != 3) {
            ((HiltBaseActivity) activity).inject();
            return;
        }
        ((BaseHiltActivity) activity).inject();
    }
}
