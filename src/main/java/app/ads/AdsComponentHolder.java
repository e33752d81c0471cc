/*
 * Holds one shared uo0 instance, created once when the class is loaded.
 */
package app.ads;

import com.google.android.gms.internal.ads.uo0;

public abstract class AdsComponentHolder {

    public static final uo0 SHARED = new uo0(28);

}
