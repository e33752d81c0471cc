/*
 * Responds to a tap on a tool thumbnail by making that tool the selected one in the view model and
 * then calling onDone. Kind 0 (detail page) and kind 1 (home page) first send an event through
 * mixpanel.track, while any other kind only selects. The secondary constructor takes the tool
 * first and always builds kind 1.
 */
package app.galberio

import app.support.SharedHelpers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import pb.RpcRecordPayment

internal class ToolClickHandler(
    private val viewModel: MainViewModel,
    private val tool: RpcRecordPayment.Tool,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    constructor(
        tool: RpcRecordPayment.Tool,
        viewModel: MainViewModel,
        onDone: () -> Unit,
    ) : this(viewModel, tool, onDone, 1)

    override fun invoke() {
        when (kind) {
            // The previous selection is read here, before it is replaced below, so the event
            // records both the page's tool and the clicked thumbnail.
            0 -> {
                val selectedTool = viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val selectedToolName = selectedTool?.getToolName().orEmpty()
                val moreInfoToolName = tool.getToolName().orEmpty()
                // With no logged-in user this becomes the text "null" rather than an empty string.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                // Unlike kind 1, the free-trial flag is taken straight from the application state
                // rather than recomputed by the helper.
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                val properties = SharedHelpers.newJsonPair("Screen", "Detailed_Editing", "userID", userId)
                properties.put("Subscription Status", subscriptionStatus)
                properties.put("Free Trial", freeTrialIncluded)
                properties.put("Name of Detailed page (tool name)", selectedToolName)
                properties.put("Name of Thumbnail tool", moreInfoToolName)
                kj_2.mixpanel.track("Detailed_Editing_Thumbnail_Click", properties)
                viewModel.selectedTool.value = tool
                onDone()
            }

            1 -> {
                val toolName = tool.getToolName().orEmpty()
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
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
                // This screen uses the key "Screen Name" where the other branch uses "Screen".
                val properties = SharedHelpers.newJsonPair("Screen Name", "HomePage_1", "userID", userId)
                properties.put("Subscription Status", subscriptionStatus)
                properties.put("Free Trial", freeTrialIncluded)
                properties.put("Tool Name", toolName)
                kj_2.mixpanel.track("Homepage_1_AiTools_Thumbnail_Click", properties)
                viewModel.selectedTool.value = tool
                onDone()
            }

            else -> {
                // Without tracking, only the selection and the callback run.
                viewModel.selectedTool.value = tool
                onDone()
            }
        }
    }
}
