/*
 * Turns a multi-touch gesture into centroid, pan, zoom and rotation deltas for onGesture, between
 * onStart at the first down and onComplete at the end. Until the motion passes the touch slop, the
 * changes are summed and converted into pixel distances. After that, each event's own changes are
 * reported. The loop ends when every pointer is up or any change arrives already consumed.
 */
package gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.PI
import kotlin.math.abs

class RotationZoomCollector(
    private val onStart: (PointerInputChange) -> Unit,
    private val panZoomLock: Boolean,
    private val onGesture: (Offset, Offset, Float, Float, PointerInputChange, List<PointerInputChange>) -> Unit,
    private val consumeChanges: Boolean,
    private val onComplete: (PointerInputChange) -> Unit
) {
    private var selectedItem: PointerInputChange? = null
    private var selectedId: PointerId? = null

    // Reports centroid, pan, zoom and rotation once the accumulated motion exceeds the touch slop.
    suspend fun AwaitPointerEventScope.collect() {
        var rotation = 0.0f
        // Starts at 1 because zoom factors accumulate by multiplication; rotation and pan
        // accumulate by addition from zero.
        var zoom = 1.0f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        selectedItem = awaitFirstDown(requireUnconsumed = false)
        onStart(selectedItem!!)
        selectedId = selectedItem!!.id

        do {
            val result = awaitPointerEvent()
            // A change consumed by another handler cancels the gesture: nothing is reported for
            // this event and the loop ends.
            val canceled = result.changes.any { it.isConsumed }
            if (!canceled) {
                selectedItem = result.changes.firstOrNull { it.id == selectedId } ?: result.changes.first()
                selectedId = selectedItem!!.id

                val zoomChange = result.calculateZoom()
                val rotationChange = result.calculateRotation()
                val panChange = result.calculatePan()

                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange

                    val centroidSize = result.calculateCentroidSize(useCurrent = false)
                    // Converts the zoom factor into pixels at the centroid distance; for example,
                    // zoom 1.2 with centroidSize 50 gives 0.2 × 50 = 10.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    // Arc length of the rotation, measured in degrees, at that distance; for
                    // example, 10 degrees at 50 px gives π × 10 × 50 / 180 ≈ 8.7.
                    val rotationMotion = abs(PI.toFloat() * rotation * centroidSize / 180.0f)
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                        // Rotation is ignored for the rest of the gesture if it did not pass the slop itself
                        lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    val centroid = result.calculateCentroid(useCurrent = false)
                    val effectiveRotation = if (lockedToPanZoom) 0.0f else rotationChange
                    // An event with no effective change gives no callback, so a rotation-only
                    // event while locked reports nothing.
                    if (effectiveRotation != 0.0f || zoomChange != 1.0f || panChange != Offset.Zero) {
                        onGesture(centroid, panChange, zoomChange, effectiveRotation, selectedItem!!, result.changes)
                    }
                    // Only changes whose position moved are consumed; press and release changes
                    // are left unconsumed.
                    if (consumeChanges) {
                        result.changes.forEach {
                            if (it.positionChanged()) {
                                it.consume()
                            }
                        }
                    }
                }
            }
        } while (!canceled && result.changes.any { it.pressed })

        // Runs after both a normal release and a cancellation and receives the last tracked
        // change.
        onComplete(selectedItem!!)
    }
}
