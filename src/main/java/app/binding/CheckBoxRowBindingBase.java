package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;

import app.handlers.AddPhotosCallbacks;
import app.photopicker.PhotoPickerItem;

/**
 * position and viewModel are plain public fields, and assigning them sets no dirty flag here;
 * itemState goes through setItemState, which marks the row for a rebind. position is boxed and may
 * be null.
 */
public abstract class CheckBoxRowBindingBase extends PlainBinding {

    public final CheckBox rowCheckBox;
    public final AppCompatImageView rowIcon;
    protected PhotoPickerItem itemState;
    public Integer position;
    public AddPhotosCallbacks viewModel;

    public CheckBoxRowBindingBase(View root, CheckBox checkBox, AppCompatImageView imageView) {
        super(null, root, 0);
        this.rowCheckBox = checkBox;
        this.rowIcon = imageView;
    }

    public PhotoPickerItem getItemState() {
        return itemState;
    }

    public abstract void setItemState(PhotoPickerItem itemState);
}
