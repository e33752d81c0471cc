/*
 * Image success callback that ignores the loaded result entirely.
 */
package app.pelvevo

import coil.compose.AsyncImagePainter

object NoOpLambda : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(result: AsyncImagePainter.State.Success) = Unit
}
