package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;

import app.handlers.AddPhotosCallbacks;
import app.photopicker.PhotoPickerItem;

/**
 * These fields are plain public fields, and assigning itemState, position or viewModel sets no
 * dirty flag here. position is boxed and may be null.
 */
public abstract class CheckBoxRowBindingBase extends PlainBinding {

    public final CheckBox rowCheckBox;
    public final AppCompatImageView rowIcon;
    public PhotoPickerItem itemState;
    public Integer position;
    public AddPhotosCallbacks viewModel;

    public CheckBoxRowBindingBase(View root, CheckBox checkBox, AppCompatImageView imageView) {
        super(null, root, 0);
        this.rowCheckBox = checkBox;
        this.rowIcon = imageView;
    }
}
