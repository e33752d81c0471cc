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

    /** M() is notifyChange() and f0() is requestRebind(), the names the bindings call them by. */
    public final void M() {
        notifyChange();
    }

    public final void f0() {
        requestRebind();
    }

    /**
     * A binding that names its executeBindings a0() and its hasPendingBindings b0() overrides those;
     * the others override executeBindings and hasPendingBindings themselves.
     */
    @Override
    protected void executeBindings() {
        a0();
    }

    @Override
    public boolean hasPendingBindings() {
        return b0();
    }

    public void a0() {
    }

    public boolean b0() {
        return false;
    }
}
