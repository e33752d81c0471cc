/*
 * Wraps ListBaseBinding.inflate as a function object, passing the inflater, optional parent and
 * attach flag through unchanged.
 */
package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListBaseBinding as FragmentClickSelfieGuidelineBinding

object ClickSelfieGuidelineInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentClickSelfieGuidelineBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        FragmentClickSelfieGuidelineBinding.inflate(p1, p2, p3)
}
