/*
 * Holds one shared k80 instance, built with the argument 18, as SPEC.
 */
package app.ads;

import com.google.android.gms.internal.ads.k80;

public abstract class KeySpecs18 {
    public static final  k80 SPEC = new k80(18);
}
