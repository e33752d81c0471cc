/*
 * Brings a controller in line with the requested playing flag. On a fresh start with restartOnPlay
 * set, it first moves progress to the start position. It then records the flag and, while playing,
 * starts animationPlay from the current progress and iteration. Both steps run through
 * MutexLockCoroutine with the controller's mutex. wasPlaying carries the previous flag from one
 * call to the next.
 */
package app.animation.sync

import app.filter.model.MutableValue
import com.airbnb.lottie.j_2
import helpers.JsonUtils
import kotlinx.coroutines.coroutineScope
import app.actions.CoroutineDispatcherKind
import app.actions.MutexLockCoroutine

internal suspend fun animationSync(
  playing: Boolean,
  restartOnPlay: Boolean,
  animatable: LottieAnimationHandle,
  composition: j_2?,
  iterations: Int,
  reverseOnRepeat: Boolean,
  speed: Float,
  iterationMode: IterationMode,
  forward: Boolean,
  wasPlaying: MutableValue<Boolean>,
) {
  // Only the false-to-true change restarts: wasPlaying false and playing true, with restartOnPlay
  // set.
  if (playing && !wasPlaying.value && restartOnPlay) {
    // Jump back to the start (or the end when running backwards) before playing again.
    val controller = animatable as LottieAnimationController
    val current = controller.compositionState.value
    JsonUtils.consume(controller.clipSpecState.value)
    val direction = controller.currentSpeed()
    // A negative speed plays backwards, so its start is progress 1.0. Any other speed starts at
    // 0.0.
    val target = if (
      (direction < 0.0f && current == null) || (current != null && direction < 0.0f)
    ) {
      1.0f
    } else {
      0.0f
    }
    val latest = controller.compositionState.value
    val atTarget = target == controller.currentProgress()
    coroutineScope(
      MutexLockCoroutine(
        CoroutineDispatcherKind.Default,
        controller.mutex,
        ProgressLoopCoroutine(controller, latest, target, 1, !atTarget, null),
        null,
      ),
    )
  }
  wasPlaying.value = playing
  if (!playing) return
  val controller = animatable as LottieAnimationController
  // Progress and iteration are read after any restart, so playback continues from there.
  // keepLastFrame is passed as false, so the stored frame time is reset.
  val progress = controller.currentProgress()
  val iteration = controller.currentIteration()
  coroutineScope(
    MutexLockCoroutine(
      CoroutineDispatcherKind.Default,
      controller.mutex,
      {
        animationPlay(
          controller,
          iteration,
          iterations,
          reverseOnRepeat,
          speed,
          composition,
          progress,
          forward,
          false,
          iterationMode,
        )
      },
      null,
    ),
  )
}
