/*
 * Supplies a singleton function that builds the aliased binding by passing the inflater, optional
 * parent and attach flag straight to its static inflate.
 */
package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RecyclerBaseBinding as TryNowGuidlineForImageUploadBinding

object TryNowGuidelineInflater : (LayoutInflater, ViewGroup?, Boolean) -> TryNowGuidlineForImageUploadBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): TryNowGuidlineForImageUploadBinding {
        return TryNowGuidlineForImageUploadBinding.inflate(inflater, container, attach)
    }
}
