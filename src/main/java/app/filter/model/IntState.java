package app.filter.model;

public interface IntState extends MutableValue, ValueHolder {

    @Override
    default void setValue(Object value) {
        // intValue truncates fractions and wraps values outside the int range.
        int intValue = ((Number) value).intValue();
        ((IntCell) this).setInt(intValue);
    }

    @Override
    default Object getValue() {
        return ((IntCell) this).getInt();
    }
}
