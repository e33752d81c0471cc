/*
 * Binds the try-now sheet: two buttons and an icon get click callbacks that route into onClick,
 * which acts on the ButtonPairModel cast to BottomSheetFragment. Ids 1 and 3 close the sheet. Id 2
 * either hands the try-now view model an upload-photos destination or posts a downloading-resource
 * dialog state, chosen by FeatureFlags.isEnabled(), and then dismisses the sheet. Construction
 * maps seven slots, sets bit 0x2 and requests a rebind, and executeBindings attaches the listeners
 * while that bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evroria.R;
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel;

import app.binding.ButtonPairBaseBinding;
import app.callback.ClickCallback;
import app.callback.ClickCallback2;
import ph.FeatureFlags;
import app.dialog.ButtonPairModel;
import app.photopicker.DialogType;
import app.photopicker.FragmentDestination;
import app.upload.BottomSheetFragment;
import app.upload.UploadPhotosFragment2;

public final class TryNowBinding extends ButtonPairBaseBinding implements ClickCallback{

    /**
     * These views fill slots 4 to 6; slots 1 to 3 hold the icon and the two buttons given to the
     * base class, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }
    // listeners
    public final ClickCallback2 firstCallback;
    public final ClickCallback2 secondCallback;
    public final ClickCallback2 thirdCallback;
    // Dirty flag
    public long mDirtyFlags = -1;

    public TryNowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base class.
    private TryNowBinding(View view, Object[] bindings) {
        // Slots 3 and 2 are buttons and slot 1 is the icon; they are passed to the base
        // constructor in that order.
        super(view,
                (androidx.appcompat.widget.AppCompatButton) bindings[3],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        this.mButtonOne.setTag(null);
        this.mIcon.setTag(null);
        this.mButtonTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        firstCallback = new ClickCallback2(this, 3);
        secondCallback = new ClickCallback2(this, 1);
        thirdCallback = new ClickCallback2(this, 2);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        switch (id) {
            case 1: {
                app.dialog.ButtonPairModel model = mModel;
                boolean modelNotNull = (model) != null;
                if (modelNotNull) {

                    ((app.upload.BottomSheetFragment)model).dismissSheet();
                }
                return;
            }
            case 2: {
                app.dialog.ButtonPairModel model = mModel;
                boolean modelNotNull = (model) != null;
                if (modelNotNull) {

                    app.upload.BottomSheetFragment bottomSheet = ((app.upload.BottomSheetFragment)model);
                    if(FeatureFlags.isEnabled()) {

                        TryNowFlowViewModel tryNowFlowViewModel = bottomSheet.getTryNowFlowViewModel();
                        // The static TryNowFragment object itself gets the tag and a new
                        // UploadPhotosFragment2, so every later reader of it sees these values.
                        FragmentDestination destination = FragmentDestination.TryNowFragment;
                        destination.setTag("TryNowFragment");
                        destination.setFragment(new UploadPhotosFragment2());
                        tryNowFlowViewModel.setTryNowFragment(destination);
                    } else {

                        TryNowFlowViewModel tryNowFlowViewModel = bottomSheet.getTryNowFlowViewModel();
                        // DOWNLOADING_RESOURCE is likewise a static shared object and is given
                        // "TRY_NOW_FLOW" as its data; LiveData setValue needs the main thread,
                        // which is where click handling runs.
                        DialogType type = DialogType.DOWNLOADING_RESOURCE;
                        type.setData("TRY_NOW_FLOW");
                        tryNowFlowViewModel.getProgressLiveData().setValue(type);
                    }

                    // After either branch the sheet closes through dismiss, while ids 1 and 3 call
                    // dismissSheet.
                    bottomSheet.dismiss();
                }
                return;
            }
            case 3: {
                app.dialog.ButtonPairModel model = mModel;
                boolean modelNotNull = (model) != null;
                if (modelNotNull) {

                    ((app.upload.BottomSheetFragment)model).dismissSheet();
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
        // Only bit 0x2 attaches the listeners; setModel's bit 0x1 alone gives 0x1 & 0x2 = 0 and
        // leaves them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mButtonOne.setOnClickListener(this.firstCallback);
            this.mIcon.setOnClickListener(this.secondCallback);
            this.mButtonTwo.setOnClickListener(this.thirdCallback);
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

    @Override
    public final void setModel(app.dialog.ButtonPairModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        M();
        this.requestRebind();
    }

    /** setListener is setModel. */
    public final void setListener(app.dialog.ButtonPairModel listener) { setModel(listener); }
}
