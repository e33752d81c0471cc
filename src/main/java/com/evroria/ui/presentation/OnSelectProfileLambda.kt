package com.evroria.ui.presentation

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ads.SessionPrefs
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.util3.navigateSafely
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import io.grpc.Status
import ui.plan.PlanItem

/**
 * Observes the order the select-profile click placed: once the answer comes, the loader stops; a
 * placed order runs onSuccess and opens the generating screen. An order refused for want of a pack
 * (the backend's failed precondition, which the repository hands on as the call's status) leads where the detail page's pack check does
 * (PackageSelectionHandler): a subscriber to the daily-limit sheet, anyone else to the subscription
 * route with the 30-day plan selected; any other failure is told in a toast.
 */
class OnSelectProfileLambda(
    private val viewModel: MainViewModel,
    private val navController: f5.z_2,
    private val context: Context,
    private val onSuccess: Function0<*>,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as ZionResult? ?: return
        viewModel.showLoader.value = false
        viewModel.isLoading.value = false
        if (result.placePackageOrderResponse != null) {
            // The custom pack ordered leaves the cart (its templates unticked), as MainActivityObserver 12 empties it after placeTemplateOrder
            if (viewModel.isCustomPackage) viewModel.setUserPackage(pb.RpcRecordPayment.UserPackage.getDefaultInstance())
            onSuccess.invoke()
            navController.navigateSafely("GeneratingImages_1")
        } else if ((result.error as? ZionError)?.errorTokenInvalid?.code == Status.Code.FAILED_PRECONDITION) {
            if (SessionPrefs.prefs?.optBoolean("has_subscription", false) == true) {
                viewModel.bottomSheetState.value = BottomSheetType.DAILYLIMITREACHEDBOTTOMSHEET.apply {
                    bundle = Bundle().apply {
                        putInt("title_string_resource", R.string.daily_limit_reached_text)
                        putInt("subtitle_string_resource", R.string.daily_limit_reached_subtext)
                        putInt("first_button_text", R.string.daily_limit_reached_first_button_text)
                        putInt("second_button_text", R.string.common_cancel_text)
                        putBoolean("is_upgrade", false)
                    }
                }
                viewModel.chooseProfileSheetState.value = true
            } else {
                val plans = (ApplicationInstance.subscriptionPlanItems.value as List<PlanItem>).onEach {
                    it.isSelected.value = it.planID.contains("com.evroria_30")
                }
                viewModel.subscriptionPlansState.value = plans
                plans.find { it.isSelected.value }?.let { viewModel.selectedPlanState.value = it }
                navController.navigateSafely("Subscription_1")
            }
        } else {
            Toast.makeText(context, result.error?.message ?: "", Toast.LENGTH_SHORT).show()
        }
    }
}
