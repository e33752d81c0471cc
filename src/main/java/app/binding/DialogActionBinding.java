/*
 * Binds a dialog's image and button to a ButtonModel that must be a BottomSheetFragment.
 * Construction sets only bit 0x2, so the first pass in a0 attaches both click listeners. setModel
 * (or setListener) sets bit 0x1 and just replaces the model that onClick reads at click time. A
 * button click sets the fragment's try-now flow buttonClicked value to true, and an image click
 * calls dismissSheet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import callback.ClickCallback;
import callback.ClickListener;
import app.dialog.ButtonModel;
import app.upload.BottomSheetFragment;

public final class DialogActionBinding extends ImageButtonBaseBinding implements ClickCallback {

    /**
     * Title and subtitle take slots 3 and 4, after root 0, image 1 and button 2, which gives the 5
     * slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    public DialogActionBinding(View bindingComponent) {
        this(bindingComponent, androidx.databinding.g.e0(bindingComponent, 5, sViewsWithIds));
    }

    private DialogActionBinding(View bindingComponent, Object[] bindings) {
        super(bindingComponent, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[2]);
        this.mImage.setTag(null);
        this.mButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(ButtonModel model) {
        this.mModel = model;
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
            // Flags are taken and cleared in one locked step, and the rest of the pass works on
            // the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mImage.setOnClickListener(mCallbackOne);
            this.mButton.setOnClickListener(mCallbackTwo);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // callback impls
        int callbackArg_0 = sourceId;
        switch(callbackArg_0) {
        // Unlike case 1, this branch does not dismiss the sheet; it only flags the click on the
        // fragment's flow view model.
        case 2: {
            boolean callbackData_Nullable = false;
            callbackData_Nullable = ((mModel) != (null));
            if (callbackData_Nullable) {
                ((BottomSheetFragment)(mModel)).getTryNowFlowViewModel().getButtonClicked().setValue(true);
            }
            break;
        }
        case 1: {
            boolean callbackData_Nullable = false;
            callbackData_Nullable = ((mModel) != (null));
            // The cast in this branch needs mModel to be a BottomSheetFragment, or it throws
            // ClassCastException.
            if (callbackData_Nullable) {
                ((BottomSheetFragment)(mModel)).dismissSheet();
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

    /** setListener is setModel. */
    public final void setListener(ButtonModel listener) { setModel(listener); }
}
