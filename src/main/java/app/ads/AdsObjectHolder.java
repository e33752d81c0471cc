/*
 * Holds one shared k80 instance, created once when the class is loaded.
 */
package app.ads;

import com.google.android.gms.internal.ads.k80;

public abstract class AdsObjectHolder {

    public static final k80 SHARED = new k80(23);

}
