/*
 * Holds the views of a two-button row with an icon, together with the ActionPresenter that
 * ButtonRowBinding casts to BottomSheetFragment on click. viewModel is a plain public field, so
 * assigning it triggers no rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.ActionPresenter;

public abstract class ButtonRowBindingBase extends PlainBinding {

    public static final int includeIndex = 0;
    public final AppCompatButton leftButton;
    public final AppCompatImageView rowIcon;
    public final AppCompatButton rightButton;
    public ActionPresenter viewModel;

    public ButtonRowBindingBase(View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView imageView) {
        super(null, root, 0);
        // The first button parameter becomes leftButton and the second becomes rightButton; the
        // icon comes last among the parameters.
        this.leftButton = appCompatButton;
        this.rowIcon = imageView;
        this.rightButton = appCompatButton2;
    }
}
