package app.filter.model;

public interface DoubleState extends MutableValue, ValueHolder {

    @Override
    default void setValue(Object value) {
        // Any Number is narrowed to float, so double precision is lost. A non-Number throws
        // ClassCastException.
        float floatValue = ((Number) value).floatValue();
        ((FloatCell) this).setFloat(floatValue);
    }

    @Override
    default Object getValue() {
        return ((FloatCell) this).getFloat();
    }
}
