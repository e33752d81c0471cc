/*
 * Binds a layout whose one bound view is an image that closes the sheet held in viewModel when
 * tapped. The constructor casts slot 1 to imageView, tags the root and sets bit 0x2. The first a0
 * pass sees that bit and attaches mCallback7. No code here sets a bit later, so further passes
 * only clear the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import app.dialog.ActionPresenter;
import app.upload.BottomSheetFragment;
import pg.ClickCallback;
import pg.ClickCallbackListener;

public final class ImageAccountBinding extends ImageBindingBase implements ClickCallbackListener {
    /**
     * Slots 2 to 6; slot 0 is the ConstraintLayout and slot 1 the image, 7 slots in all.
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
    /**
     * Bit 0x2 is the only bit a0 tests; the constructor overwrites the -1 with it.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback7;

    public ImageAccountBinding(View root) {
        this(root, androidx.databinding.g.e0(root, 7, sViewsWithIds));
    }

    private ImageAccountBinding(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback7 = new ClickCallback(this, 1);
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

        // The listener is attached once, and later passes without bit 0x2 leave it in place.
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
        // Reading the field once into a local makes the null check and the cast use the same
        // value.
        ActionPresenter presenter = viewModel;
        if (presenter != null) {
            ((BottomSheetFragment) presenter).dismissSheet();
        }
    }

    /** listener is the viewModel variable; dirtyFlags is mDirtyFlags. */
    public final ActionPresenter getListener() { return viewModel; }
    /**
     * Sets no dirty bit; the listener is looked up again at each click.
     */
    public final void setListener(ActionPresenter listener) { viewModel = listener; }
    public final long getDirtyFlags() { return mDirtyFlags; }
    /**
     * Setting 0 before the first pass skips the click wiring, since a0 needs bit 0x2.
     */
    public final void setDirtyFlags(long flags) { mDirtyFlags = flags; }
}
