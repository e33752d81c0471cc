/*
 * An equality policy that treats two values as equivalent only when they are the same reference.
 */
package app.filter.model;

public final class ReferentialEqualityPolicy implements EqualityPolicy {
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy();

    @Override
    public final boolean areEquivalent(Object a, Object b) {
        // Two equal but distinct strings are not equivalent; two nulls are.
        return a == b;
    }

    @Override
    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
