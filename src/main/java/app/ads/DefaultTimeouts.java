/*
 * Holds one shared k80 instance, built with 22, exposed as VALUE.
 */
package app.ads;

import com.google.android.gms.internal.ads.k80;

public abstract class DefaultTimeouts {

    public final static k80 VALUE = new k80(22);
}
