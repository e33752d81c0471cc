package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Rational;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's still-capture use case (camera-core): Robolectric has no camera, so the
 * served ImageCapture can't take a picture. This one is a plain front camera that sees one face:
 * takePicture(options, executor, callback) writes a 240x320 picture (a grey-blue background with
 * one skin-toned face-sized oval, which the ML Kit stand-in detects) to the options' file and
 * reports it saved on the executor, so the app's capture path runs on as written. Its nested
 * Builder, Metadata, OutputFileOptions, OutputFileResults and OnImageSavedCallback keep only the
 * members the app uses. No device is bound (see the ProcessCameraProvider stand-in), so the config
 * calls return none. It stands before the served class
 * on the app's class path (app/pom.xml lists sdk-standins first).
 */
public final class ImageCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int CAPTURE_MODE_ZERO_SHUTTER_LAG = 2;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int FLASH_MODE_SCREEN = 3;
    public static final int OUTPUT_FORMAT_JPEG = 0;

    ImageCapture(ImageCaptureConfig config) {
        super(config);
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        return null;
    }

    public void setCropAspectRatio(Rational aspectRatio) {
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        File file = options.getFile();
        try (OutputStream out = new FileOutputStream(file)) {
            int w = 240, h = 320;
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    double dx = (x - 120) / 50.0, dy = (y - 145) / 65.0;
                    pixels[y * w + x] = dx * dx + dy * dy <= 1 ? Color.rgb(224, 172, 140) : Color.rgb(70, 90, 120);
                }
            }
            Bitmap picture = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(file))));
    }

    /** Builds the use case from its options (the capture mode among them). */
    public static final class Builder {
        private final MutableOptionsBundle config = MutableOptionsBundle.create();

        public MutableConfig getMutableConfig() {
            return config;
        }

        public Builder setCaptureMode(int captureMode) {
            config.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, captureMode);
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(new ImageCaptureConfig(OptionsBundle.from(config)));
        }
    }

    /** Whether the saved picture is mirrored (front camera). */
    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    /** Where the picture goes: a file, or a MediaStore collection (which this camera does not write). */
    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public File getFile() {
            return file;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.file = null;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    /** The saved picture's address. */
    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** The app's answer to a capture. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
