/*
 * Inflates the selfie screen's binding by passing the LayoutInflater, parent and attach flag
 * straight to inflate, and serves as ClickSelfieFragment's bindingInflater.
 */
package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PreviewBinding as FragmentClickSelfyImageBinding

object SelfieBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentClickSelfyImageBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean) =
        FragmentClickSelfyImageBinding.inflate(inflater, group, attach)
}
