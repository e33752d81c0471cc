package app.filter.model;

/**
 * EqualityPolicy defines how two values are compared for equality.
 */
public interface EqualityPolicy {

    /**
     * Return true if two are equivalent
     *
     * @param a the first value
     * @param b the second value
     * @return true if a and b are equivalent.
     */
    boolean areEquivalent(Object a, Object b);
}
