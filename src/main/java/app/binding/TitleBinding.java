/*
 * Binds a sheet layout with an icon and an action button; clicks on either close the sheet through
 * the ActionPresenter view model. The constructor maps six slots, registers itself on the root and
 * builds two ClickCallback2 objects with ids 2 and 1. It then sets bit 0x2 and requests a rebind
 * so that executeBindings attaches them. The accessors at the end expose the view model and the
 * raw dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evroria.R;

import app.binding.ButtonBaseBinding;
import app.callback.ClickCallback;
import app.callback.ClickCallback2;
import app.dialog.ActionPresenter;
import app.upload.BottomSheetFragment;

public final class TitleBinding extends ButtonBaseBinding implements ClickCallback{

    /**
     * These unkept views fill slots 3 to 5; slot 1 is the icon, slot 2 the button and slot 0 the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_title, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }
    // listeners
    public final ClickCallback2 firstCallback;
    public final ClickCallback2 secondCallback;
    // Dirty flag
    public long mDirtyFlags = -1;

    public TitleBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base class.
    private TitleBinding(View view, Object[] bindings) {
        super(view,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2]);
        this.iconImage.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        firstCallback = new ClickCallback2(this, 2);
        secondCallback = new ClickCallback2(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        switch (id) {
            case 1: {
                app.dialog.ActionPresenter viewModel = this.viewModel;
                boolean modelNotNull = (viewModel) != null;
                if (modelNotNull) {
                    ((app.upload.BottomSheetFragment)viewModel).dismissSheet();
                }
                return;
            }
            case 2: {
                app.dialog.ActionPresenter viewModel = this.viewModel;
                boolean modelNotNull = (viewModel) != null;
                if (modelNotNull) {
                    ((app.upload.BottomSheetFragment)viewModel).dismissSheet();
                }
                return;
            }
            default: {
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the constructor leaves 0x2, so the first pass attaches both listeners and
        // leaves the flags at 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(this.secondCallback);
            this.actionButton.setOnClickListener(this.firstCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** listener is the viewModel variable; dirtyFlags is mDirtyFlags. */
    public final ActionPresenter getListener() { return viewModel; }
    /**
     * Assigns viewModel without setting a dirty bit; the next click still sees the new value,
     * because onClick reads the field each time.
     */
    public final void setListener(ActionPresenter listener) { viewModel = listener; }
    public final long getDirtyFlags() { return mDirtyFlags; }
    /**
     * Any nonzero value makes hasPendingBindings return true, and a value with bit 0x2 set
     * reattaches the listeners on the next executeBindings.
     */
    public final void setDirtyFlags(long flags) { mDirtyFlags = flags; }
}
