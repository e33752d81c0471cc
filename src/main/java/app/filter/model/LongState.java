package app.filter.model;

public interface LongState extends MutableValue, ValueHolder {

    @Override
    default void setValue(Object value) {
        // longValue truncates any fractional part.
        long longValue = ((Number) value).longValue();
        ((LongCell) this).setLong(longValue);
    }

    @Override
    default Object getValue() {
        return ((LongCell) this).getLong();
    }
}
