/*
 * Lists screen destinations, each with a mutable fragment, tag and animation type that default to
 * null, null and slide-in-right. Since constants are shared, assignments persist between uses.
 */
package app.photopicker

import androidx.fragment.app.Fragment as x_2
import app.ui2.AnimationType

enum class FragmentDestination(
    var fragment: x_2? = null,
    var tag: String? = null,
    var animationType: AnimationType = AnimationType.SLIDE_IN_RIGHT_SLIDE_OUT_LEFT
) {
    TryNowFragment,
    CreatingAvatarsFragment,
    FAQAndSupportFragment,
    ClickSelfieFragment,
    UploadSelfieImageFragment,
    ClickSelfieGuideFragment,
    UploadPhotoFragment,
    ImagePickerFragment
}
