/*
 * Binds a layout holding a fragment container, a status progress layout, two guidelines and two
 * Lottie circle animations. The constructor fills the four base views from the mapped slots,
 * type-checks the rest, registers itself on the root and requests a rebind. executeBindings then
 * clears the title text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapters;
import com.airbnb.lottie.LottieAnimationView;
import com.evroria.R;

public final class LoadingOverlayBinding extends FragmentContainerBinding {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;

        map.put(R.id.fragment_container, 2);
        map.put(R.id.statusProgress, 3);
        map.put(R.id.center_horizontal, 4);
        map.put(R.id.circle_animation, 5);
        map.put(R.id.statusProgressText, 6);
        map.put(R.id.center_horizontal_2, 7);
        map.put(R.id.circle_animation_text, 8);
    }

    public long dirtyFlags = -1L;

    public LoadingOverlayBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
    }

    private LoadingOverlayBinding(View root, Object[] args) {
        // Slots 0 and 1, the root and the title, have no viewIdMap entry and are found by binding
        // tag. Slot 2 is fragment_container, and slot 3, statusProgress, becomes bottomLayout.
        super(root,
                (FrameLayout) args[2],
                (AppCompatTextView) args[1],
                (ConstraintLayout) args[0],
                (ConstraintLayout) args[3]);
        // The casts only check the view types; the base binding keeps none of these views.
        Guideline centerHorizontal = (Guideline) args[4];
        Guideline centerHorizontal2 = (Guideline) args[7];
        LottieAnimationView circleAnimation = (LottieAnimationView) args[5];
        LottieAnimationView circleAnimationText = (LottieAnimationView) args[8];
        ConstraintLayout progressTextLayout = (ConstraintLayout) args[6];
        this.titleText.setTag(null);
        this.topLayout.setTag(null);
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The constructor sets dirty bit 2, and 2 & 3 is non-zero, so the first pass sets
        // titleText's text to null. Bit 1 would trigger the same write.
        boolean needsText = (flags & 3L) != 0L;
        if (needsText) {
            TextBindingAdapters.bindText(this.titleText, null);
        }
    }
}
