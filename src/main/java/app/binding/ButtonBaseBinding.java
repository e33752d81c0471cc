/*
 * Abstract base for a layout with one icon and one action button; it holds both views and the
 * ActionPresenter variable that subclasses read when clicks arrive.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dialog.ActionPresenter;

public abstract class ButtonBaseBinding extends PlainBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;
    // variables
    public ActionPresenter viewModel;
    /**
     * Takes views the subclass has already mapped; the base class receives a null component and
     * zero local fields.
     */
    public ButtonBaseBinding(View root, AppCompatImageView imageView, AppCompatButton button) {
        super(null, root, 0);
        this.iconImage   = imageView;
        this.actionButton = button;
    }
}
