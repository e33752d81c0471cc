/*
 * Handles three kinds of value from the try-now flow, chosen by mode: a dialog type opens a bottom
 * sheet, a destination pushes a fragment, and a Boolean shows or hides the footer. A null value is
 * ignored in every mode. The callback changes the activity's navigator, its fragment manager, its
 * view model and its binding.
 */
package com.evroria.ui.presentation

import android.view.View
import com.evroria.R
import com.google.android.material.bottomsheet.BottomSheetDialog as DialogSheet
import app.photopicker.DialogType
import app.photopicker.FragmentDestination
import app.upload.BottomSheetFragment

class TryNowFlowCallback(
    private val activity: TryNowFlowActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> invoke0(value as DialogType?)
            1 -> invoke1(value as FragmentDestination?)
            else -> invoke2(value as Boolean?)
        }
    }

    private fun invoke0(dialogType: DialogType?) {
        if (dialogType == null) return

        // Any sheet still held as the navigator is dismissed first, so two sheets are never
        // tracked at once.
        activity.navigator?.let { existing ->
            val dlg = existing.dialog
            if (dlg is DialogSheet) {
                // The sheet behavior is read before dismissing (getBehavior creates it on demand);
                // its flag is not used.
                val hideable = dlg.behavior.isHideable
            }
            existing.dismiss()
        }

        val bottomSheet = BottomSheetFragment.newInstance(dialogType)
        // The new sheet is stored before it is shown, so the next dialog type can find it and
        // dismiss it.
        activity.navigator = bottomSheet
        bottomSheet.show(activity.supportFragmentManager, "BottomSheetFragment")
    }

    private fun invoke1(destination: FragmentDestination?) {
        if (destination == null) return

        // A destination without a fragment or a tag throws here.
        val fragment = destination.fragment!!
        val tag = destination.tag!!
        val fm = activity.supportFragmentManager
        val tx = fm.beginTransaction()

        tx.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )

        tx.add(R.id.fragment_container, fragment)
        tx.addToBackStack(tag)
        tx.commit()

        // This runs the commit at once, so the fragment is attached before the request is cleared.
        fm.executePendingTransactions()
        // Clearing the request after handling it keeps the same destination from being added
        // again.
        activity.viewModel.setTryNowFragment(null)
    }

    private fun invoke2(visible: Boolean?) {
        if (visible != null) {
            val footerBinding = activity.binding
            val footerLayout = footerBinding.footerLayout
            // GONE hides the footer and also frees its space in the layout.
            val visibility = if (visible) View.VISIBLE else View.GONE
            footerLayout.visibility = visibility
        }
    }
}
