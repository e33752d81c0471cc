/*
 * Binds the help bottom sheet: five views get click callbacks that all route into one onClick
 * switch, which acts on the HelpHandler view model cast to BottomSheetFragment. The constructor
 * maps 17 view slots and hands five of them to the base class. It registers itself on the root,
 * builds ClickCallback2 objects with ids 1 to 5, then sets bit 0x2 and requests a rebind. Within
 * this class only the constructor sets that bit, so executeBindings attaches the listeners on the
 * first pass. Id 1 closes the sheet, ids 2 and 3 open FAQ and support, and ids 4 and 5 start an
 * email chooser filled with device diagnostics.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evroria.R;
import com.evroria.legacy.common.ApplicationInstance;
import com.evroria.legacy.common.utils.LoggedInUser;

import app.binding.HelpBaseBinding;
import app.callback.ClickCallback;
import app.callback.ClickCallback2;
import app.dialog.HelpHandler;
import app.text.StringFormats;
import app.upload.BottomSheetFragment;

public final class HelpBinding extends HelpBaseBinding implements ClickCallback{

    /**
     * These ids fill slots 6 to 16 with views that are mapped but not kept; slots 1 to 5 hold the
     * tagged views passed to the base class, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_title, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.faq_and_support, 9);
        sViewsWithIds.put(R.id.faq_and_supporticon, 10);
        sViewsWithIds.put(R.id.payment_related, 11);
        sViewsWithIds.put(R.id.my_orders_icon, 12);
        sViewsWithIds.put(R.id.share_idea, 13);
        sViewsWithIds.put(R.id.share_idea_icon, 14);
        sViewsWithIds.put(R.id.cant_find, 15);
        sViewsWithIds.put(R.id.cant_find_icon, 16);
    }
    // listeners
    public final ClickCallback2 faqCallback;
    public final ClickCallback2 emailCallback;
    public final ClickCallback2 shareCallback;
    public final ClickCallback2 cantFindCallback;
    public final ClickCallback2 paymentCallback;
    // Dirty flag
    public long mDirtyFlags = -1;

    public HelpBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base class.
    private HelpBinding(View view, Object[] bindings) {
        // Slot mapping: slot 5 is the root layout, 1 the icon, 3 the help container, 2 the email
        // container and 4 the share container; a view of another type in a slot throws
        // ClassCastException.
        super(view,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.helpContainer.setTag(null);
        this.emailContainer.setTag(null);
        this.shareContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil find this binding from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        faqCallback = new ClickCallback2(this, 4);
        emailCallback = new ClickCallback2(this, 5);
        shareCallback = new ClickCallback2(this, 2);
        cantFindCallback = new ClickCallback2(this, 3);
        paymentCallback = new ClickCallback2(this, 1);
        // The callbacks are created before the rebind request, so the pass that handles bit 0x2
        // attaches real listeners rather than null ones.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        switch (id) {
            // Id 1 is attached to iconImage and closes the sheet.
            case 1: {
                app.dialog.HelpHandler viewModel = this.viewModel;
                boolean modelNotNull = (viewModel) != null;
                if (modelNotNull) {

                    ((app.upload.BottomSheetFragment)viewModel).dismissSheet();
                }
                return;
            }
            // Ids 2 and 3 are attached to emailContainer and helpContainer; both open FAQ and
            // support.
            case 2: {
                app.dialog.HelpHandler viewModel = this.viewModel;
                boolean modelNotNull = (viewModel) != null;
                if (modelNotNull) {

                    ((app.upload.BottomSheetFragment)viewModel).openFaqAndSupport();
                }
                return;
            }
            case 3: {
                app.dialog.HelpHandler viewModel = this.viewModel;
                boolean modelNotNull = (viewModel) != null;
                if (modelNotNull) {

                    ((app.upload.BottomSheetFragment)viewModel).openFaqAndSupport();
                }
                return;
            }
            // Id 5 is attached to rootLayout and sends a mail with the subject Frequently Asked
            // Questions.
            case 5: {
                app.dialog.HelpHandler viewModel = this.viewModel;
                boolean modelNotNull = (viewModel) != null;
                if (modelNotNull) {

                    app.upload.BottomSheetFragment sheet = ((app.upload.BottomSheetFragment)viewModel);
                    // EXTRA_EMAIL takes a String array of recipients, not a single String.
                    String[] address = {"support@helpdesk.example"};
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.putExtra(android.content.Intent.EXTRA_EMAIL, address);
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Frequently Asked Questions");

                    com.evroria.legacy.common.ApplicationInstance instance = com.evroria.legacy.common.ApplicationInstance.INSTANCE;
                    // The remaining internal storage passes through StringFormats with the "%.2f"
                    // pattern, and " GB" follows it in the body.
                    String storage = StringFormats.format(new Object[]{instance.getRemainingInternalStorage()}, 1, "%.2f", "format(format, *args)");
                    StringBuilder sb = new StringBuilder();
                    // Three newlines come before one diagnostics line whose fields are separated
                    // by " | ".
                    sb.append("\n \n \n ");
                    sb.append(" Diagnostics Information:\n ");
                    sb.append(instance.getDeviceBrand());
                    sb.append(" | Model: ");
                    sb.append(instance.getDeviceName());
                    sb.append(" | Device ID: ");
                    sb.append(instance.getDeviceId());
                    sb.append(" | Android Version: ");
                    sb.append(" ");
                    sb.append(instance.getAndroidVersion());
                    sb.append(" | Language: ");
                    sb.append(instance.getCurrentLanguage());
                    sb.append(" | Remaining Space: ");
                    sb.append(storage);
                    sb.append(" GB | User ID: ");
                    com.evroria.legacy.common.utils.LoggedInUser user = instance.getLoggedInUser();
                    // With no logged-in user, the text null is appended as the user id.
                    sb.append(user != null ? user.getUserId() : null);

                    intent.putExtra(android.content.Intent.EXTRA_TEXT, sb.toString());
                    // setPackage limits the send to a single mail app's package, and
                    // message/rfc822 marks the content as email; the chooser then asks the user to
                    // pick.
                    intent.setPackage("com.google.android.gm");
                    intent.setType("message/rfc822");
                    sheet.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                }
                return;
            }
            // Id 4 is attached to shareContainer and builds the same diagnostics mail with the
            // subject Share An Idea and slightly different leading spacing.
            case 4: {
                app.dialog.HelpHandler viewModel = this.viewModel;
                boolean modelNotNull = (viewModel) != null;
                if (modelNotNull) {

                    app.upload.BottomSheetFragment sheet = ((app.upload.BottomSheetFragment)viewModel);
                    String[] address = {"support@helpdesk.example"};
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.putExtra(android.content.Intent.EXTRA_EMAIL, address);
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share An Idea");

                    com.evroria.legacy.common.ApplicationInstance instance = com.evroria.legacy.common.ApplicationInstance.INSTANCE;
                    String storage = StringFormats.format(new Object[]{instance.getRemainingInternalStorage()}, 1, "%.2f", "format(format, *args)");
                    StringBuilder sb = new StringBuilder();
                    sb.append("\n \n \n");
                    sb.append("Diagnostics Information:\n ");
                    sb.append(instance.getDeviceBrand());
                    sb.append(" | Model: ");
                    sb.append(instance.getDeviceName());
                    sb.append(" | Device ID: ");
                    sb.append(instance.getDeviceId());
                    sb.append(" | Android Version: ");
                    sb.append(" ");
                    sb.append(instance.getAndroidVersion());
                    sb.append(" | Language: ");
                    sb.append(instance.getCurrentLanguage());
                    sb.append(" | Remaining Space: ");
                    sb.append(storage);
                    sb.append(" GB | User ID: ");
                    com.evroria.legacy.common.utils.LoggedInUser user = instance.getLoggedInUser();
                    sb.append(user != null ? user.getUserId() : null);

                    intent.putExtra(android.content.Intent.EXTRA_TEXT, sb.toString());
                    intent.setPackage("com.google.android.gm");
                    intent.setType("message/rfc822");

                    sheet.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                }
                return;
            }
            default: {
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a change made during binding stays
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 wires the listeners. For example, after the constructor the flags are 0x2,
        // and 0x2 & 0x2 is nonzero, so all five are set. A later setViewModel leaves 0x1, and 0x1
        // & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.emailCallback);
            this.iconImage.setOnClickListener(this.paymentCallback);
            this.helpContainer.setOnClickListener(this.cantFindCallback);
            this.emailContainer.setOnClickListener(this.shareCallback);
            this.shareContainer.setOnClickListener(this.faqCallback);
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
    public final void setViewModel(app.dialog.HelpHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        M();
        requestRebind();
    }

    /** setListener is setViewModel. */
    public final void setListener(app.dialog.HelpHandler listener) { setViewModel(listener); }
}
