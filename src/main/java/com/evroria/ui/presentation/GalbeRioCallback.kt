/*
 * Runs one of three UI actions on the host activity, picked by the caseIndex fixed at construction
 * and fed by the untyped param given to invoke. Case 0 dismisses the activity's current bottom
 * sheet navigator and shows a new one built for a DialogType. Case 1 adds a FragmentDestination's
 * fragment to the container with a back stack entry, then resets the view model's try-now
 * fragment. Any other index shows or hides the bottom layout from a Boolean. A null param makes
 * every case return without effect.
 */
package com.evroria.ui.presentation

import android.view.View
import app.upload.BottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evroria.R
import app.photopicker.DialogType
import app.photopicker.FragmentDestination

class GalbeRioCallback(
    private val activity: AIGalbeRioActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                // A null param returns here, but a non-null param of another type throws
                // ClassCastException at the cast.
                val type = param as DialogType? ?: return
                activity.navigator?.apply {
                    val dlg = dialog
                    if (dlg is BottomSheetDialog) {
                        // getBehavior makes sure the sheet behavior exists before it is read
                        dlg.behavior.isHideable
                    }
                    // The old sheet is dismissed before the field is replaced, so it is not left
                    // showing under the new one.
                    dismiss()
                }
                activity.navigator = BottomSheetFragment.newInstance(type)
                activity.navigator!!.show(
                    activity.getSupportFragmentManager(),
                    "BottomSheetFragment"
                )
            }
            1 -> {
                val data = param as FragmentDestination? ?: return
                // Both fragment and tag must be non-null, or the !! throws NullPointerException
                // before any transaction starts.
                val fragment = data.fragment!!
                val tag = data.tag!!

                // Perform the actual transaction here
                activity.getSupportFragmentManager().beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                    add(R.id.fragment_container, fragment, null)
                    addToBackStack(tag)
                    commit()
                }
                // Ensure the fragment transaction is committed immediately, not in the background.
                activity.getSupportFragmentManager().executePendingTransactions()
                // The try-now fragment is reset only after the transaction has been executed.
                activity.viewModel.setTryNowFragment(null)
            }
            else -> {
                val isChecked = param as Boolean? ?: return
                // For example, true gives VISIBLE and false gives GONE, which also releases the
                // layout's space.
                activity.binding.bottomLayout.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }
}
