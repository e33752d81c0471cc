/*
 * Wraps a controller, an iteration target and a mode as a function of a frame timestamp. In every
 * mode it forwards to LottieAnimationController.onFrame and returns that result, which tells the
 * loop whether to continue.
 */
package app.animation.sync

class FrameOffsetLambda(
  val controller: LottieAnimationController,
  val index: Int,
  val offsetMode: Int,
) : (Long) -> Boolean {
  fun applyOffset(l: Long): Boolean {
    when (offsetMode) {
      0 -> {
        return LottieAnimationController.onFrame(controller, index, l)
      }
      else -> {
        return LottieAnimationController.onFrame(controller, index, l)
      }
    }
  }

  override fun invoke(l: Long): Boolean {
    when (offsetMode) {
      0 -> {
        return applyOffset(l)
      }
      else -> {
        return applyOffset(l)
      }
    }
  }
}
