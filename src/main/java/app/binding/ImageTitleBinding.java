/*
 * Binds a titled image layout to an ImageModel that must be a BottomSheetFragment; the image's
 * single click listener calls dismissSheet. Construction sets only bit 0x2, so the first pass in
 * a0 attaches the listener. setModel (or setListener) sets bit 0x1 and just replaces mModel, which
 * onClick reads at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import callback.ClickCallback;
import callback.ClickListener;
import handler.ImageModel;
import app.upload.BottomSheetFragment;

public final class ImageTitleBinding extends ImageBaseBinding implements ClickCallback {

    /**
     * Title and subtitle use slots 2 and 3, after root 0 and image 1, so 4 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public ImageTitleBinding(View bindingComponent) {
        this(bindingComponent, androidx.databinding.g.e0(bindingComponent, 4, sViewsWithIds));
    }

    private ImageTitleBinding(View bindingComponent, Object[] bindings) {
        super(bindingComponent, (AppCompatImageView) bindings[1]);
        this.mImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view under R.id.dataBinding, where getTag with that id
        // finds it.
        bindingComponent.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ClickListener(this, 1);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public final boolean b0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ImageModel imageModel) {
        this.mModel = imageModel;
        synchronized(this) {
            // a0 ignores bit 0x1, and the listener needs no rebinding because it reads mModel when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        M();
        f0();
    }

    @Override
    public final void a0() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mImage.setOnClickListener(mCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // single listener, so the source id is not checked
        boolean mModelJavaLangObjectNull = false;
        // mModel must be a BottomSheetFragment for the cast that follows, or a ClassCastException
        // is thrown.
        mModelJavaLangObjectNull = ((mModel) != (null));
        if (mModelJavaLangObjectNull) {
            ((BottomSheetFragment)(mModel)).dismissSheet();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback;

    /** setListener is setModel. */
    public final void setListener(ImageModel listener) { setModel(listener); }
}
