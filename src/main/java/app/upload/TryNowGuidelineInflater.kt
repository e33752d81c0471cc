package app.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BindingInflater
import app.binding.TryNowGuidlineForImageUploadBinding

/**
 * Lets the guideline fragment inflate its layout through the shared BindingInflater type.
 */
object TryNowGuidelineInflater : BindingInflater {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): TryNowGuidlineForImageUploadBinding {
        return TryNowGuidlineForImageUploadBinding.inflate(inflater, container, attach)
    }
}
