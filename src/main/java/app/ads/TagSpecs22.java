/*
 * Holds one shared uo0 instance, built with the argument 22, as SPEC.
 */
package app.ads;

import com.google.android.gms.internal.ads.uo0;

public abstract class TagSpecs22 {

    public static final uo0 SPEC = new uo0(22);
}
