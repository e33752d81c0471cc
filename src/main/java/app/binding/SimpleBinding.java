package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends PlainBinding {
    /**
     * No binding component and no observed local fields.
     */
    public SimpleBinding(View root) {
        super(null, root, 0);
    }
    // The count is ignored; the binding always starts without local fields.
    public SimpleBinding(View root, int localFieldCount) {
        super(null, root, 0);
    }
}
