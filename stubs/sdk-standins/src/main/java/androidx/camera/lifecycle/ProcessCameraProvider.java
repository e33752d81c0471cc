package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's camera provider (camera-lifecycle): Robolectric has no camera, so the
 * served provider can't bind one (no camera device, no capture session). This one is ready at once
 * and binds the use cases to no device: bindToLifecycle returns no camera and unbindAll does
 * nothing; the picture comes from the ImageCapture stand-in. It stands before the served class on
 * the app's class path (app/pom.xml lists sdk-standins first).
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return null;
    }

    public void unbindAll() {
    }
}
