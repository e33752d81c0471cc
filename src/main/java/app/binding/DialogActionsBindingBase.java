/*
 * Holds the negative button, the positive button and the icon of a dialog row, together with its
 * DialogPresenter. Subclasses must implement setViewModel; DialogActionsBinding's version also
 * marks the binding dirty.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.DialogPresenter;

public abstract class DialogActionsBindingBase extends PlainBinding {

    public static final int includeIndex = 0;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final AppCompatImageView dialogIcon;
    public DialogPresenter viewModel;

    public DialogActionsBindingBase(View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView imageView) {
        super(null, root, 0);
        // The first button parameter is stored as negativeButton and the second as positiveButton,
        // so callers must pass them in that order.
        this.negativeButton = appCompatButton;
        this.positiveButton = appCompatButton2;
        this.dialogIcon = imageView;
    }

    public abstract void setViewModel(DialogPresenter dialogPresenter);
}
