/*
 * An equality policy under which no two values are ever equivalent.
 */
package app.filter.model;

public final class NeverEqualPolicy implements EqualityPolicy {

    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public final boolean areEquivalent(Object a, Object b) {
        // Returns false even when a == b, including when both are null.
        return false;
    }

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
