/*
 * Binds a rate-the-app sheet's icon and rate button to a RateModel that must be a
 * BottomSheetFragment. Construction sets only bit 0x2, so the first pass in a0 attaches both
 * listeners. setRateModel (or setListener) sets bit 0x1 and replaces the model that onClick reads
 * at click time. The rate button starts the store intent built by the fragment and then dismisses
 * the fragment, and the icon calls dismissSheet.
 */
package app.binding;

import android.content.ActivityNotFoundException;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import callback.ClickCallback;
import callback.ClickListener;
import app.dialog.RateModel;
import app.upload.BottomSheetFragment;

public final class RateAppBinding extends RateAppBaseBinding implements ClickCallback {

    /**
     * Slots 3 to 5 hold views looked up by id, after root 0, icon 1 and button 2, so 6 slots are
     * requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }

    public RateAppBinding(View bindingComponent) {
        this(bindingComponent, androidx.databinding.g.e0(bindingComponent, 6, sViewsWithIds));
    }

    private RateAppBinding(View bindingComponent, Object[] bindings) {
        super(bindingComponent, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[2]);
        this.mIcon.setTag(null);
        this.mRateButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        bindingComponent.setTag(R.id.dataBinding, this);
        // listeners
        mCallbackOne = new ClickListener(this, 2);
        mCallbackTwo = new ClickListener(this, 1);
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
    public final void setRateModel(RateModel rateModel) {
        this.mRateModel = rateModel;
        // a0 skips listener wiring for bit 0x1 alone, since the listeners already read mRateModel
        // when clicked.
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIcon.setOnClickListener(mCallbackTwo);
            this.mRateButton.setOnClickListener(mCallbackOne);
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
            callbackData_Nullable = ((mRateModel) != (null));
            if (callbackData_Nullable) {
                // This cast throws ClassCastException unless the model is a BottomSheetFragment.
                BottomSheetFragment fragment = (BottomSheetFragment)(mRateModel);
                // fall back to the web store page when no store app can open the market link
                try {
                    fragment.startActivity(fragment.buildStoreIntent("market://details"));
                } catch (ActivityNotFoundException e) {
                    // An ActivityNotFoundException from this second start is not caught, so it
                    // leaves onClick before dismiss runs.
                    fragment.startActivity(fragment.buildStoreIntent("https://play.google.com/store/apps/details"));
                }
                // This runs only after one of the two starts has returned normally.
                fragment.dismiss();
            }
            break;
        }
        case 1: {
            boolean callbackData_Nullable = false;
            callbackData_Nullable = ((mRateModel) != (null));
            if (callbackData_Nullable) {
                ((BottomSheetFragment)(mRateModel)).dismissSheet();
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

    /** setListener is setRateModel. */
    public final void setListener(RateModel listener) { setRateModel(listener); }
}
