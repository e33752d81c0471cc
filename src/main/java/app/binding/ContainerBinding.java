/*
 * Binds a layout whose root ConstraintLayout holds the FrameLayout with id fragment_container. The
 * layout has no binding variables, so after the constructor marks the binding dirty and requests a
 * rebind, executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evroria.R;

public final class ContainerBinding extends FrameContainerBinding {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;

        map.put(R.id.fragment_container, 1);
    }

    public long dirtyFlags = -1L;

    public ContainerBinding(View root) {
        // Two slots are mapped: index 1 from viewIdMap's fragment_container entry, and index 0 for
        // the root layout.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    private ContainerBinding(View root, Object[] args) {
        super(root, (FrameLayout) args[1], (ConstraintLayout) args[0]);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
