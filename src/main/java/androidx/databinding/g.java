package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * g.e0(root, numBindings, viewsWithIds) is ViewDataBinding.mapBindings(null, root, numBindings,
 * null, viewsWithIds), which the bindings call by that name.
 */
public abstract class g extends ViewDataBinding {
    private g() {
        super((Object) null, null, 0);
    }

    public static Object[] e0(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
