/*
 * Wraps an IBinder as a client proxy for the face detector creator interface, passing its
 * interface descriptor and the value 5 to the f9_2 base.
 */
package app.util3;

import android.os.IBinder;

public final class NativeFaceDetectorCreatorProxy extends com.google.android.gms.internal.ads.f9_2 implements NativeFaceDetectorCreator {
    public NativeFaceDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator", 5);
    }
}
