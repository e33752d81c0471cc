/*
 * Handles a tapped item as a function object. For variants 0 and 1 the argument must be a
 * TemplatePackage, stored in the view model before navigating to the pack detail route. For any
 * other variant it must be an OrderItem, stored as template detail before navigating to the
 * results route. An argument of the wrong type throws ClassCastException at the cast.
 */
package com.evroria.ui.presentation

import app.util3.navigateSafely
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment.TemplatePackage
import androidx.navigation.NavController
import screenstate.UserFlow as FlowType
import app.items.OrderItem

class TemplateSelectHandler(
    private val variant: Int,
    private val model: MainViewModel,
    private val navigator: NavController,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (variant) {
            0, 1 -> {
                val templatePackage = p1 as TemplatePackage
                onTemplatePackageSelected(templatePackage)
            }

            else -> {
                val result = p1 as OrderItem
                model.templateDetailLiveData.value = result
                navigator.navigateSafely("MyCreations_Results_1")
            }
        }
    }

    /**
     * Public, so a caller can pass a package directly and skip the cast in invoke.
     */
    fun onTemplatePackageSelected(templatePackage: TemplatePackage) {
        when (variant) {
            // Only variant 0 resets the pack selection mode to REGULAR_FLOW; other variants keep the
            // current mode.
            0 -> {
                model.purchaseFlowState.value = FlowType.REGULAR_FLOW
                model.templateSelectFlag.value = templatePackage
                navigator.navigateSafely("PackDetailPage_1")
            }

            else -> {
                model.templateSelectFlag.value = templatePackage
                navigator.navigateSafely("PackDetailPage_1")
            }
        }
    }
}
