package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;
import com.evroria.legacy.app.viewmodel.MainViewModel;

import app.upload.BottomSheetFragment;
import callback.ClickListener;
import callback.ClickCallback;

public final class ButtonRowBinding extends ButtonRowBindingBase implements ClickCallback {
    /**
     * Slots 4 to 6 are found by these ids. Slots 0 to 3 are read directly, and all slots stay
     * below the count of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback11;
    public final ClickListener mCallback12;
    public final ClickListener mCallback10;

    public ButtonRowBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ButtonRowBinding(View root, Object[] bindings) {
        super(root, (AppCompatButton) bindings[3],
            (AppCompatButton) bindings[2],
            (AppCompatImageView) bindings[1]);
        this.leftButton.setTag(null);
        this.rowIcon.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 to 3 must match the cases in onClick.
        this.mCallback11 = new ClickListener(this, 2);
        this.mCallback12 = new ClickListener(this, 3);
        this.mCallback10 = new ClickListener(this, 1);
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x4L;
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

        // Only bit 0x4, which the constructor sets, attaches listeners. leftButton gets id 3,
        // rowIcon gets id 1 and rightButton gets id 2.
        if ((dirtyFlags & 0x4L) != 0L) {
            // callbacks
            this.leftButton.setOnClickListener(this.mCallback12);
            // callbacks
            this.rowIcon.setOnClickListener(this.mCallback10);
            // callbacks
            this.rightButton.setOnClickListener(this.mCallback11);
        }
    }

    /**
     * viewModel must be a BottomSheetFragment or the cast throws, and a null viewModel is ignored. Case
     * 2 (the right button) sets actionConfirmed to TRUE before dismiss() runs. Cases 1 and 3 close.
     */
    @Override
    public final void onClick(int callbackArg) {
        switch (callbackArg) {
            case 1: {
                if (viewModel != null) {
                    ((BottomSheetFragment) viewModel).dismissSheet();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    BottomSheetFragment fragment = (BottomSheetFragment) viewModel;
                    // The value from the delegate must be a MainViewModel or this cast throws.
                    MainViewModel mainViewModel = fragment.getMainViewModel();
                    mainViewModel.getActionConfirmed().setValue(Boolean.TRUE);
                    fragment.dismiss();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    ((BottomSheetFragment) viewModel).dismissSheet();
                }
                break;
            }
        }
    }
}
