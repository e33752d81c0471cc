/*
 * Binds a layout with one icon and two text views. The constructor takes rowIcon, coinsText and
 * titleText from the bindings array, tags the root with this binding and sets dirty bit 0x8. Each
 * a0 pass takes and clears mDirtyFlags under the lock. It wires the icon's click when bit 0x8 is
 * set, and passes null text to coinsText or titleText when masks 0x9 or 0xa match. A tap on the
 * icon reaches onClick through mCallback13.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

import app.dialog.ActionPresenter;
import app.upload.BottomSheetFragment;
import app.adapters.TextBindingAdapters;
import pg.ClickCallback;
import pg.ClickCallbackListener;

public final class AccountDeleteBinding extends ViewModelBindingBase implements ClickCallbackListener {
    /**
     * Maps layout ids to slots 4 through 8, above slots 0 to 3 that the constructor casts; slots 4
     * to 8 are not read in this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 4);
        sViewsWithIds.put(R.id.coins_num, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.delete_account_button, 7);
        sViewsWithIds.put(R.id.keep_my_account_button, 8);
    }
    /**
     * Bit 0x8 drives the click wiring, and bits 0x1 and 0x2 feed the text masks in a0; the
     * constructor overwrites the -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView coinsText;
    public final ClickCallback mCallback13;

    public AccountDeleteBinding(View root) {
        // The count 9 matches indices 0 through 8: the constructor reads 0 to 3 and sViewsWithIds
        // holds 4 to 8.
        this(root, androidx.databinding.g.e0(root, 9, sViewsWithIds));
    }

    private AccountDeleteBinding(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[3]);
        this.rowIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coinsText = (AppCompatTextView) bindings[2];
        this.coinsText.setTag(null);
        this.titleText.setTag(null);
        // Tagging the root with R.id.dataBinding stores this binding on the view itself.
        root.setTag(R.id.dataBinding, this);
        // There is only one callback id here, and onClick never reads its argument.
        this.mCallback13 = new ClickCallback(this, 1);
        // 0x8 matches all three masks in a0, so the first pass both wires the click and binds the
        // two texts.
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x8L;
        }
        f0();
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            // True while any bit is set; a0 clears every bit, so this stays false after a pass
            // until some bit is set again.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void a0() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a bit set while the pass runs is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Example: with the start value 0x8, 0x8 & 0x9 = 0x8 and 0x8 & 0xa = 0x8, so both text
        // bindings run; a later 0x1 alone reaches only coinsText and 0x2 alone only titleText.
        long dirtyFlags_2 = dirtyFlags & 0x9L;
        long dirtyFlags_3 = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x8L) != 0L) {
            // callbacks
            this.rowIcon.setOnClickListener(this.mCallback13);
        }
        if (dirtyFlags_2 != 0L) {
            // The value passed is null on every pass; what the view then shows depends on
            // bindText's handling of null.
            TextBindingAdapters.bindText(this.coinsText, null);
        }
        if (dirtyFlags_3 != 0L) {
            TextBindingAdapters.bindText(this.titleText, null);
        }
    }

    /**
     * viewModel must be a BottomSheetFragment or the cast throws. A null viewModel makes the click do
     * nothing.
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
     * Assigning here sets no dirty bit and starts no pass; a0 never reads viewModel, so the new
     * value takes effect at the next click.
     */
    public final void setListener(ActionPresenter listener) { viewModel = listener; }
    public final long getDirtyFlags() { return mDirtyFlags; }
    /**
     * Replaces every bit; passing 0 makes b0 report nothing pending, and the next a0 does nothing.
     */
    public final void setDirtyFlags(long flags) { mDirtyFlags = flags; }
}
