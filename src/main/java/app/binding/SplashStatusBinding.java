/*
 * Binds a layout with a frame container and a title whose only binding is a null text on
 * titleText. The constructor passes slots 2, 1, 0 and 3 to the base constructor, clears the tags
 * of titleText and topLayout, and tags the root. It sets bit 0x2, so the first a0 pass binds the
 * title. With no setter here to add bits, later passes only clear the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import app.adapters.TextBindingAdapters;

public final class SplashStatusBinding extends ContentFrameBinding  {

    /**
     * Slots 2 to 8, of which 2 and 3 are also cast in the constructor; 9 slots cover indices 0
     * through 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.statusProgress, 3);
        sViewsWithIds.put(R.id.center_horizontal, 4);
        sViewsWithIds.put(R.id.circle_animation, 5);
        sViewsWithIds.put(R.id.statusProgressText, 6);
        sViewsWithIds.put(R.id.center_horizontal_2, 7);
        sViewsWithIds.put(R.id.circle_animation_text, 8);
    }
    public long mDirtyFlags = -1L;

    public SplashStatusBinding(View root) {
        this(root, androidx.databinding.g.e0(root, 9, sViewsWithIds));
    }

    private SplashStatusBinding(View root, Object[] bindings) {
        // Slot 2 is the FrameLayout, slot 1 the title text, and slots 0 and 3 the two
        // ConstraintLayouts, in the base constructor's parameter order.
        super(root, (FrameLayout) bindings[2],
            (AppCompatTextView) bindings[1],
            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[3]);
        this.titleText.setTag(null);
        this.topLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 falls inside a0's mask 0x3, so the first pass binds the title.
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void a0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Mask 0x3 tests bits 0x1 and 0x2; with the start value 0x2, 0x2 & 0x3 = 0x2, and the text
        // is bound.
        if ((dirtyFlags & 0x3L) != 0L) {
            // null is passed every time; what the view then shows depends on bindText's handling
            // of null.
            TextBindingAdapters.bindText(this.titleText, null);
        }
    }
}
