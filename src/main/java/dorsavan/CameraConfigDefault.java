/*
 * An empty CameraX quirk type, identified only by its class.
 */
package dorsavan;

import androidx.camera.core.impl.Quirk;

public class CameraConfigDefault implements Quirk {
}
