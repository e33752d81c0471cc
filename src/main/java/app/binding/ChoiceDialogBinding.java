/*
 * Binds a choice sheet's three clickable views to an ActionPresenter that must be a
 * BottomSheetFragment. The constructor sets only the invalidate-all bit, so the first pass in a0
 * attaches the three click listeners. setChoiceModel (or setListener) only swaps the model;
 * onClick reads mChoiceModel at click time, so the latest model wins. The negative button
 * dismisses both the dialog and the fragment, while the positive button and icon call
 * dismissSheet.
 */
package app.binding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import callback.ClickCallback;
import callback.ClickListener;
import app.dialog.ActionPresenter;
import app.upload.BottomSheetFragment;

public final class ChoiceDialogBinding extends ChoiceBaseBinding implements ClickCallback {

    /**
     * Maps three layout ids to slots 4, 5 and 6. Slot 0 is the root and 1 to 3 are the views cast
     * below, so the constructor asks for 7 slots, one more than the highest index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }

    public ChoiceDialogBinding(View bindingComponent) {
        this(bindingComponent, androidx.databinding.g.e0(bindingComponent, 7, sViewsWithIds));
    }

    private ChoiceDialogBinding(View bindingComponent, Object[] bindings) {
        super(bindingComponent, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[1]);
        this.mPositiveButton.setTag(null);
        this.mIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mNegativeButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can fetch it with getTag.
        bindingComponent.setTag(R.id.dataBinding, this);
        // listeners
        mCallbackOne = new ClickListener(this, 2);
        mCallbackTwo = new ClickListener(this, 3);
        mCallbackThree = new ClickListener(this, 1);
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
    public final void setChoiceModel(ActionPresenter choiceModel) {
        this.mChoiceModel = choiceModel;
        synchronized(this) {
            // Bit 0x1 marks a new model, but a0 does not test it, because the listeners look up
            // mChoiceModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        M();
        f0();
    }

    @Override
    public final void a0() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter running during the
            // pass sets bits that stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mPositiveButton.setOnClickListener(mCallbackTwo);
            this.mIcon.setOnClickListener(mCallbackThree);
            this.mNegativeButton.setOnClickListener(mCallbackOne);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // callback impls
        int callbackArg_0 = sourceId;
        switch(callbackArg_0) {
        case 2: {
            boolean callbackData_Nullable = false;
            callbackData_Nullable = ((mChoiceModel) != (null));
            if (callbackData_Nullable) {
                // This cast throws ClassCastException unless the presenter is a
                // BottomSheetFragment; the null check only covers a missing model.
                BottomSheetFragment fragment = (BottomSheetFragment)(mChoiceModel);
                Dialog dialog = fragment.getDialog();
                // getDialog() may be null. The dialog is dismissed only when present, and dismiss() runs either
                // way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.dismiss();
            }
            break;
        }
        case 3: {
            boolean callbackData_Nullable = false;
            callbackData_Nullable = ((mChoiceModel) != (null));
            if (callbackData_Nullable) {
                ((BottomSheetFragment)(mChoiceModel)).dismissSheet();
            }
            break;
        }
        case 1: {
            boolean callbackData_Nullable = false;
            callbackData_Nullable = ((mChoiceModel) != (null));
            if (callbackData_Nullable) {
                ((BottomSheetFragment)(mChoiceModel)).dismissSheet();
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
    public final ClickListener mCallbackThree;

    /** setListener is setChoiceModel. */
    public final void setListener(ActionPresenter listener) { setChoiceModel(listener); }
}
