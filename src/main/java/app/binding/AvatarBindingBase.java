/*
 * Holds one image view for its binding, plus a public boxed position that starts null and is only
 * set from outside.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AvatarBindingBase extends PlainBinding {

    public final AppCompatImageView avatarImage;
    public Integer position;

    public AvatarBindingBase(View root, AppCompatImageView imageView) {
        super(null, root, 0);
        this.avatarImage = imageView;
    }
}
