package app.filter.model;

/**
 * Interface of values that you can read and write
 */
public interface MutableValue extends ValueHolder {

    /**
     * IntState, LongState and DoubleState cast the value to Number.
     */
    void setValue(Object value);

    @Override
    Object getValue();
}
