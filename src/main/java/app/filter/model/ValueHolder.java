package app.filter.model;

/**
 * Interface of values that you can read.
 */
public interface ValueHolder {

    /**
     * MutableValue extends this with setValue.
     */
    public Object getValue();
}
