/*
 * Holds the views of a two-button layout with an icon, together with the ErrorDialogCallbacks
 * those views report to. Subclasses pass the three views, already found in the inflated layout, to
 * the constructor and implement setViewModel to store the callbacks in viewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dialog.ErrorDialogCallbacks;

public abstract class ButtonPairBinding extends PlainBinding {
    public static final int NO_VALUE = 0;

    public final AppCompatButton primaryButton;
    public final AppCompatImageView iconView;
    public final AppCompatButton secondaryButton;

    public ErrorDialogCallbacks viewModel;

    public ButtonPairBinding(View root,
                             AppCompatButton primaryButton,
                             AppCompatButton secondaryButton,
                             AppCompatImageView iconView) {
        super(null, root, 0);
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ErrorDialogCallbacks value);
}
