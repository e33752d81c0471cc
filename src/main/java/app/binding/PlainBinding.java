package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings whose layouts declare no variables and observe no fields: what
 * ViewDataBinding leaves abstract, done once (a rebind is all an invalidation asks for).
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
