/*
 * Binds a dialog row with an icon, a negative button and a positive button, and each view sends
 * its own callback id to onClick. Construction casts slots 1 to 3, tags the root and sets bit 0x4,
 * so the first a0 pass attaches the three listeners. setViewModel stores the presenter and sets
 * bit 0x2, which a0 does not test, so no view changes. The presenter is read only when a click
 * arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import app.dialog.DialogPresenter;
import app.upload.BottomSheetFragment;
import pg.ClickCallback;
import pg.ClickCallbackListener;

public final class DialogActionsBinding extends DialogActionsBindingBase
    implements ClickCallbackListener {
    /**
     * Slots 4 to 6 of the 7-slot bindings array; slots 0 to 3 are cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback4;

    public DialogActionsBinding(View root) {
        this(root, androidx.databinding.g.e0(root, 7, sViewsWithIds));
    }

    private DialogActionsBinding(View root, Object[] bindings) {
        // Slot 3 becomes negativeButton and slot 2 becomes positiveButton, following the base
        // constructor's parameter order; slot 1 is dialogIcon.
        super(root, (AppCompatButton) bindings[3],
            (AppCompatButton) bindings[2],
            (AppCompatImageView) bindings[1]);
        this.negativeButton.setTag(null);
        this.dialogIcon.setTag(null);
        this.positiveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback5 = new ClickCallback(this, 2);
        this.mCallback6 = new ClickCallback(this, 3);
        // In a0, mCallback4 (id 1) goes on dialogIcon and mCallback6 (id 3) on negativeButton.
        this.mCallback4 = new ClickCallback(this, 1);
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x4L;
        }
        f0();
    }

    @Override
    public final void a0() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 0x4 is tested, so a pass started by setViewModel's bit 0x2 alone clears the
        // flags and changes nothing.
        if ((dirtyFlags & 0x4L) != 0L) {
            // callbacks
            this.negativeButton.setOnClickListener(this.mCallback6);
            // callbacks
            this.dialogIcon.setOnClickListener(this.mCallback4);
            // callbacks
            this.positiveButton.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            // This is also true after setViewModel, because bit 0x2 counts here even though a0
            // ignores it.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(DialogPresenter bind) {
        // The field is written outside the lock; the lock guards only mDirtyFlags.
        this.viewModel = bind;
        synchronized (this) {
            // OR-ing adds bit 0x2 and keeps any bit still pending, such as the initial 0x4.
            mDirtyFlags |= 0x2L;
        }
        M();
        f0();
    }

    /**
     * viewModel must be a BottomSheetFragment or the cast throws, and a null viewModel is ignored. Case
     * 2 is the id of mCallback5, which sits on positiveButton; it pops the back stack before dismiss().
     * Cases 1 and 3 (icon and negative button) both call dismissSheet.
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
                    // popBackStack runs before dismiss(), while the fragment is still attached;
                    // requireActivity throws if it is not attached.
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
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

    /** setListener is setViewModel. */
    public final void setListener(DialogPresenter listener) { setViewModel(listener); }
}
