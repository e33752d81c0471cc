package graphics;

import android.graphics.Canvas;

/**
 * Turns a canvas's Z reordering on or off (API 29+), as ReflectionHelper.insertBarrier asks.
 */
public final class CanvasZSupport {
    public static final CanvasZSupport INSTANCE = new CanvasZSupport();

    private CanvasZSupport() {}

    public void enableZ(Canvas canvas, boolean enable) {
        if (enable) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
