/*
 * Turns one callback argument into a bottom-sheet request on MainViewModel. The destination fixed
 * at construction picks the branch, and each branch casts the argument to the shape it expects. It
 * then raises showBottomSheet and passes a BottomSheetType to currentBottomSheet. Both pager
 * branches first attach a Bundle with the creations flag, a title resource and a start index, and
 * the creations branch also adds the tapped item.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import android.os.Parcelable
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import observable.a
import observable.b

class BottomSheetNavigator(
    private val destination: Int,
    private val viewModel: MainViewModel
) : Function1<Any, Unit> {

    override operator fun invoke(arg: Any) {                                         // Open the bottom sheet selected by destination
        // Only 0 and 1 are matched, so every other value, such as 2 or -1, takes the creations
        // branch.
        when (destination) {
            0 -> {                             // Video bottom sheet, argument is a String
                // The cast is kept only as a type check: a non-String argument throws
                // ClassCastException before any view model state changes.
                arg as String
                viewModel.showBottomSheet.set(true)
                viewModel.currentBottomSheet.b(BottomSheetType.VIDEOBOTTOMSHEET)
            }

            1 -> {                             // Pager over all images, argument is the pager index
                // Any Number is accepted and truncated, so 4L gives 4 and 2.9 gives 2.
                val pagerIndex = (arg as Number).toInt()
                viewModel.showBottomSheet.set(true)
                val bottomSheetType =
                    BottomSheetType.PAGERBOTTOMSHEET
                val bundle = Bundle().apply {
                    putBoolean("is_creations_pager", false)
                    putInt(
                        "pager_bottomsheet_title",
                        R.string.all_images_text
                    )
                    putInt("pager_index", pagerIndex)
                }
                bottomSheetType.bundle = bundle
                viewModel.currentBottomSheet.b(
                    bottomSheetType
                )
            }

            else -> {                             // Pager over the user's creations, argument is (index, item)
                val pair = arg as Pair<*, *>
                viewModel.showBottomSheet.set(true)
                val bundle = Bundle()
                bundle.apply {
                    putBoolean("is_creations_pager", true)
                    putInt("pager_bottomsheet_title", R.string.my_images_text)
                    putInt("pager_index", (pair.first as Number).toInt())
                    // A null second element is stored as null, while a non-null value that is not
                    // Parcelable throws.
                    putParcelable("package_item", pair.second as Parcelable?)
                }
                val bottomSheetType =
                    BottomSheetType.PAGERBOTTOMSHEETCREATIONS
                bottomSheetType.bundle = bundle
                viewModel.currentBottomSheet.b(bottomSheetType)
            }
        }
    }
}
