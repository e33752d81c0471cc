/*
 * Runs one playback session on a Lottie animation controller. It first writes every playback
 * setting into the controller's state, then either stops at once or drives frames until the
 * iteration loop ends. Playing is set true only around the loop, and the finally block clears it
 * on every exit, including cancellation.
 */
package app.animation.sync

import com.airbnb.lottie.j_2
import coroutines.EmptyContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal suspend fun animationPlay(
  controller: LottieAnimationController,
  iteration: Int,
  iterations: Int,
  reverseOnRepeat: Boolean,
  speed: Float,
  composition: j_2?,
  progress: Float,
  forward: Boolean,
  keepLastFrame: Boolean,
  iterationMode: IterationMode,
) {
  controller.updateIteration(iteration)
  controller.iterationsState.value = iterations
  controller.reverseOnRepeatState.value = reverseOnRepeat
  controller.speedState.value = speed
  controller.clipSpecState.value = null
  controller.compositionState.value = composition
  controller.updateProgress(progress)
  controller.forwardState.value = forward
  if (!keepLastFrame) {
    controller.lastFrameNanosState.value = Long.MIN_VALUE
  }
  // Without a composition there is nothing to play, so the settings are kept but playback is
  // marked as stopped.
  if (composition == null) {
    LottieAnimationController.setPlaying(controller, false)
    return
  }
  if (speed.isInfinite()) {
    // An infinite speed jumps straight to the end.
    controller.updateProgress(controller.endProgress())
    LottieAnimationController.setPlaying(controller, false)
    // Setting the iteration to the total count marks every iteration as done.
    controller.updateIteration(iterations)
    return
  }
  LottieAnimationController.setPlaying(controller, true)
  try {
    val context: CoroutineContext = when (iterationMode) {
      // NonCancellable keeps the loop running after the caller is cancelled so the current
      // iteration can finish. The caller's job is captured first so the loop can still see that
      // cancellation.
      IterationMode.OnIterationFinish -> NonCancellable
      IterationMode.Immediately -> EmptyContext
    }
    val job = coroutineContext.job
    withContext(context) {
      iterationLoop(iterationMode, job, iterations, iteration, controller)
    }
    // Rethrows the caller's cancellation, which NonCancellable hid while the loop ran.
    coroutineContext.ensureActive()
  } finally {
    LottieAnimationController.setPlaying(controller, false)
  }
}
