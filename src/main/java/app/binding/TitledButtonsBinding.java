/*
 * Binds a layout with a title, a subtitle, two buttons and an icon to an ActionPresenter that must
 * be a BottomSheetFragment. The constructor creates three CallbackClickListeners with ids 1 to 3
 * that route back to onClick, and the first executeBindings attaches them. Each click reads
 * viewModel at that moment, so setting the presenter later needs no rewiring.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.callback.CallbackClickListener;
import app.callback.ClickCallback;
import app.dialog.ActionPresenter;
import app.upload.BottomSheetFragment;
import com.evroria.R;

public final class TitledButtonsBinding extends ActionButtonsBinding implements ClickCallback {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;

        // Only the guideline and the two text views get id slots. Slot 0 (the root) and slots 1 to
        // 3 (icon, secondary button, primary button) are found by binding tag.
        map.put(R.id.guideline_title, 4);
        map.put(R.id.title, 5);
        map.put(R.id.subtitle, 6);
    }

    public final CallbackClickListener primaryClickHandler;
    public final CallbackClickListener secondaryClickHandler;
    public final CallbackClickListener iconClickHandler;

    public long dirtyFlags = -1L;

    public TitledButtonsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    private TitledButtonsBinding(View root, Object[] args) {
        super(root,
                (AppCompatButton) args[3],
                (AppCompatButton) args[2],
                (AppCompatImageView) args[1]);
        // The casts only check the view types; the base binding keeps none of these views.
        Guideline guidelineTitle = (Guideline) args[4];
        AppCompatTextView subtitleView = (AppCompatTextView) args[6];
        AppCompatTextView titleView = (AppCompatTextView) args[5];

        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Each listener passes its id back to this binding's onClick.
        primaryClickHandler = new CallbackClickListener(this, 1);
        secondaryClickHandler = new CallbackClickListener(this, 2);
        iconClickHandler = new CallbackClickListener(this, 3);

        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only bit 2, set in the constructor, attaches listeners. setViewModel sets bit 1, and 1 &
        // 2 is zero, so later passes leave the listeners as they are.
        boolean viewModelPresent = (flags & 2L) != 0L;
        if (viewModelPresent) {
            // The primary button receives id 3 and the icon id 1. Both ids lead to the same
            // dismissSheet call.
            this.primaryButton.setOnClickListener(iconClickHandler);
            this.iconView.setOnClickListener(primaryClickHandler);
            this.secondaryButton.setOnClickListener(secondaryClickHandler);
        }
    }

    // The index is the id given to each click listener in the constructor.
    @Override
    public final void onClick(int index) {
        ActionPresenter presenter;
        if (index == 1) {
            presenter = this.viewModel;
            if (presenter == null) {
                return;
            }
            // The cast requires the presenter to be a BottomSheetFragment, and any other
            // ActionPresenter throws ClassCastException. A null presenter makes every id a no-op.
            BottomSheetFragment fragment = (BottomSheetFragment) presenter;
            fragment.dismissSheet();
            return;
        }
        if (index == 2) {
            presenter = this.viewModel;
            if (presenter == null) {
                return;
            }
            BottomSheetFragment fragment = (BottomSheetFragment) presenter;
            // Id 2 pops the back stack first and then calls dismiss().
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            fragment.dismiss();
            return;
        }
        if (index != 3) {
            return;
        }
        presenter = this.viewModel;
        if (presenter == null) {
            return;
        }
        BottomSheetFragment fragment = (BottomSheetFragment) presenter;
        fragment.dismissSheet();
    }

    @Override
    public final void setViewModel(ActionPresenter value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 1 records the presenter change and keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags |= 1L;
        }
        M();
        requestRebind();
    }

    /** setListener is setViewModel. */
    public final void setListener(ActionPresenter listener) { setViewModel(listener); }
}
