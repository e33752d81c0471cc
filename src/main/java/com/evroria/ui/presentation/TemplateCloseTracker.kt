/*
 * Sends an analytics event for a close, cancel or confirm click and then launches the coroutine
 * for the same mode on scope. The screen name, event name and coroutine are each chosen by mode,
 * so the three when blocks must stay in step.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.v1_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support.SharedHelpers
import kotlin.jvm.internal.k0

class TemplateCloseTracker(
    val templateListRef: h0_2,
    val scope: CoroutineScope,
    val sheetState: v1_2,
    val viewModel: MainViewModel,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        trackClose()
    }

    // Each mode stands for one dialog button on the custom pack screens.
    fun trackClose() {
        val list = templateListRef.k0 as List<*>
        val count = list.size
        // With no logged-in user the ?. call yields null, and toString() turns it into the text
        // "null".
        val userId = ApplicationInstance.loggedInUser?.userId.toString()
        val status = ApplicationInstance.subscriptionStatus
        val free = ApplicationInstance.freeTrialIncluded
        val screen =
            when (mode) {
                0 -> "CustomPack_3"
                // Modes 1 and 2 share this screen name and differ only in event and coroutine.
                1, 2 -> "CustomPack_4"
                else -> "CustomPack_5"
            }
        val event =
            when (mode) {
                0 -> "CustomPack_3_LessTemplate_Close_Click"
                1 -> "CustomPack_4_LeaveProcess_Cancel_Click"
                2 -> "CustomPack_4_LeaveProcess_Close_Click"
                // Mode 4 and any other value, such as -1, fall to the close event and to
                // CancelCreationCloseCoroutine.
                3 -> "CustomPack_5_CancelCreation_Confirm_Click"
                else -> "CustomPack_5_CancelCreation_Close_Click"
            }
        // templateID gets the whole list and No_of_templateSelected gets its size, so three
        // selected templates send the list and 3.
        val props =
            SharedHelpers
                .newJsonPair("Screen", screen, "userID", userId)
                .put("Subscription Status", status)
                .put("Free Trial", free)
                .put("templateID", list)
                .put("No_of_templateSelected", count)
        // If v0 is null, this throws before launch, so the sheet coroutine does not run either.
        val mixpanel =
            kj_2.v0 ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
        mixpanel.i(event, props)
        val block: suspend CoroutineScope.() -> Unit =
            when (mode) {
                0 -> ResetFlagCoroutine(sheetState, viewModel)
                1 -> LeaveCancelCoroutine(sheetState, viewModel)
                2 -> LeaveCloseCoroutine(sheetState, viewModel)
                3 -> CancelCreationConfirmCoroutine(sheetState, viewModel)
                else -> CancelCreationCloseCoroutine(sheetState, viewModel)
            }
        scope.launch(block = block)
    }
}
