package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AvatarBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView avatarImage;
    /**
     * position is boxed, so it may be null, and unboxing it unchecked throws.
     */
    public Integer position;

    public AvatarBindingBase(View root, AppCompatImageView imageView) {
        super(null, root, 0);
        this.avatarImage = imageView;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
