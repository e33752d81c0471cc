/*
 * Holds one image view for its binding, plus a public boxed position that starts null and is only
 * set from outside.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconBindingBase extends PlainBinding {

    public final AppCompatImageView iconImage;
    public Integer position;

    public IconBindingBase(View root, AppCompatImageView imageView) {
        super(null, root, 0);
        this.iconImage = imageView;
    }
}
