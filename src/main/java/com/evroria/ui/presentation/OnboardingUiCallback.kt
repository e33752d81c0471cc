package com.evroria.ui.presentation

import android.view.View
import com.evroria.R
import app.photopicker.DialogType
import app.photopicker.FragmentDestination
import app.upload.BottomSheetFragment

/**
 * caseIndex picks the handler: 0 shows a bottom sheet, 1 pushes a fragment, and any other value
 * toggles the bottom layout.
 */
class OnboardingUiCallback(
    private val caseIndex: Int,
    private val activity: NewOnboardingActivity,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null value does nothing, and a value of another type throws.
                val dialogType = value as DialogType? ?: return Unit
                // Replaces any bottom sheet that is still showing
                activity.navigator?.dismiss()
                val newInstance = BottomSheetFragment.newInstance(dialogType)
                activity.navigator = newInstance
                newInstance.show(activity.supportFragmentManager, "BottomSheetFragment")
                return Unit
            }
            1 -> {
                // The fragment and the tag must both be non-null or this throws.
                val destination = (value as FragmentDestination?)?.let {
                    val fragment = it.fragment!!
                    val tag = it.tag!!
                    Pair(fragment, tag)
                } ?: return Unit
                activity.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                    add(R.id.fragment_container, destination.first)
                    addToBackStack(destination.second)
                    commit()
                }
                activity.supportFragmentManager.executePendingTransactions()
                // Clearing the destination keeps it from being added again, and a null value
                // returns early above.
                activity.viewModel.setTryNowFragment(null)
                return Unit
            }
            else -> {
                val show = value as Boolean? ?: return Unit
                // GONE also frees the layout space, unlike INVISIBLE.
                activity.binding.bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
                return Unit
            }
        }
    }
}
