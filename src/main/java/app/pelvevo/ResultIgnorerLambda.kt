/*
 * Same as NoOpLambda: accepts an image success state and discards it.
 */
package app.pelvevo

import coil.compose.AsyncImagePainter

object ResultIgnorerLambda : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(result: AsyncImagePainter.State.Success) = Unit
}
