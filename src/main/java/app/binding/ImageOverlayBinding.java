/*
 * Binds one photo row to an UploadPhotoItem and to the view model from ThreeImageBindingBase. A
 * pass in a0 attaches the two click listeners only on the constructor's bit 0x4. It redraws the
 * second image's visibility and the photo on either 0x4 or setUploadItem's bit 0x1, so a new item
 * redraws the row without rewiring clicks. Clicking the first image calls openImagePicker,
 * clicking the second calls removePhoto with the current item, and the third image shows the
 * item's URI.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import app.ads.AppUtils;
import app.photopicker.UploadPhotoItem;
import callback.ClickCallback;
import callback.ClickListener;

public final class ImageOverlayBinding extends ThreeImageBindingBase implements ClickCallback {

    /**
     * Only the overlay view is looked up by id, in slot 4. Slots 1 to 3 hold the three images, so
     * 5 slots are needed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.over_lay, 4);
    }

    public ImageOverlayBinding(View bindingComponent) {
        this(bindingComponent, androidx.databinding.g.e0(bindingComponent, 5, sViewsWithIds));
    }

    private ImageOverlayBinding(View bindingComponent, Object[] bindings) {
        super(bindingComponent, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (View) bindings[4]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        bindingComponent.setTag(R.id.dataBinding, this);
        // listeners
        mCallbackOne = new ClickListener(this, 2);
        mCallbackTwo = new ClickListener(this, 1);
        // invalidate all
        synchronized(this) {
            // Bit 0x4 is the invalidate-all bit here because 0x1 belongs to the selection state.
            // The first pass also draws the row.
            mDirtyFlags = 0x4L;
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

    /** uploadItem is the row's selection state: a new one rebinds the row (its badge and its photo). */
    public final UploadPhotoItem getUploadItem() {
        return mSelectionState;
    }

    public final void setUploadItem(UploadPhotoItem uploadItem) {
        this.mSelectionState = uploadItem;
        synchronized(this) {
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
        boolean selectionStateIsValid = false;
        Uri selectionStateUri = null;
        UploadPhotoItem selectionState = mSelectionState;
        int selectionStateIsValidViewGone = 0;

        // Mask 0x5 tests both bits. After construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so
        // the row is drawn. After setUploadItem they are 0x1, and 0x1 & 0x5 = 0x1, so the row is
        // redrawn while 0x1 & 0x4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults stand: isValid is false and the URI is null. The
                // second image then becomes visible and loadUriIntoView receives null.
                if (selectionState != null) {
                    // read selectionState.isValid
                    selectionStateIsValid = selectionState.isValid();
                    // read selectionState.uri
                    selectionStateUri = selectionState.getUri();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectionStateIsValid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selectionState.isValid ? View.GONE : View.VISIBLE
                selectionStateIsValidViewGone = ((selectionStateIsValid) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstImage.setOnClickListener(mCallbackOne);
            this.secondImage.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The second image is GONE for a valid item and VISIBLE otherwise, so an item whose
            // isValid returns false keeps it on screen.
            this.secondImage.setVisibility(selectionStateIsValidViewGone);
            AppUtils.INSTANCE.loadUriIntoView(this.thirdImage, selectionStateUri);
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
            viewModelJavaLangObjectNull = ((mViewModel) != (null));
            if (viewModelJavaLangObjectNull) {
                mViewModel.openImagePicker();
            }
            break;
        }
        case 1: {
            // The item is read at click time, so removePhoto gets whatever setUploadItem stored
            // last, possibly null. Only the view model is null-checked.
            UploadPhotoItem callbackDataSelectionState = mSelectionState;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = ((mViewModel) != (null));
            if (viewModelJavaLangObjectNull) {
                mViewModel.removePhoto(callbackDataSelectionState);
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
}
