/*
 * Binds a download-status sheet, which has an image, a button and a Lottie progress view, to an
 * AnimationViewModel that must be a BottomSheetFragment. The constructor sets only bit 0x2, so the
 * first pass in a0 attaches the image and button listeners. setViewModel (or setListener) sets bit
 * 0x1 and swaps the model without rewiring. Both clickable views call dismissSheet, and this class
 * passes the Lottie view to the base holder without touching it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evroria.R;

import callback.ClickCallback;
import callback.ClickListener;
import app.dialog.AnimationViewModel;
import app.upload.BottomSheetFragment;

public final class DownloadStatusBinding extends LottieButtonBindingBase implements ClickCallback {

    /**
     * downloadProgress sits in slot 6, which the constructor casts to LottieAnimationView. Since 6
     * is the highest slot, the count is 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.downloadProgress, 6);
    }

    public DownloadStatusBinding(View bindingComponent) {
        this(bindingComponent, androidx.databinding.g.e0(bindingComponent, 7, sViewsWithIds));
    }

    private DownloadStatusBinding(View bindingComponent, Object[] bindings) {
        super(bindingComponent, (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[6], (AppCompatButton) bindings[2]);
        this.imageView.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on its root view under R.id.dataBinding, so getTag with that id
        // finds it later.
        bindingComponent.setTag(R.id.dataBinding, this);
        // listeners
        mCallbackOne = new ClickListener(this, 1);
        mCallbackTwo = new ClickListener(this, 2);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public final boolean b0() {
        // Reports pending work while any dirty bit is still set. The flags are read under the same
        // lock that executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(AnimationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records the new model, but a0 only acts on 0x2, since clicks read viewModel
            // when they happen.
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
            this.imageView.setOnClickListener(mCallbackOne);
            this.button.setOnClickListener(mCallbackTwo);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // callback impls
        int callbackArg_0 = sourceId;
        switch(callbackArg_0) {
        case 2: {
            boolean viewModelJavaLangObjectNull = false;
            // The cast that follows needs viewModel to be a BottomSheetFragment, or it throws
            // ClassCastException.
            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {
                ((BottomSheetFragment)(viewModel)).dismissSheet();
            }
            break;
        }
        case 1: {
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {
                ((BottomSheetFragment)(viewModel)).dismissSheet();
            }
            break;
        }
        default: {
        }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ClickListener mCallbackOne;
    public final ClickListener mCallbackTwo;

    /** setListener is setViewModel. */
    public final void setListener(AnimationViewModel listener) { setViewModel(listener); }
}
