/*
 * Handles a click on one element of a list, choosing among three behaviours by kind. Kinds 0 and 1
 * treat the element as a tool and store it in the view model, while any other kind treats it as a
 * template and passes its index on. Kind 0 and the fallback first send an event through
 * mixpanel.track, built from the user, subscription and selection, and only then act.
 */
package app.galberio

import app.support.SharedHelpers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import pb.RpcRecordPayment

/**
 * callback is untyped: kinds 0 and 1 call it with no arguments and other kinds call it with the
 * index, so the caller must pass the matching function type or the cast throws.
 */
internal class ItemClickHandler(
    private val viewModel: MainViewModel,
    private val items: List<Any?>,
    private val index: Int,
    private val callback: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The event names the tool already selected for the detail page, not the clicked
                // image.
                val selectedTool = viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val selectedToolName = selectedTool?.getToolName().orEmpty()
                // With no logged-in user the safe call yields null, and toString turns it into the
                // text "null".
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
                    selectedToolName,
                    "toolName",
                )
                // More properties are added after the pair built here, so the event carries five
                // keys.
                val properties = SharedHelpers.newJsonPair("Screen", "Detailed_Editing", "userID", userId)
                properties.put("Subscription Status", subscriptionStatus)
                properties.put("Free Trial", freeTrialIncluded)
                properties.put("Name of Detailed page (tool name)", selectedToolName)
                kj_2.mixpanel.track("Detailed_Editing_SelectImage_Click", properties)
                viewModel.selectedImageTool.value = items[index] as RpcRecordPayment.Tool
                (callback as () -> Unit)()
            }

            1 -> {
                viewModel.selectedTool.value = items[index] as RpcRecordPayment.Tool
                (callback as () -> Unit)()
            }

            else -> {
                val templatePackage = viewModel.selectedTemplatePackage.value as RpcRecordPayment.TemplatePackage?
                val packageId = templatePackage?.getPkgId().toString()
                // Throws if the element at index is not a Template.
                val templateId = (items[index] as RpcRecordPayment.Template).getTemplateId().toString()
                val currentPackage = viewModel.selectedTemplatePackage.value as RpcRecordPayment.TemplatePackage?
                val packageName = currentPackage?.getPkgName().toString()
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                val properties = SharedHelpers.newJsonPair("Screen", "PackDetailPage_1", "userID", userId)
                properties.put("Subscription Status", subscriptionStatus)
                properties.put("Free Trial", freeTrialIncluded)
                properties.put("packageID", packageId)
                properties.put("packageName", packageName)
                properties.put("templateID", templateId)
                kj_2.mixpanel.track("PackDetailPage_1_Image_Click", properties)
                (callback as (Int) -> Unit)(index)
            }
        }
    }
}
