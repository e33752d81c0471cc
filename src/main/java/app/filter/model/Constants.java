/*
 * Holds a zero constant, and when the class initializes it calls Lazies.create once with
 * Providers.DEFAULT.
 */
package app.filter.model;

import app.defaults.Providers;
import app.lang.Lazies;

public abstract class Constants {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        Lazies.create(Providers.DEFAULT);
    }
}
