/*
 * Binds a row with two buttons and an icon, and each view sends its own ClickCallback id to
 * onClick. The constructor casts slots 1 to 3 of the bindings array to the views, tags the root
 * and sets bit 0x4. The first a0 pass therefore attaches all three listeners. No code here sets a
 * bit afterwards, so later passes only clear the flags. On a click, the id decides between closing
 * the sheet and first recording a confirmation on the fragment's main view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;
import com.evroria.legacy.app.viewmodel.MainViewModel;

import app.upload.BottomSheetFragment;
import pg.ClickCallback;
import pg.ClickCallbackListener;

public final class ButtonRowBinding extends ButtonRowBindingBase implements ClickCallbackListener {
    /**
     * Slots 4 to 6; slot 0 is the ConstraintLayout and slots 1 to 3 the views cast in the
     * constructor, 7 in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback11;
    public final ClickCallback mCallback12;
    public final ClickCallback mCallback10;

    public ButtonRowBinding(View root) {
        // The count 7 covers indices 0 through 6.
        this(root, androidx.databinding.g.e0(root, 7, sViewsWithIds));
    }

    private ButtonRowBinding(View root, Object[] bindings) {
        // Slot 3 becomes leftButton and slot 2 becomes rightButton, following the base
        // constructor's parameter order; slot 1 is rowIcon.
        super(root, (AppCompatButton) bindings[3],
            (AppCompatButton) bindings[2],
            (AppCompatImageView) bindings[1]);
        this.leftButton.setTag(null);
        this.rowIcon.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids: mCallback10 is 1 on rowIcon, mCallback11 is 2 on rightButton, and mCallback12 is 3
        // on leftButton, as a0 attaches them.
        this.mCallback11 = new ClickCallback(this, 2);
        this.mCallback12 = new ClickCallback(this, 3);
        this.mCallback10 = new ClickCallback(this, 1);
        // Bit 0x4 is the only bit a0 tests.
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x4L;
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
        // The flags are copied and cleared under the lock, so a bit set during the pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Listeners are attached only when bit 0x4 is present, which the constructor supplies; the
        // views keep them through later passes that lack the bit.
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
                    MainViewModel mainViewModel = fragment.getMainViewModel();
                    mainViewModel.getActionConfirmed().setValue(Boolean.TRUE);
                    // This case calls dismiss() directly, while cases 1 and 3 go through
                    // dismissSheet.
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

    /** listener is the viewModel variable; dirtyFlags is mDirtyFlags. */
    public final app.dialog.ActionPresenter getListener() { return viewModel; }
    /**
     * Assigning viewModel sets no dirty bit; onClick reads the field at click time, so the new
     * value applies from the next click.
     */
    public final void setListener(app.dialog.ActionPresenter listener) { viewModel = listener; }
    public final long getDirtyFlags() { return mDirtyFlags; }
    /**
     * Replaces all bits, and only bit 0x4 changes what a0 does; setting 0 before the first pass
     * leaves the three views without listeners.
     */
    public final void setDirtyFlags(long flags) { mDirtyFlags = flags; }
}
