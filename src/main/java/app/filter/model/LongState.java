package app.filter.model;

import androidx.compose.runtime.MutableLongState;

/**
 * Maps the generic Object accessors onto a long state; implementers must also be MutableLongState,
 * since both defaults cast this to it.
 */
public interface LongState extends MutableValue, ValueHolder {

    @Override
    default void setValue(Object value) {
        // Fractional values are truncated, so 3.7 is stored as 3.
        long longValue = ((Number) value).longValue();
        ((MutableLongState) this).setLongValue(longValue);
    }

    @Override
    default Object getValue() {
        return ((MutableLongState) this).getLongValue();
    }
}
