/*
 * Keeps handling frames until a frame callback returns false, and chooses the target iteration
 * again before each frame.
 */
package app.animation.sync

import androidx.camera.extensions.internal.sessionprocessor.d_2
import frames.FrameClock
import kotlinx.coroutines.Job

internal suspend fun iterationLoop(
  iterationMode: IterationMode,
  job: Job,
  iterations: Int,
  iteration: Int,
  controller: LottieAnimationController,
) {
  do {
    // Once cancelled, finishing on the current iteration stops after it ends.
    val target = when (iterationMode) {
      IterationMode.OnIterationFinish -> {
        // For example, with iterations 3 and iteration 1, a cancelled job makes the target 1.
        if (job.isActive) iterations else iteration
      }
      else -> {
        iterations
      }
    }
    // An unbounded count, Int.MAX_VALUE, takes the d_2.D path with mode 0. Any finite count waits
    // on FrameClock.awaitFrame with mode 1.
    val result = if (target == Int.MAX_VALUE) {
      d_2.D(FrameOffsetLambda(controller, target, 0))
    } else {
      FrameClock.awaitFrame(FrameOffsetLambda(controller, target, 1))
    }
  } while (result)
}
