/*
 * Builds a click handler for one carousel banner. When run, it stores that banner's tool in the
 * view model's template detail state and then calls onInfo. For any variant other than 0, it first
 * sends a click event with user, subscription, free-trial and tool-name properties.
 */
package app.banner

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.support.SharedHelpers
import app.ui.actions.BannersSource
import pb.RpcRecordPayment

internal fun bannerToolClickAction(
    bannersSource: BannersSource<List<RpcRecordPayment.Banner>>,
    bannerIndex: Int,
    viewModel: MainViewModel,
    onInfo: () -> Unit,
    variant: Int,
): () -> Unit {
    return {
        // The banner is looked up when the click happens, not when the handler is built, so the
        // list current at the tap is used and an index past its end throws.
        val banner = bannersSource.value[bannerIndex]
        if (variant == 0) {
            viewModel.templateDetailState.set(banner.tool)
            onInfo()
        } else {
            val toolName = banner.tool.toolName ?: ""
            // With no logged-in user, the null-safe chain ends in toString and yields the text
            // "null" as the user ID.
            val userId = ApplicationInstance.loggedInUser?.userId.toString()
            val subscriptionStatus = ApplicationInstance.subscriptionStatus
            val freeTrial =
                SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "",
                    "name",
                    userId,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    toolName,
                    "toolName",
                )
            val data =
                SharedHelpers.newJsonPair(
                    "Screen Name",
                    "HomePage_1",
                    "userID",
                    userId,
                )
                    .apply {
                        put("Subscription Status", subscriptionStatus)
                        put("Free Trial", freeTrial)
                        put("Tool Name", toolName)
                    }
            kj_2.mixpanel.track("Homepage_1_Carousel_UploadPhoto_Click", data)
            viewModel.templateDetailState.set(banner.tool)
            onInfo()
        }
    }
}
