/*
 * Holds the shared zero constant used as a starting index.
 */
package app.util3;

public abstract class DefaultIndex {
    public static final int START_INDEX = 0;
}
