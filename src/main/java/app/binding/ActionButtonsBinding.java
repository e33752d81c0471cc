/*
 * Holds the views of a layout with a primary button, a secondary button and an icon, together with
 * the ActionPresenter they act on. A concrete subclass finds the views, passes them to this
 * constructor, and implements setViewModel to store the presenter and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dialog.ActionPresenter;

public abstract class ActionButtonsBinding extends PlainBinding {
    public static final int NO_VALUE = 0;

    public final AppCompatButton primaryButton;
    public final AppCompatImageView iconView;
    public final AppCompatButton secondaryButton;

    public ActionPresenter viewModel;

    public ActionButtonsBinding(View root,
                                AppCompatButton primaryButton,
                                AppCompatButton secondaryButton,
                                AppCompatImageView iconView) {
        super(null, root, 0);
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ActionPresenter value);
}
