/*
 * A zero-argument click handler whose caseIndex, set at construction, picks one of four pack
 * actions. Each branch reads the logged-in user's id and subscription status from
 * ApplicationInstance, builds event properties and sends a Mixpanel event. It then updates view
 * model state and finally calls onDone. selectedPackRef carries a TemplatePackage for branches 0
 * and 1 and a List for the rest, and each branch casts it to the type it expects.
 */
package com.evroria.ui.presentation

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import screenstate.UserFlow as FlowState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import pb.RpcRecordPayment
import app.support.SharedHelpers

// caseIndex selects which of the four click handlers this instance runs.
class TemplatePackActions(
    val viewModel: MainViewModel,
    val selectedPackRef: Ref.ObjectRef<Any?>,
    val onDone: () -> Unit,
    val caseIndex: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // With no logged-in user the ?. chain yields null, and toString turns it into the
                // text "null", which is then sent as the user id.
                val userId = com.evroria.legacy.common.ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = com.evroria.legacy.common.ApplicationInstance.subscriptionStatus
                val isFreeTrialIncluded =
                    SharedHelpers.isFreeTrialIncludedWithCheck(
                        ApplicationInstance,
                        "",
                        "name",
                        userId,
                        "USERID",
                        subscriptionStatus,
                        "subscriptionStatus"
                    )
                // Further properties are added with put before the event is tracked.
                val eventProperties2 = SharedHelpers.newJsonPair(
                    "Screen",
                    "WelcomePack_1",
                    "userID",
                    userId
                )
                eventProperties2.put("Subscription Status", subscriptionStatus)
                eventProperties2.put("Free Trial", isFreeTrialIncluded)
                kj_2.mixpanel.track("WelcomePack_1_MalePack_Click", eventProperties2)
                // A null pack or a null or empty template list falls back to an empty thumbnail.
                viewModel.selectedPackThumbnail.set(
                    (selectedPackRef.element as RpcRecordPayment.TemplatePackage?)
                        ?.templatesList?.firstOrNull()?.templateThumbnail ?: ""
                )
                // A missing pack stores 0L, paired with the empty thumbnail above; an element of
                // another non-null type would make this cast throw.
                viewModel.selectedPackId.set(
                    (selectedPackRef.element as RpcRecordPayment.TemplatePackage?)?.pkgId ?: 0L
                )
                // Called only after both view model fields are set, so the next step sees the
                // chosen pack.
                onDone()
            }
            // Same steps as branch 0, differing only in the tracked event name.
            1 -> {
                val userId = com.evroria.legacy.common.ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = com.evroria.legacy.common.ApplicationInstance.subscriptionStatus
                val isFreeTrialIncluded =
                    SharedHelpers.isFreeTrialIncludedWithCheck(
                        ApplicationInstance,
                        "",
                        "name",
                        userId,
                        "USERID",
                        subscriptionStatus,
                        "subscriptionStatus"
                    )
                val eventProperties2 = SharedHelpers.newJsonPair(
                    "Screen",
                    "WelcomePack_1",
                    "userID",
                    userId
                )
                eventProperties2.put("Subscription Status", subscriptionStatus)
                eventProperties2.put("Free Trial", isFreeTrialIncluded)
                kj_2.mixpanel.track("WelcomePack_1_FemalePack_Click", eventProperties2)
                viewModel.selectedPackThumbnail.set(
                    (selectedPackRef.element as RpcRecordPayment.TemplatePackage?)
                        ?.templatesList?.firstOrNull()?.templateThumbnail ?: ""
                )
                viewModel.selectedPackId.set(
                    (selectedPackRef.element as RpcRecordPayment.TemplatePackage?)?.pkgId ?: 0L
                )
                onDone()
            }
            // Resets every template's delete mark and turns selection mode off before logging.
            2 -> {
                for (template in viewModel.selectableTemplates.get()) {
                    template.isSelectedToDelete.value = false
                }
                viewModel.templateSelectionMode.set(false)
                val templateID = selectedPackRef.element as List<*>
                // Counts the entries of the list held in selectedPackRef; for example, three ids
                // give No_of_templateSelected 3. The whole list is also sent as templateID.
                val templateSelected = templateID.size
                val userDetails = com.evroria.legacy.common.ApplicationInstance.loggedInUser
                val userId = userDetails?.userId.toString()
                val subscriptionStatus = com.evroria.legacy.common.ApplicationInstance.subscriptionStatus
                // Unlike branches 0 and 1, the free-trial value is read directly from
                // ApplicationInstance rather than through the helper check.
                val freeTrialIncluded = com.evroria.legacy.common.ApplicationInstance.freeTrialIncluded
                val eventProperties2 =
                    SharedHelpers.newJsonPair("Screen" ,"CustomPack_2", "userID", userId)
                eventProperties2.put("Subscription Status", subscriptionStatus)
                eventProperties2.put("Free Trial", freeTrialIncluded)
                eventProperties2.put("templateID", templateID)
                eventProperties2.put("No_of_templateSelected", templateSelected)
                kj_2.mixpanel.track("CustomPack_2_SelectedTemplate_Back_Click", eventProperties2)
                onDone()
            }
            else -> {
                // Switches the pack flow to resume before logging; this branch uses the key Screen
                // Name and sends no Free Trial property.
                viewModel.packFlowState.value = FlowState.RESUME_PACK_FLOW
                val noOfTemplates = (selectedPackRef.element as List<*>).size

                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded

                val eventProperties =
                    SharedHelpers.newJsonPair("Screen Name" ,"HomePage_2", "userID", userId)

                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("templateID", selectedPackRef.element)
                eventProperties.put("No_of_templates", noOfTemplates)

                kj_2.mixpanel.track("Homepage_2_CustomPack_Resume_Click", eventProperties)

                // Set before onDone is called, so it already holds HomePage_1 when that callback
                // runs.
                viewModel.lastScreen.set("HomePage_1")
                onDone()
            }
        }
    }
}
