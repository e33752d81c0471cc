/*
 * Holds an image-picker layout's icon, title, action button, item list and footer, plus the
 * heading, description, action label and AddPhotosCallbacks it binds. Concrete subclasses
 * implement the heading and description setters, and callers get an instance from the static
 * inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.handlers.AddPhotosCallbacks;
import com.evroria.R;

public abstract class DetailListBinding extends PlainBinding {
    public static final int NO_VALUE = 0;

    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final RecyclerView itemList;
    public final AppCompatTextView footerText;

    public String heading;
    public String description;
    /**
     * Unlike heading and description, actionLabel has no abstract setter here and is only assigned
     * through the field.
     */
    public String actionLabel;
    public AddPhotosCallbacks viewModel;

    public DetailListBinding(View root,
                             AppCompatImageView icon,
                             AppCompatTextView titleText,
                             AppCompatButton actionButton,
                             RecyclerView itemList,
                             AppCompatTextView footerText) {
        super(null, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    public abstract void setHeading(String heading);

    public abstract void setDescription(String description);

    /** Inflates fragment_image_picker through the app's binding mapper, as the fragment's binding inflater asks. */
    public static DetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic binding whose type is inferred from this
        // return type. The layout's generated binding must therefore be a DetailListBinding, or
        // the cast fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_image_picker, root, attachToRoot);
    }

    /** importButton is the picker's actionButton. */
    public final AppCompatButton getImportButton() { return actionButton; }
}
