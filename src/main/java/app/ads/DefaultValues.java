/*
 * Holds one shared uo0 instance, built with 5, exposed as VALUE.
 */
package app.ads;

import com.google.android.gms.internal.ads.uo0;

public abstract class DefaultValues {

    public final static uo0 VALUE = new uo0(5);
}
