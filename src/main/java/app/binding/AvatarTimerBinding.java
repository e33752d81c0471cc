/*
 * Binds the avatar-creation timer layout to its root view, with no data or listeners wired. The
 * public constructor maps the layout's views. The private one clears the root's binding tag and
 * registers this object under R.id.dataBinding, then sets one pending bit and asks for a rebind.
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evroria.R;

import app.binding.SimpleBinding;

public final class AvatarTimerBinding extends SimpleBinding {

    /**
     * These layout ids fill slots 1 to 6 of the seven-entry bindings array, and slot 0 is the
     * root; apart from the root, none of the mapped views is kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.creating_avatars_timer_image, 1);
        sViewsWithIds.put(R.id.creating_avatars_timer_image_border, 2);
        sViewsWithIds.put(R.id.creting_avatars_text, 3);
        sViewsWithIds.put(R.id.creating_avatars_subtext, 4);
        sViewsWithIds.put(R.id.creating_avatars_subtext2, 5);
        sViewsWithIds.put(R.id.got_to_home_button, 6);
    }
    // Dirty flag
    public long mDirtyFlags = -1;

    public AvatarTimerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // The layout's views are mapped before the base class is set up.
    private AvatarTimerBinding(View view, Object[] bindings) {
        super(view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
