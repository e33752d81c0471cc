/*
 * Holds the shared zero constant used as a starting count.
 */
package app.util3;

public abstract class DefaultCount {
    public static final int START_COUNT = 0;
}
