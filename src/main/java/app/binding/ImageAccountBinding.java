package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import app.dialog.ActionPresenter;
import app.upload.BottomSheetFragment;
import callback.ClickListener;
import callback.ClickCallback;

public final class ImageAccountBinding extends ImageBindingBase implements ClickCallback {
    /**
     * Slots 2 to 6 come from these ids. Slots 0 and 1 are cast directly, and all slots stay below
     * the count of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.delete_images_button, 5);
        sViewsWithIds.put(R.id.keep_my_account_button, 6);
    }
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback7;

    public ImageAccountBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ImageAccountBinding(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback7 = new ClickListener(this, 1);
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The constructor's 0x2 is the only bit tested, so the listener is attached on the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0L) {
            // callbacks
            this.imageView.setOnClickListener(this.mCallback7);
        }
    }

    /**
     * With a single callback, the argument is ignored. viewModel must be a BottomSheetFragment or the
     * cast throws, and a null viewModel does nothing.
     */
    @Override
    public final void onClick(int callbackArg) {
        ActionPresenter presenter = viewModel;
        if (presenter != null) {
            ((BottomSheetFragment) presenter).dismissSheet();
        }
    }
}
