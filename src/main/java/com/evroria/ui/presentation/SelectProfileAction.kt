/*
 * Handles the profile selection action, always closing the bottom sheet first and then branching
 * on hasProfiles. With profiles, it sets order generation, opens the profile popup with an empty
 * message, calls onDismiss and observes profilesResult through CallbackHandler. Without profiles,
 * it sets isLoading. It then either reports an absent account through onResult, or places an order
 * for the logged-in user and observes orderResult through OnSelectProfileLambda.
 */
package com.evroria.ui.presentation

import android.content.Context
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import kotlin.jvm.internal.Lambda
import ji.h
import ji.k
import observable.a
import observable.b

/**
 * Closes the bottom sheet and either starts order generation from the profile popup
 * or places an order for the logged-in user, depending on the view model state.
 */
class SelectProfileAction(
    val viewModel: MainViewModel,
    val onDismiss: Function0<*>,
    val lifecycleOwner: androidx.lifecycle.x_2,
    val onResult: Function1<Boolean, *>,
    val absentFlag: Boolean,
    val onNeedsLogin: Function0<*>,
    val navController: f5.z_2,
    val context: Context,
    val onSuccess: Function0<*>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.showBottomSheet.b(false)
        val hasProfiles = viewModel.hasProfiles.a() as Boolean
        if (hasProfiles) {
            viewModel.generationType.b(rh.b_2.ORDER_GENERATION)
            viewModel.popupName.b("SelectProfilePopup__1")
            viewModel.popupMessage.b("")
            onDismiss.invoke()
            oc.d1_2.r(viewModel.profilesResult, lifecycleOwner, CallbackHandler(viewModel, lifecycleOwner, onNeedsLogin, 0))
        } else {
            viewModel.isLoading.b(true)
            val status = viewModel.accountStatus.a() as ji.d_2?
            if (status?.h == "absent") {
                val currentStatus = viewModel.accountStatus.a() as ji.d_2?
                val flag = if (currentStatus != null) currentStatus.k else false
                viewModel.accountStatusFlag.b(flag)
                // onResult receives the constructor's absentFlag rather than any status value.
                // isLoading is cleared right after on this path, while the order path does not
                // clear it here.
                onResult.invoke(absentFlag)
                viewModel.isLoading.b(false)
            } else {
                val loggedInUser: LoggedInUser? = ApplicationInstance.loggedInUser
                val userId = loggedInUser?.userId.toString()
                // The order carries the user id as text, together with "0", an empty string and
                // null. Its outcome arrives through orderResult.
                viewModel.placeOrder(ij.i_2(userId, "0", "", null))
                oc.d1_2.r(viewModel.orderResult, lifecycleOwner, OnSelectProfileLambda(viewModel, navController, context, onSuccess, 0))
            }
        }
    }
}
