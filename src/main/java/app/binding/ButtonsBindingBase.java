/*
 * Holds two buttons and an icon like the other row bindings, but with a BottomSheetDismissListener
 * as viewModel. Subclasses must supply setViewModel, yet the field is public and can also be
 * assigned directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.BottomSheetDismissListener;

public abstract class ButtonsBindingBase extends PlainBinding {

    public static final int includeIndex = 0;
    public final AppCompatButton leftButton;
    public final AppCompatImageView rowIcon;
    public final AppCompatButton rightButton;
    public BottomSheetDismissListener viewModel;

    /**
     * Parameter order is left button, right button, then icon, which differs from the order the
     * fields are declared in.
     */
    public ButtonsBindingBase(View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView imageView) {
        super(null, root, 0);
        this.leftButton = appCompatButton;
        this.rowIcon = imageView;
        this.rightButton = appCompatButton2;
    }

    public abstract void setViewModel(BottomSheetDismissListener bottomSheetDismissListener);
}
