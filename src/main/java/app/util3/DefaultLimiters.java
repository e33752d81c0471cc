/*
 * Holds one shared fa.Limiter, built once with argument 4.
 */
package app.util3;

public abstract class DefaultLimiters {
    public static final fa.Limiter DEFAULT_LIMITER;

    static {
        DEFAULT_LIMITER = new fa.Limiter(4);
    }
}
