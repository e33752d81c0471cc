/*
 * Forwards the inflater, optional parent and attach flag unchanged to ImageTextBinding.inflate, so
 * the object works wherever a three-argument inflate function is expected.
 */
package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ImageTextBinding as FragmentUploadSelfiImageBinding

object UploadSelfieImageInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentUploadSelfiImageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentUploadSelfiImageBinding.inflate(
        inflater,
        container,
        attachToRoot
    )
}
