package dorsavan;

import androidx.camera.core.impl.d1_2;

/**
 * Adds no members of its own.
 */
public class CameraConfigBase implements d1_2 {
}
