/*
 * Maps the generic Object accessors onto a float state; implementers must also be
 * MutableFloatState, since both defaults cast this to it.
 */
package app.filter.model;

import androidx.compose.runtime.MutableFloatState;

public interface DoubleState extends MutableValue, ValueHolder {

    @Override
    default void setValue(Object value) {
        // Any Number is narrowed to float; a non-Number throws ClassCastException.
        float floatValue = ((Number) value).floatValue();
        ((MutableFloatState) this).setFloatValue(floatValue);
    }

    @Override
    default Object getValue() {
        return ((MutableFloatState) this).getFloatValue();
    }
}
