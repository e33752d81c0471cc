/*
 * Subclass of b4_2 whose no-argument constructor passes 1 to the superclass constructor.
 */
package app.ads;

import com.google.android.gms.internal.measurement.b4_2;

public final class DefaultBinder extends b4_2 {
    public DefaultBinder() {
        super(1);
    }
}
