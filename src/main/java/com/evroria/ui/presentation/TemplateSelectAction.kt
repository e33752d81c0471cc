/*
 * Handles a chosen template package for the place-order flow. Every kind sets flowType to
 * PLACE_ORDER_FLOW and passes the package to templateSelectFlag.j, then uses the profile count to
 * decide whether to finish at once or open the profile chooser sheet. With two or fewer profiles,
 * it clears isProfileChooserNeeded and calls onResult(false). With more, it publishes the
 * CHOOSEPROFILEBOTTOMSHEET type and sets bottomSheetVisible, which clearFlag and clearPendingFlag
 * reset to false after hiding the sheet. Kinds 0 and 1 also set isCustomPackage to false.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import screenstate.UserFlow as FlowType2
import pb.RpcRecordPayment
import androidx.lifecycle.j
import androidx.lifecycle.k

class TemplateSelectAction(
    private val viewModel: MainViewModel,
    private val onResult: (Boolean) -> Unit,
    private val kind: Int
) : Function1<RpcRecordPayment.TemplatePackage, Unit> {
    /**
     * Lets the instance serve as a one-argument lambda; all the work is in handleTemplateSelected.
     */
    override fun invoke(selectedPackage: RpcRecordPayment.TemplatePackage) =
        handleTemplateSelected(selectedPackage)

    fun handleTemplateSelected(tp: RpcRecordPayment.TemplatePackage) {
        when (kind) {
            0 -> {
                viewModel.isCustomPackage = false
                viewModel.flowType.value = FlowType2.PLACE_ORDER_FLOW
                viewModel.templateSelectFlag.j(tp)

                // Example: three profiles give 3 > 2, so the chooser opens. Two profiles, or a
                // null userProfile counted as 0, go straight to onResult(false).
                val shouldOpenChooser =
                    (ApplicationInstance.userProfile?.profiles?.size ?: 0) > 2

                if (!shouldOpenChooser) {
                    viewModel.isProfileChooserNeeded.value = false
                    // onResult is only ever called with false, and only on this path; the chooser
                    // path leaves it uncalled.
                    onResult(false)
                } else {
                    viewModel.apply {
                        flowType.value = FlowType2.PLACE_ORDER_FLOW
                        templateSelectFlag.j(tp)
                    }
                    // The bundle is assigned on the CHOOSEPROFILEBOTTOMSHEET value itself, so it
                    // carries a false custom-package flag whenever this code publishes it.
                    viewModel.bottomSheetType.value =
                        BottomSheetType.CHOOSEPROFILEBOTTOMSHEET.apply {
                            bundle = Bundle().apply {
                                putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", false)
                            }
                        }
                    // The type is set before visibility turns true, so by the time the visible
                    // flag changes, the type already names the profile chooser.
                    viewModel.bottomSheetVisible.value = true
                }
            }

            1 -> {
                viewModel.isCustomPackage = false
                viewModel.flowType.value = FlowType2.PLACE_ORDER_FLOW
                viewModel.templateSelectFlag.j(tp)

                val shouldOpenChooser =
                    (ApplicationInstance.userProfile?.profiles?.size ?: 0) > 2

                if (!shouldOpenChooser) {
                    viewModel.isProfileChooserNeeded.value = false
                    onResult(false)
                } else {
                    viewModel.bottomSheetType.value =
                        BottomSheetType.CHOOSEPROFILEBOTTOMSHEET.apply {
                            bundle = Bundle().apply {
                                putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", false)
                            }
                        }
                    viewModel.bottomSheetVisible.value = true
                }
            }

            else -> {
                // isCustomPackage is not touched in this branch, so it keeps whatever value it
                // already had.
                viewModel.flowType.value = FlowType2.PLACE_ORDER_FLOW
                viewModel.templateSelectFlag.j(tp)

                val shouldOpenChooser =
                    (ApplicationInstance.userProfile?.profiles?.size ?: 0) > 2

                if (!shouldOpenChooser) {
                    viewModel.isProfileChooserNeeded.value = false
                    onResult(false)
                } else {
                    viewModel.bottomSheetType.value =
                        BottomSheetType.CHOOSEPROFILEBOTTOMSHEET.apply {
                            bundle = Bundle().apply {
                                putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", false)
                            }
                        }
                    viewModel.bottomSheetVisible.value = true
                }
            }
        }
    }
}
