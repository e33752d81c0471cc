/*
 * Turns one integer action code into the effects of a button press. Each call to invoke() reads
 * the shared MainViewModel and the ApplicationInstance singleton, then writes flags and flow
 * states back into the view model or SessionPrefs. Most branches also send a tracking event built
 * from a common property set: screen, userID, subscription status and the free-trial flag, plus
 * keys that belong to that case. Because the class implements Function0, a screen can pass it
 * wherever a plain () -> Unit is expected, and the chosen branch runs on each call. Every branch
 * except 16 and 28 ends with an unconditional call to onComplete, made after its state writes and
 * tracking.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.items.OrderItem
import app.items.ProfileItem
import pb.RpcRecordPayment
import ui.plan.PlanItem
import app.ads.SessionPrefs
import screenstate.UserFlow as FlowState
import screenstate.UserFlow as FlowType
import screenstate.UserFlow as FlowType2
import screenstate.PackViewState
import model.RateUsTrigger
import app.support.SharedHelpers
import app.template.model.TemplateItem

/**
 * Click handler shared by several screens; [actionId] selects the action, which
 * updates [viewModel], logs analytics events and usually calls [onComplete].
 */
class ScreenActionHandler(
    val actionId: Int,
    val viewModel: MainViewModel,
    val onComplete: () -> Unit
) : Function0<Unit> {

    /**
     * invoke takes no arguments, so the branch is fixed when the handler is built. Calling it
     * twice repeats the state writes and sends the event a second time.
     */
    override fun invoke() {
        // Codes 0 to 28 have their own branches. Any other value, negative ones included, falls to
        // the profile-popup branch at the end, so an unknown code still logs that popup's event
        // instead of doing nothing.
        when (actionId) {
            0 -> {
                // The cast is to a nullable Tool, so when no tool is selected the name becomes the
                // empty string. A non-null value of any other type would throw ClassCastException
                // here.
                val selectedTemplate =
                    viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val toolName = selectedTemplate?.toolName.orEmpty()
                val appInstance = ApplicationInstance
                // With no logged-in user the safe call yields null, and toString() turns that into
                // the four-letter text "null". That text is what the event then carries as userID.
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                // The value returned here is what the event sends under "Free Trial". The same
                // call, with the same arguments, is repeated in codes 1 and 18 to 21.
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    toolName,
                    "toolName"
                )
                // The property object starts with the screen and userID entries. The puts below
                // add their keys to this same object before it is tracked.
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "Detailed_Editing",
                    "userID",
                    userId2
                )
                // These keys contain spaces and parentheses and are sent exactly as written, so
                // changing one changes the property name that the event reports.
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("Name of Detailed page (tool name)", toolName)

                // The event is tracked before onComplete runs. If the callback changes the
                // selected tool, the event still carries the name that was read above.
                kj_2.mixpanel.track(
                    "Detailed_Editing_Close_Click",
                    eventProperties
                )
                onComplete()
            }

            // This branch builds the same properties as code 0; only the event name differs,
            // marking the process button.
            1 -> {
                val selectedTemplate =
                    viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val toolName = selectedTemplate?.toolName.orEmpty()
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    toolName,
                    "toolName"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "Detailed_Editing",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("Name of Detailed page (tool name)", toolName)

                kj_2.mixpanel.track(
                    "Detailed_Editing_Process_Click",
                    eventProperties
                )
                onComplete()
            }

            // Dismisses the blocking dialog and switches onboarding to the new flow. FlowType2,
            // FlowType and FlowState are all aliases of screenstate.UserFlow, so these view-model
            // fields share one enum.
            2 -> {
                viewModel.isBlockingDialogShown.set(false)
                viewModel.onboardingFlow.value = FlowType2.NEW_ONBOARDING_FLOW
                onComplete()
            }

            3 -> {
                // When no plan is selected, planId becomes the empty string, and that value is
                // passed to the free-trial call below.
                val planId = (viewModel.selectedPlan.value as PlanItem?)?.planID.orEmpty()
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    planId,
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    "",
                    "planID"
                )
                // The screen is reported as AdditionalScreen_2, for the close button of the
                // pack-consumed popup.
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "AdditionalScreen_2",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("planID", "")
                kj_2.mixpanel.track(
                    "AdditionalScreen_2_PackConsumedPopup_Close_Click",
                    eventProperties
                )
                onComplete()
            }

            // Four codes share one effect: show the loader, then complete. The loader flag is set
            // first, so it is already on when onComplete runs.
            4, 5, 6, 7 -> {
                viewModel.showLoader.set(true)
                onComplete()
            }

            // Close click on the rate-us popup. The event is tracked first, then the trigger that
            // opened the popup decides what is stored in SessionPrefs.
            8 -> {
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                // This variant takes no tool or plan argument. Codes 11, 27 and the fallback
                // branch use the same call.
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithCheck(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "RateUs_1",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                kj_2.mixpanel.track(
                    "RateUs_1_Close_Click",
                    eventProperties
                )
                // The cast is non-nullable, so rateUsTrigger must hold a value. A null throws
                // here, before any pref is written and before onComplete runs.
                when (viewModel.rateUsTrigger.value as RateUsTrigger) {
                    RateUsTrigger.FIRST_ORDER_RATEUS, RateUsTrigger.CONSECUTIVE_3_DAYS_RATEUS -> {
                        // For either of these two triggers, setRateUsTrigger is called with 0 and
                        // then with 1, in that order. Code 16 repeats the same sequence.
                        SessionPrefs.setRateUsTrigger(0)
                        SessionPrefs.setRateUsTrigger(1)
                    }

                    RateUsTrigger.WELCOME_PACK_RATEUS -> {
                        // prefs is nullable. When it is null the safe call skips the write, and
                        // the welcome-pack flag is not stored.
                        SessionPrefs.prefs?.put(
                            "welcome_pack_rateus_trigger",
                            true
                        )
                    }

                    else -> {
                        // no-op
                    }
                }
                onComplete()
            }

            // Same loader-then-complete effect as codes 4 to 7 and 12.
            9, 10 -> {
                viewModel.showLoader.set(true)
                onComplete()
            }

            11 -> {
                // planName holds a string-resource id, so the match below compares resource ids,
                // not displayed text.
                val planName =
                    (viewModel.selectedPlan.value as PlanItem?)?.planName
                // A monthly plan maps to 30 days. No selected plan, or a plan whose name is none
                // of the three resources, maps to 0, and that 0 is still sent as
                // No_of_days_subscription_given.
                val days = when (planName) {
                    R.string.plan_item_text_weekly -> 7
                    R.string.plan_item_text_monthly -> 30
                    R.string.plan_item_text_yearly -> 365
                    else -> 0
                }
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithCheck(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus"
                )
                // The screen is reported as AdditionalScreen_1, for the upgrade-now click during
                // onboarding.
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "AdditionalScreen_1",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("No_of_days_subscription_given", days)
                kj_2.mixpanel.track(
                    "AdditionalScreen_1_Onboarding_UpgradeNow_Click",
                    eventProperties
                )
                onComplete()
            }

            12 -> {
                viewModel.showLoader.set(true)
                onComplete()
            }

            // Only raises the pack-sheet flag; no event is tracked.
            13 -> {
                viewModel.isPackSheetOpen.set(true)
                onComplete()
            }

            14 -> {
                // Hides the loading overlay. Code 15 ends with the same write, made after its
                // tracking.
                viewModel.isLoadingOverlayVisible.value = false
                onComplete()
            }

            15 -> {
                // For the custom pack, the pack is always reported as "Custom Pack".
                // Otherwise, with no selected package, both packName and packageId become the text
                // "null".
                val isOnboardingFlow = viewModel.isOnboardingComplete
                val fallbackPackage = viewModel.selectedPackage.get()
                    as RpcRecordPayment.TemplatePackage?
                val packName = if (isOnboardingFlow) "Custom Pack"
                    else fallbackPackage?.pkgName.toString()
                val packageId = fallbackPackage?.pkgId.toString()
                // A missing profile gives an empty profileID rather than "null", because orEmpty
                // is used here instead of toString().
                val profileId = (viewModel.selectedProfile.value as ProfileItem?)?.profileId.orEmpty()
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                // Unlike most branches, the free-trial value here is read straight from
                // appInstance.freeTrialIncluded rather than from a SharedHelpers call.
                val freeTrialIncluded = appInstance.freeTrialIncluded
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "GeneratingImages_1",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("packageID", packageId)
                eventProperties.put("packageName", packName)
                eventProperties.put("profileID", profileId)
                kj_2.mixpanel.track(
                    "GeneratingImages_1_Notify_Click",
                    eventProperties
                )
                // The overlay is hidden only after the event is tracked, and onComplete runs last.
                viewModel.isLoadingOverlayVisible.value = false
                onComplete()
            }

            // Handles closing a bottom sheet. The code compares bannersState against three sheet
            // types, settles the rate-us trigger, locks every creation in the selected order, and
            // finally resets the sheet state.
            16 -> {
                // Only the welcome-pack sheet stores the close-clicked flag.
                if (viewModel.bannersState.value == BottomSheetType.WELCOMEPACKBOTTOMSHEET) {
                    SessionPrefs.prefs?.put(
                        "welcome_pack_bottomsheet_close_clicked",
                        true
                    )
                }
                val bannersSource = viewModel.bannersState
                // For the free-pack sheet, this is the only place in the branch where onComplete
                // is called. It runs before the rate-us, locking and reset steps below, so the
                // callback sees the state as it was before those writes.
                if (bannersSource.value == BottomSheetType.FREEPACKBOTTOMSHEET) {
                    viewModel.isFreePackSheetShown.set(true)
                    SessionPrefs.prefs?.put(
                        "show_ad_pack_bottomsheet",
                        false
                    )
                    onComplete()
                }
                // The three sheet checks are separate if statements, not an else chain. Each one
                // compares the current value of bannersSource.
                if (bannersSource.value == BottomSheetType.AITOOLSBOTTOMSHEET) {
                    viewModel.isAiToolsSheetShown.set(false)
                }
                // Same trigger handling as code 8, including the throw when the trigger is null.
                when (viewModel.rateUsTrigger.value as RateUsTrigger) {
                    RateUsTrigger.FIRST_ORDER_RATEUS, RateUsTrigger.CONSECUTIVE_3_DAYS_RATEUS -> {
                        SessionPrefs.setRateUsTrigger(0)
                        SessionPrefs.setRateUsTrigger(1)
                    }

                    RateUsTrigger.WELCOME_PACK_RATEUS -> {
                        SessionPrefs.prefs?.put(
                            "welcome_pack_rateus_trigger",
                            true
                        )
                    }

                    else -> {
                        // no-op
                    }
                }
                // With no selected order the list is empty and nothing is locked. Otherwise every
                // creation's is_locked is set to true.
                val selectedOrder = viewModel.selectedOrder.get() as OrderItem?
                val creationList = selectedOrder?.listOfCreations ?: emptyList()
                for (creationItem in creationList) {
                    creationItem.is_locked.value = true
                }
                viewModel.isBlockingDialogShown.set(false)
                // The reset to EMPTYSTATE comes last because the checks above read
                // bannersSource.value. If it ran earlier, every check would see EMPTYSTATE and
                // skip its work.
                bannersSource.set(BottomSheetType.EMPTYSTATE)
            }

            // Swap-face click on the GalbeRio_2 screen. The free-trial call gets an empty tool
            // name, and the request flag is set after tracking.
            17 -> {
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    "",
                    "toolName"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "GalbeRio_2",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                kj_2.mixpanel.track(
                    "GalbeRio_2_SwapFace_Click",
                    eventProperties
                )
                // The flag is raised before onComplete, so the callback already finds it true.
                viewModel.isGalbeRioRequested.set(true)
                onComplete()
            }

            // Same properties as code 0, with the upload-photo event name.
            18 -> {
                val selectedTemplate =
                    viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val toolName = selectedTemplate?.toolName.orEmpty()
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    toolName,
                    "toolName"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "Detailed_Editing",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("Name of Detailed page (tool name)", toolName)

                kj_2.mixpanel.track(
                    "Detailed_Editing_UploadPhoto_Click",
                    eventProperties
                )
                onComplete()
            }

            // Same properties as code 0, with the open-gallery event name.
            19 -> {
                val selectedTemplate =
                    viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val toolName = selectedTemplate?.toolName.orEmpty()
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    toolName,
                    "toolName"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "Detailed_Editing",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("Name of Detailed page (tool name)", toolName)

                kj_2.mixpanel.track(
                    "Detailed_Editing_Opengallery_Click",
                    eventProperties
                )
                onComplete()
            }

            // Same properties as code 0, with the allow-access event name.
            20 -> {
                val selectedTemplate =
                    viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val toolName = selectedTemplate?.toolName.orEmpty()
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    toolName,
                    "toolName"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "Detailed_Editing",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("Name of Detailed page (tool name)", toolName)

                kj_2.mixpanel.track(
                    "Detailed_Editing_AllowAccess_Click",
                    eventProperties
                )
                onComplete()
            }

            // Same properties as code 0, with the view-all event name.
            21 -> {
                val selectedTemplate =
                    viewModel.selectedTool.value as RpcRecordPayment.Tool?
                val toolName = selectedTemplate?.toolName.orEmpty()
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    toolName,
                    "toolName"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "Detailed_Editing",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("Name of Detailed page (tool name)", toolName)

                kj_2.mixpanel.track(
                    "Detailed_Editing_ViewAll_Click",
                    eventProperties
                )
                onComplete()
            }

            22 -> {
                // This cast to List<TemplateItem> is unchecked. The element type is only enforced
                // when each item is used in the loop.
                val templateList =
                    viewModel.templateItems as List<TemplateItem>
                // Every item's delete mark is cleared first, then selection mode is turned off.
                for (templateItem in templateList) {
                    templateItem.isSelectedToDelete.value = false
                }
                viewModel.isSelectionMode.set(false)
                onComplete()
            }

            23 -> {
                // The flow is set to CREATE_PACK_FLOW before tracking and onComplete, so the
                // callback sees the new flow.
                viewModel.flowState.value = FlowState.CREATE_PACK_FLOW
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    "",
                    "profileID"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "ExplorePacks_2",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("profileID", "")
                kj_2.mixpanel.track(
                    "ExplorePacks_2_CreateCustomPack_Click",
                    eventProperties
                )
                // navigationLog is set to the source screen name "ExplorePacks_2". Code 26 writes
                // the same value.
                viewModel.navigationLog.set("ExplorePacks_2")
                onComplete()
            }

            // Both codes reset purchaseFlowState to REGULAR_FLOW, with no tracking event.
            24, 25 -> {
                viewModel.purchaseFlowState.value = FlowType.REGULAR_FLOW
                onComplete()
            }

            26 -> {
                // Resumes a pack instead of creating one, from the same screen as code 23, and
                // sends no event.
                viewModel.flowState.value = FlowState.RESUME_PACK_FLOW
                viewModel.navigationLog.set("ExplorePacks_2")
                onComplete()
            }

            27 -> {
                viewModel.flowState.value = FlowState.CREATE_PACK_FLOW
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithCheck(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus"
                )
                // The properties of the track call use the key "Screen Name", while the AppsFlyer
                // map and the bundle below use "Screen".
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen Name",
                    "HomePage_1",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                kj_2.mixpanel.track(
                    "Homepage_1_CustomPack_Create_Click",
                    eventProperties
                )

                // The same click is sent to three sinks with the same four properties: kj_2.mixpanel,
                // AppsFlyer and kj_2.w0. A property change needs to be made in all three.
                val afEventMap = HashMap<String, Any>()
                afEventMap["Screen"] = "HomePage_1"
                afEventMap["userID"] = userId2
                afEventMap["Subscription Status"] = subscriptionStatus
                afEventMap["Free Trial"] = freeTrialIncluded
                // AppsFlyerLib.getInstance() returns the shared SDK instance, and
                // appInstance.instance is passed as its context argument.
                AppsFlyerLib.getInstance().logEvent(
                    appInstance.instance,
                    "Homepage_1_CustomPack_Create_Click",
                    afEventMap
                )

                val fbBundle = Bundle().apply {
                    putString("Screen", "HomePage_1")
                    putString("userID", userId2)
                    putString("Subscription Status", subscriptionStatus)
                    // Free Trial goes into the bundle as a Boolean through putBoolean, while the
                    // other three values are stored as strings.
                    putBoolean("Free Trial", freeTrialIncluded)
                }
                // Only the event name is written to logcat, under the tag FACEBOOK; the bundle
                // contents are not printed.
                Log.i(
                    "FACEBOOK",
                    "Homepage_1_CustomPack_Create_Click"
                )
                kj_2.w0.logEvent(
                    fbBundle,
                    "Homepage_1_CustomPack_Create_Click"
                )
                // navigationLog gets "HomePage_1" as the last write before onComplete.
                viewModel.navigationLog.set("HomePage_1")
                onComplete()
            }

            28 -> {
                // Outside VIEW_PACK this branch does nothing at all: no pref, no event and no
                // onComplete.
                if (viewModel.packViewState.value == PackViewState.VIEW_PACK) {
                    // The view-pack pref is written before tracking, so it is already stored if a
                    // later step throws.
                    SessionPrefs.prefs?.put("view_pack_clicked", true)
                    val viewPackOrder = viewModel.viewPackOrder.value as OrderItem?
                    val orderId = viewPackOrder?.orderId.toString()
                    val appInstance = ApplicationInstance
                    val userId2 = appInstance.loggedInUser?.userId.toString()
                    val subscriptionStatus = appInstance.subscriptionStatus
                    val freeTrialIncluded = appInstance.freeTrialIncluded
                    val eventProperties = SharedHelpers.newJsonPair(
                        "Screen Name",
                        "HomePage_2",
                        "userID",
                        userId2
                    )
                    eventProperties.put("Subscription Status", subscriptionStatus)
                    eventProperties.put("orderID", orderId)

                    kj_2.mixpanel.track(
                        "Homepage_2_WelcomePack_ViewPack_Click",
                        eventProperties
                    )
                    // onComplete runs before hasPendingViewPack is cleared, so the callback still
                    // sees the pending flag as true.
                    onComplete()
                    viewModel.hasPendingViewPack.set(false)
                }
            }

            else -> {
                // The cast is non-nullable, so profilesList must hold a list when this branch
                // runs.
                val profilesList = viewModel.profilesList.value as List<*>
                // The size is reduced by 2 and clamped at zero. For example, five profiles report
                // 3, two report 0, and one or none report 0 instead of a negative count.
                val adjustedSize = if (profilesList.size - 2 >= 0) profilesList.size - 2
                    else 0
                val appInstance = ApplicationInstance
                val userId2 = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithCheck(
                    appInstance,
                    "",
                    "name",
                    userId2,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus"
                )
                val eventProperties = SharedHelpers.newJsonPair(
                    "Screen",
                    "SelectProfilePopup__1",
                    "userID",
                    userId2
                )
                eventProperties.put("Subscription Status", subscriptionStatus)
                eventProperties.put("Free Trial", freeTrialIncluded)
                eventProperties.put("No_of_existingProfile", adjustedSize)
                // This event is sent for every code not matched above, not only for the
                // add-new-profile button.
                kj_2.mixpanel.track(
                    "SelectProfilePopup_1_AddNewProfile_Click",
                    eventProperties
                )
                onComplete()
            }
        }
    }
}
