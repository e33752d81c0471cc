/*
 * Declares an object that reports an integer version.
 */
package app.util3;

public interface Versioned {
    int getVersion();
}
