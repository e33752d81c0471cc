package velocity

// velocity.VelocityTracker is androidx.compose.ui.input.pointer.util.VelocityTracker
typealias VelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
