/*
 * Maps the generic Object accessors onto an int state; implementers must also be MutableIntState,
 * since both defaults cast this to it.
 */
package app.filter.model;

import androidx.compose.runtime.MutableIntState;

public interface IntState extends MutableValue, ValueHolder {

    @Override
    default void setValue(Object value) {
        // Fractional values are truncated, so 2.9 is stored as 2.
        int intValue = ((Number) value).intValue();
        ((MutableIntState) this).setIntValue(intValue);
    }

    @Override
    default Object getValue() {
        return ((MutableIntState) this).getIntValue();
    }
}
