/*
 * Runs one of several click actions, chosen by caseIndex, using up to four captured values that
 * each case casts to the types it expects. Most active cases read the logged-in user's id and
 * subscription status from ApplicationInstance, add screen-specific fields to the object returned
 * by SharedHelpers.newJsonPair, and pass an event name with that object to kj_2.v0.i before doing
 * their own work. That work goes through MainViewModel state, navigation, coroutine launches or a
 * callback held in one of the slots. The meaning of each slot changes from case to case, so the
 * code that builds an instance must supply values of the matching types in the matching order.
 * Otherwise a cast throws when the click runs.
 */
package app.ui.actions

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.material3.v1_2
import androidx.lifecycle.x_2
import app.ads.SessionPrefs
import app.flow.UserDataRequestModel
import app.items.CreationItem
import app.items.EditItem
import app.items.OrderItem
import app.items.ProfileItem
import app.support.SharedHelpers
import app.sync.ProfileUpdateCoroutine
import app.template.model.TemplateItem
import app.util2.AppUtils
import app.util3.ImageDialogs
import app.util3.navigateSafely
import app.util3.observeWithLifecycle
import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.ClearTransitionFlagCoroutine
import com.evroria.ui.presentation.PackResultObserver
import com.evroria.ui.presentation.ResetLoadingCoroutine
import com.evroria.ui.presentation.ViewModelObserver
import com.evroria.ui.presentation.sendDiagnosticsEmail
import com.evroria.ui.presentation.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.ItemIndexProvider
import pb.RpcRecordPayment
import screens.FlowType
import observable.read
import observable.write
import androidx.lifecycle.d
import com.google.android.gms.internal.ads.v0
import analytics.i
import app.items.creations
import app.items.freeTrial
import pager.currentIndex
import androidx.lifecycle.j
import app.template.model.selected
import app.items.imageUrl
import app.items.isPremium
import app.util2.packShareLink
import app.util2.premiumShareLink
import app.util2.shareLink
import app.util3.shareImage
import com.evroria.legacy.app.viewmodel.selectedEdit
import com.evroria.legacy.app.viewmodel.setSupportExpanded
import statelist.read
import com.google.android.gms.internal.ads.a
/* Used only by the library code commented out below (cases 0 to 2):
import app.filter.model.Composer2
import app.filter.model.SlotState
import app.ui.popup.PopupConfig
import app.ui.popup.PopupHost
import layout.LayoutOrientation
import runtime.RuntimeChecks
*/

/**
 * Shared callback body; [caseIndex] selects which action runs with the four captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val caseIndex: Int,
) : () -> Unit {

    /*
     * Library code the shrinker merged into this class (cases 0 to 2), word for word: Compose
     * animation's transition entry update (new start and end values, a new target animation),
     * the runtime composer's slot-state swap and Compose UI's popup parameter update. They reach
     * those libraries' internal members; the served libraries run their own copies and nothing in
     * the app builds these cases.
     */
    /*
    /**
     * Case 0 constructor. The parameter order differs from the stored order. It stores startValue
     * as firstValue, endValue as secondValue, entry as thirdValue and config as fourthValue.
     */
    constructor(
        startValue: Float?,
        entry: TransitionEntry,
        endValue: Float?,
        config: AnimationConfig,
    ) : this(startValue, endValue, entry, config, 0)
    */

    override fun invoke() {
        // Each branch casts its slots only when it runs, so a wrongly typed slot fails at click
        // time, not at construction. Any caseIndex not listed from 3 to 14, including 0 to 2 and
        // negative values, reaches the else branch.
        when (caseIndex) {
            /*
            0 -> {
                val entry = thirdValue as TransitionEntry
                // Nothing to do when the entry already runs between the same values.
                if (firstValue == entry.startValue && secondValue == entry.endValue) {
                    return
                }
                // The config is cast only after the early return, so an unchanged entry never
                // touches fourthValue.
                val config = fourthValue as AnimationConfig
                entry.startValue = firstValue
                entry.endValue = secondValue
                // The animation is rebuilt from the new start and end values before the entry is
                // flagged as pending and not completed.
                entry.animation = TargetAnimation(config, entry.converter, firstValue, secondValue)
                entry.owner.refreshFlag.value = true
                entry.completed = false
                entry.pending = true
            }
            1 -> {
                val composer = firstValue as Composer2
                val changes = secondValue as List<Nothing>
                val slotState = thirdValue as SlotState
                // fourthValue is passed only to RuntimeChecks.consume and is otherwise unused in
                // this branch.
                RuntimeChecks.consume(fourthValue)
                // Saves changeList first so the outer finally can put it back even if the inner
                // swap throws.
                val savedChanges = composer.changeList
                try {
                    composer.changeList = changes
                    val savedSlotState = composer.slotState
                    val savedIndices = composer.groupIndices
                    // groupIndices stays null for as long as the supplied slot state is installed.
                    composer.groupIndices = null
                    try {
                        composer.slotState = slotState
                        throw NullPointerException()
                    } finally {
                        // Restores slotState and groupIndices before the outer finally restores
                        // changeList. This undoes the swaps in the reverse of the order they were
                        // made.
                        composer.slotState = savedSlotState
                        composer.groupIndices = savedIndices
                    }
                } finally {
                    composer.changeList = savedChanges
                }
            }
            // All four values are forwarded to PopupHost.update in their stored order.
            2 -> {
                (firstValue as PopupHost).update(
                    secondValue as () -> Unit,
                    thirdValue as PopupConfig,
                    fourthValue as LayoutOrientation
                )
            }
            */
            3 -> {
                // ApplicationInstance is read on every click, so the fields reflect the user state
                // at that moment, not the state when the lambda was built.
                val instance = ApplicationInstance
                // If loggedInUser or its userId is null, the safe call yields null and toString()
                // turns it into the text "null", so userId is never a Kotlin null.
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus

                // The helper receives the instance followed by values and their labels; this
                // screen has no profile to pass, so an empty string goes in the profile slot.
                val isFreeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    instance, "", "name", userId, "USERID", subscriptionStatus,
                    "subscriptionStatus", "", "profileID"
                )

                // The returned object starts with the Screen and userID pairs, and each later put
                // adds one more key to that same object.
                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "ExplorePacks_1", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)
                stringPairs.put("Free Trial", isFreeTrialIncluded)
                // profileID is sent as an empty string because this case captures no profile.
                stringPairs.put("profileID", "")

                // This call runs only after every put above, so the event carries all five fields.
                // Case 3 slots: firstValue is the view model, secondValue the navigation target,
                // thirdValue the scope and fourthValue the v1_2 value.
                kj_2.v0.i(
                    "ExplorePacks_1_SelectPackPopup_Continue_Click",
                    stringPairs
                )

                val ownerModel = firstValue as MainViewModel

                // The flow is set before navigateSafely runs, so it is already in place when the
                // navigation call happens.
                ownerModel.currentFlow.value = FlowType.SELECT_PACK_BOTTOMSHEET_FLOW

                // After navigation, ResetLoadingCoroutine is launched in the captured scope.
                // launch returns at once, so invoke does not wait for that coroutine.
                navigateSafely(secondValue as f5.z_2, "ExplorePacks_2")

                (thirdValue as CoroutineScope).launch(
                    block = (ResetLoadingCoroutine(
                        fourthValue as v1_2, ownerModel, null
                    ) as suspend CoroutineScope.() -> Unit)
                )
            }
            // Case 4 slots: firstValue is a nullable profile id, secondValue the scope, thirdValue
            // the v1_2 value and fourthValue the view model. The view model is in a different slot
            // than in case 3.
            4 -> {
                // A null profile id becomes an empty string, so the check helper and the pairs
                // both receive the same text.
                val profileId = firstValue as String? ?: ""

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus

                // Unlike case 3, the real profile id is passed to the helper under the "profileID"
                // label.
                val isFreeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    instance, "", "name", userId, "USERID", subscriptionStatus,
                    "subscriptionStatus", profileId, "profileID"
                )

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "Profile_4", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)

                stringPairs.put("Free Trial", isFreeTrialIncluded)

                stringPairs.put("profileID", profileId)

                // After the event, ClearTransitionFlagCoroutine is launched in the captured scope
                // with the v1_2 value and the view model. The launch does not block this click.
                kj_2.v0.i("Profile_5_MyProfileOptions_Delete_No_Click", stringPairs)

                (secondValue as CoroutineScope).launch(
                    block = (ClearTransitionFlagCoroutine(
                        thirdValue as v1_2, fourthValue as MainViewModel, null
                    ) as suspend CoroutineScope.() -> Unit)
                )
            }
            // Case 5 slots: firstValue is an ObjectRef holding the template id list, secondValue
            // the view model, thirdValue an x_2 lifecycle owner and fourthValue a Context.
            5 -> {
                // element is read when the click runs, so the caller can replace the list after
                // building the lambda and the latest list is still used.
                val templateIds = (firstValue as Ref.ObjectRef<*>).element as List<*>
                // For example, three ids give No_of_templateSelected 3. An empty list gives 0 and
                // an empty list under templateID.
                val size = templateIds.size

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                // This case takes freeTrialIncluded straight from the instance instead of using
                // the SharedHelpers check that cases 3 and 4 use.
                val isFreeTrialIncluded = instance.freeTrialIncluded

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "CustomPack_5", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)
                stringPairs.put("Free Trial", isFreeTrialIncluded)
                // The list object itself goes under templateID; it is not joined into a single
                // string.
                stringPairs.put("templateID", templateIds)
                stringPairs.put("No_of_templateSelected", size)

                kj_2.v0.i("CustomPack_5_CancelCreation_Cancel_Click", stringPairs)

                val model = secondValue as MainViewModel
                // The loader flag is logged before and after the write. read() is cast to Boolean,
                // so a non-Boolean value throws here.
                Log.i("CANCEL PACK", (model.showLoader.read() as Boolean).toString())
                val showLoader = model.showLoader
                // The loader is turned on before the request starts, and nothing in this branch
                // turns it off again.
                showLoader.write(true)
                Log.i("CANCEL PACK", (showLoader.read() as Boolean).toString())

                // The package id comes from userPackage cast to a non-null type, so a null
                // userPackage throws NullPointerException before any request is launched.
                val request = UserDataRequestModel(
                    userId = instance.loggedInUser?.userId.toString(),
                    packageId = (model.userPackage.read() as RpcRecordPayment.UserPackage).pkgId,
                )

                // profileResult.j(null) is called before ProfileUpdateCoroutine is launched; case
                // 7 keeps the same order.
                model.profileResult.j(null)

                // ProfileUpdateCoroutine receives the model and the request, and runs in the scope
                // that e_2.h returns for the model.
                e_2.h(model).launch(
                    block = (ProfileUpdateCoroutine(model, request, null) as suspend CoroutineScope.() -> Unit)
                )

                // The same owner is used to scope the observation and is also handed to the
                // observer.
                val lifecycleOwner = thirdValue as x_2

                // userProfileLiveData is observed through PackResultObserver, built with the
                // model, the context, the owner and the constant 0.
                observeWithLifecycle(
                    model.userProfileLiveData,
                    lifecycleOwner,
                    PackResultObserver(model, fourthValue as Context, lifecycleOwner, 0)
                )
            }
            // Case 6 slots: firstValue is the TemplateItem, secondValue a holder of the selected
            // count, thirdValue a holder that mirrors the template's selected state and
            // fourthValue a callback that receives the template.
            6 -> {
                val template = firstValue as TemplateItem
                val templateId = template.templateId.toString()

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus

                val isFreeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    instance, "", "name", userId, "USERID", subscriptionStatus,
                    "subscriptionStatus", templateId, "templateID"
                )

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "CustomPack_1", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)
                stringPairs.put("Free Trial", isFreeTrialIncluded)
                stringPairs.put("templateID", templateId)

                kj_2.v0.i("CustomPack_1_SelectTemplate_Template_Click", stringPairs)

                val selectedCount = secondValue as ValueHolder
                // The count is read as a Number and converted with toInt(), so any numeric type
                // stored in the holder is accepted.
                val count = (selectedCount.read() as Number).toInt()
                val selected = template.selected
                // At most ten templates can be selected; deselecting is always allowed.
                if (count < 10 || selected.value as Boolean) {
                    // Worked cases: with a count of 4 and the template unselected, it becomes
                    // selected and the count becomes 5. With a count of 10 and the template
                    // unselected, nothing changes and the callback is not called. With a count of
                    // 10 and the template selected, it is deselected and the count becomes 9.
                    selected.value = !(selected.value as Boolean)
                    (thirdValue as ValueHolder).write(selected.value)
                    // The holder is read again after selected has flipped, so the sign of the
                    // change follows the new state, not the old one.
                    selectedCount.write(
                        if (selected.value as Boolean) (selectedCount.read() as Number).toInt() + 1
                        else (selectedCount.read() as Number).toInt() - 1
                    )
                    (fourthValue as (TemplateItem) -> Unit).invoke(template)
                }
            }
            // Case 7 repeats case 5's profile request and observation without an event or a loader
            // change. Its slots are the view model, the x_2 owner, the navigation target and a
            // Context.
            7 -> {
                val model = firstValue as MainViewModel

                val request = UserDataRequestModel(
                    userId = ApplicationInstance.loggedInUser?.userId.toString(),
                    packageId = (model.userPackage.read() as RpcRecordPayment.UserPackage).pkgId,
                )

                // This call comes before the launch, in the same order as in case 5.
                model.profileResult.j(null)

                e_2.h(model).launch(
                    block = (ProfileUpdateCoroutine(model, request, null) as suspend CoroutineScope.() -> Unit)
                )

                // ViewModelObserver gets the model, the navigation target, the context, this owner
                // and the constant 2.
                val lifecycleOwner = secondValue as x_2

                observeWithLifecycle(
                    model.userProfileLiveData,
                    lifecycleOwner,
                    ViewModelObserver(
                        model,
                        thirdValue as f5.z_2,
                        fourthValue as Context,
                        lifecycleOwner,
                        2
                    )
                )
            }
            // Case 8 slots: firstValue is a holder checked against 10, secondValue the view model,
            // thirdValue a holder with the selected count and fourthValue the continue callback.
            8 -> {
                // When the first holder is above 10, the whole case does nothing, not even a
                // loader change.
                if (((firstValue as ValueHolder).read() as Number).toInt() <= 10) {
                    val model = secondValue as MainViewModel
                    // The loader goes on before the count check. For example, a count of 0 turns
                    // it on and then off again with no event or callback, while a count of 3 sends
                    // the event, calls the callback and leaves it on.
                    model.showLoader.write(true)
                    val count = ((thirdValue as ValueHolder).read() as Number).toInt()
                    if (count in 1..10) {
                        // The ids come from model.selectedTemplates, so No_of_templateSelected is
                        // that list's size, not the count read above.
                        val templateIds = ArrayList<String>()
                        for (item in model.selectedTemplates.read() as List<TemplateItem>) {
                            templateIds.add(item.templateId.toString())
                        }
                        val size = templateIds.size

                        val instance = ApplicationInstance
                        val userId = instance.loggedInUser?.userId.toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val isFreeTrialIncluded = instance.freeTrialIncluded

                        val stringPairs = SharedHelpers.newJsonPair(
                            "Screen", "CustomPack_1", "userID", userId
                        )

                        stringPairs.put("Subscription Status", subscriptionStatus)
                        stringPairs.put("Free Trial", isFreeTrialIncluded)
                        stringPairs.put("templateID", templateIds)
                        stringPairs.put("No_of_templateSelected", size)

                        kj_2.v0.i("CustomPack_1_SelectTemplate_ContinueWith_Click", stringPairs)

                        (fourthValue as () -> Unit).invoke()
                    } else {
                        model.showLoader.write(false)
                    }
                }
            }
            // Case 9 slots: firstValue is an ObjectRef holding the tool name, secondValue the view
            // model, and thirdValue and fourthValue are two callbacks.
            9 -> {
                // element is read when the click runs, so a name replaced after construction is
                // still picked up.
                val toolName = (firstValue as Ref.ObjectRef<*>).element as String

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus

                val isFreeTrialIncluded = SharedHelpers.isFreeTrialIncludedWithChecks(
                    instance, "", "name", userId, "USERID", subscriptionStatus,
                    "subscriptionStatus", toolName, "toolName"
                )

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "TransitionScreen_1", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)

                stringPairs.put("Free Trial", isFreeTrialIncluded)

                stringPairs.put("Name of Detailed page (tool name)", toolName)

                kj_2.v0.i(
                    "TransitionScreen_1_HdDownload_Click",
                    stringPairs
                )

                // selectedEdit.read()!! throws NullPointerException when nothing is selected,
                // after the event has already been sent. When editId equals 6 only thirdValue
                // runs; otherwise only fourthValue runs.
                val edit = (secondValue as MainViewModel).selectedEdit.read()!!
                ((if ((edit as EditItem).editId == 6L) thirdValue else fourthValue) as () -> Unit).invoke()
            }
            // Case 10 slots: firstValue is the view model, secondValue and thirdValue are
            // ObjectRefs holding CTA labels, and fourthValue is a callback that receives the
            // package.
            10 -> {
                val model = firstValue as MainViewModel
                // templatePackage.d() is called for each field. A null package gives the text
                // "null" for both the id and the name.
                val packageId =
                    (model.templatePackage.d() as RpcRecordPayment.TemplatePackage?)?.pkgId.toString()
                val packageLiveData = model.templatePackage
                val packageName =
                    (packageLiveData.d() as RpcRecordPayment.TemplatePackage?)?.pkgName.toString()
                // When isSecondaryCta is false, the label comes from thirdValue; when it is true,
                // it comes from secondValue.
                val ctaLabel = ((if (!(model.isSecondaryCta.read() as Boolean)) thirdValue else secondValue)
                        as Ref.ObjectRef<*>).element as String

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val isFreeTrialIncluded = instance.freeTrialIncluded

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "PackDetailPage_1", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)
                stringPairs.put("Free Trial", isFreeTrialIncluded)
                stringPairs.put("packageID", packageId)
                stringPairs.put("packageName", packageName)
                stringPairs.put("CTALabel", ctaLabel)

                // This case calls kj_2.A().i instead of kj_2.v0.i, then kj_2.H with the screen,
                // the package id, the package name and fixed values.
                kj_2.A().i("PackDetailPage_1_GetPack_Click", stringPairs)
                kj_2.H("PackDetailPage_1", null, packageId, null, 0, false, packageName, 1006)

                // The Bundle repeats the same fields, with Free Trial stored as a Boolean, and
                // goes with the event name to kj_2.w0.a.
                val bundle = Bundle()
                bundle.putString("Screen", "PackDetailPage_1")
                bundle.putString("userID", userId)
                bundle.putString("Subscription Status", subscriptionStatus)
                bundle.putBoolean("Free Trial", isFreeTrialIncluded)
                bundle.putString("packageID", packageId)
                bundle.putString("packageName", packageName)
                bundle.putString("CTALabel", ctaLabel)
                Log.i("FACEBOOK", "PackDetailPage_1_GetPack_Click")
                // The callback afterwards receives packageLiveData.d()!!, which throws
                // NullPointerException for a null package after every event above has been sent.
                kj_2.w0.a(bundle, "PackDetailPage_1_GetPack_Click")

                (fourthValue as (Any) -> Unit).invoke(packageLiveData.d()!!)
            }
            // Case 11 slots: firstValue is the OrderItem, secondValue the view model, thirdValue a
            // Context used for the toast and fourthValue a callback that receives the order.
            11 -> {
                val order = firstValue as OrderItem

                // The ids go through toString(), so null fields become the text "null".
                val orderId = order.orderId.toString()

                val profileId = order.orderProfile.toString()

                val packageId = order.packageId.toString()

                // orderName.value is cast to a non-null String, so a null name throws before the
                // event is sent.
                val packageName = (order.orderName.value as String).toString()

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val isFreeTrialIncluded = instance.freeTrialIncluded

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "Profile_3", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)

                stringPairs.put("Free Trial", isFreeTrialIncluded)

                stringPairs.put("orderID", orderId)

                stringPairs.put("profileID", profileId)

                stringPairs.put("packageID", packageId)

                stringPairs.put("packageName", packageName)

                kj_2.v0.i("Profile_3_Creations_Pack_Click", stringPairs)

                val model = secondValue as MainViewModel

                // Every profile item's editState is cleared before the status check, so clicks on
                // pending or failed orders still clear it.
                for (item in model.profileItems.read() as List<ProfileItem>) {
                    item.editState.write(false)
                }

                Log.d("order ", "order item = " + order)

                val orderStatus = order.orderStatus

                // Outcomes: "PENDING" shows a toast and skips the callback, "FAILED" does nothing
                // more, and any other status, including null, reaches the callback.
                if (orderStatus == "PENDING") {
                    showToast(thirdValue as Context, "This order is being processed!")
                } else if (orderStatus != "FAILED") {
                    // Free-trial orders also set the view_pack_clicked preference and hide the
                    // pack badge before the callback runs.
                    if (order.freeTrial) {
                        val prefs = SessionPrefs.prefs

                        // When prefs is null, the preference write is skipped, but the badge is
                        // still hidden.
                        if (prefs != null) {
                            prefs.put("view_pack_clicked", true)
                        }

                        model.packBadgeVisible.write(false)
                    }
                    (fourthValue as (OrderItem) -> Unit).invoke(order)
                }
            }
            // Case 12 slots: firstValue is the NeedHelpItem, secondValue the view model,
            // thirdValue a navigation callback that takes a route and fourthValue a Context.
            12 -> {
                val needHelpItem = firstValue as NeedHelpItem

                // The "FAQ" tag sends its event, closes and collapses the support sheet, and
                // navigates to "FAQ_1". No email is opened on this path.
                if (needHelpItem.tag == "FAQ") {
                    val instance = ApplicationInstance
                    val userId = instance.loggedInUser?.userId.toString()
                    val subscriptionStatus = instance.subscriptionStatus

                    // This overload takes no extra id and label, unlike the one cases 3 and 4
                    // call.
                    val isFreeTrialIncluded =
                        SharedHelpers.isFreeTrialIncludedWithCheck(
                            instance, "", "name", userId, "USERID", subscriptionStatus,
                            "subscriptionStatus"
                        )

                    val stringPairs = SharedHelpers.newJsonPair(
                        "Screen", "SupportScreen_1", "userID", userId
                    )

                    stringPairs.put("Subscription Status", subscriptionStatus)

                    stringPairs.put("Free Trial", isFreeTrialIncluded)

                    kj_2.v0.i("SupportScreen_1_FAQ_Click", stringPairs)

                    val model = secondValue as MainViewModel

                    model.supportSheetVisible.write(false)

                    model.setSupportExpanded(false)

                    (thirdValue as (String) -> Unit).invoke("FAQ_1")
                } else {
                    // Any other tag closes the sheet and opens the email. IDEA, MESSAGE and
                    // PAYMENT each send their own event first; an unknown tag sends no event but
                    // still closes the sheet and opens the email.
                    when (needHelpItem.tag) {
                        "IDEA" -> {
                            val instance = ApplicationInstance
                            val userId = instance.loggedInUser?.userId.toString()
                            val subscriptionStatus = instance.subscriptionStatus

                            val isFreeTrialIncluded =
                                SharedHelpers.isFreeTrialIncludedWithCheck(
                                    instance, "", "name", userId, "USERID", subscriptionStatus,
                                    "subscriptionStatus"
                                )

                            val stringPairs = SharedHelpers.newJsonPair(
                                "Screen", "SupportScreen_1", "userID", userId
                            )

                            stringPairs.put("Subscription Status", subscriptionStatus)

                            stringPairs.put("Free Trial", isFreeTrialIncluded)

                            kj_2.v0.i(
                                "SupportScreen_1_ShareAnIdea_Click",
                                stringPairs
                            )
                        }

                        "MESSAGE" -> {
                            val instance = ApplicationInstance
                            val userId = instance.loggedInUser?.userId.toString()
                            val subscriptionStatus = instance.subscriptionStatus

                            val isFreeTrialIncluded =
                                SharedHelpers.isFreeTrialIncludedWithCheck(
                                    instance, "", "name", userId, "USERID", subscriptionStatus,
                                    "subscriptionStatus"
                                )

                            val stringPairs = SharedHelpers.newJsonPair(
                                "Screen", "SupportScreen_1", "userID", userId
                            )

                            stringPairs.put("Subscription Status", subscriptionStatus)

                            stringPairs.put("Free Trial", isFreeTrialIncluded)

                            kj_2.v0.i("SupportScreen_1_SendMessage_Click", stringPairs)
                        }

                        "PAYMENT" -> {
                            val instance = ApplicationInstance
                            val userId = instance.loggedInUser?.userId.toString()
                            val subscriptionStatus = instance.subscriptionStatus

                            val isFreeTrialIncluded =
                                SharedHelpers.isFreeTrialIncludedWithCheck(
                                    instance, "", "name", userId, "USERID", subscriptionStatus,
                                    "subscriptionStatus"
                                )

                            val stringPairs = SharedHelpers.newJsonPair(
                                "Screen", "SupportScreen_1", "userID", userId
                            )

                            stringPairs.put("Subscription Status", subscriptionStatus)

                            stringPairs.put("Free Trial", isFreeTrialIncluded)

                            kj_2.v0.i(
                                "SupportScreen_1_PaymentQuestions_Click",
                                stringPairs
                            )
                        }
                    }

                    (secondValue as MainViewModel).supportSheetVisible.write(false)

                    // On this path the context comes from fourthValue, and thirdValue is not used.
                    val context = fourthValue as Context

                    val string = context.resources.getString(R.string.common_never_email_text)

                    // The email helper gets the context, the common_never_email_text string and
                    // the item's text.
                    sendDiagnosticsEmail(context, string, needHelpItem.text)
                }
            }
            // Case 13 slots: firstValue is the view model, secondValue a list of templates,
            // thirdValue an ItemIndexProvider and fourthValue the close callback.
            13 -> {
                val ownerModel = firstValue as MainViewModel

                val packageId =
                    (ownerModel.templatePackage.d() as RpcRecordPayment.TemplatePackage?)?.pkgId.toString()

                // The index is read when the click runs. An index outside the list, for example 4
                // in a list of size 4, throws IndexOutOfBoundsException before the event is sent.
                val templateId = ((secondValue as List<*>)[(thirdValue as ItemIndexProvider).currentIndex()]
                        as RpcRecordPayment.Template).templateId.toString()

                val packageName =
                    (ownerModel.templatePackage.d() as RpcRecordPayment.TemplatePackage?)?.pkgName.toString()

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val isFreeTrialIncluded = instance.freeTrialIncluded

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "PackDetailPage_2", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)

                stringPairs.put("Free Trial", isFreeTrialIncluded)

                stringPairs.put("packageID", packageId)

                stringPairs.put("packageName", packageName)

                stringPairs.put("templateID", templateId)

                kj_2.v0.i(
                    "PackDetailPage_2_ImagePreview_Close_Click",
                    stringPairs
                )

                (fourthValue as () -> Unit).invoke()
            }
            // Case 14 slots: firstValue is the view model, secondValue a nullable order,
            // thirdValue an ItemIndexProvider and fourthValue the close callback.
            14 -> {
                val model = firstValue as MainViewModel

                // orderID and profileID come from the model's selectedOrder, while templateID
                // comes from the order in secondValue; the two are read separately.
                val orderId = (model.selectedOrder.d() as OrderItem?)?.orderId.toString()

                val profileId = (model.selectedOrder.d() as OrderItem?)?.orderProfile.toString()

                // A null order or null creations gives templateID the text "null", but an index
                // outside creations throws.
                val order = secondValue as OrderItem?

                val templateId = (order?.creations?.get((thirdValue as ItemIndexProvider).currentIndex())
                        as CreationItem?)?.templateId.toString()

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val isFreeTrialIncluded = instance.freeTrialIncluded

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "MyCreations_Results_2", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)

                stringPairs.put("Free Trial", isFreeTrialIncluded)

                stringPairs.put("profileID", profileId)

                stringPairs.put("orderID", orderId)

                stringPairs.put("templateID", templateId)

                kj_2.v0.i(
                    "MyCreations_Results_2_PhotoPreview_Close_Click",
                    stringPairs
                )

                (fourthValue as () -> Unit).invoke()
            }
            else -> {
                // The else branch shares an image. Its slots are the view model, a nullable order,
                // an ItemIndexProvider and a Context.
                val model = firstValue as MainViewModel

                val orderId = (model.selectedOrder.d() as OrderItem?)?.orderId.toString()

                val profileId = (model.selectedOrder.d() as OrderItem?)?.orderProfile.toString()

                val order = secondValue as OrderItem?

                val indexProvider = thirdValue as ItemIndexProvider

                // The templateID field follows the same null rules as case 14.
                val templateId = (order?.creations?.get(indexProvider.currentIndex())
                        as CreationItem?)?.templateId.toString()

                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val isFreeTrialIncluded = instance.freeTrialIncluded

                val stringPairs = SharedHelpers.newJsonPair(
                    "Screen", "MyCreations_Results_2", "userID", userId
                )

                stringPairs.put("Subscription Status", subscriptionStatus)

                stringPairs.put("Free Trial", isFreeTrialIncluded)

                stringPairs.put("profileID", profileId)

                stringPairs.put("orderID", orderId)

                stringPairs.put("templateID", templateId)

                kj_2.v0.i(
                    "MyCreations_Results_2_PhotoPreview_Share_Click",
                    stringPairs
                )

                // The loader goes on before the link is built, and nothing in this branch turns it
                // off.
                model.showLoader.write(true)

                // The link builder depends on the order's flags and the share setting.
                val shareLink: String = if (order != null && order.freeTrial) {
                    // Free trial is checked first, so a free-trial order uses packShareLink even
                    // if it is premium. A premium order with shareOriginal false uses
                    // premiumShareLink, and every other case uses shareLink.
                    val creations = order.creations!!
                    AppUtils.packShareLink(
                        (creations[indexProvider.currentIndex()] as CreationItem).imageUrl,
                        order.orderProfile.toString()
                    )
                } else if (order != null && order.isPremium && !(model.shareOriginal.read() as Boolean)) {
                    val creations = order.creations!!
                    AppUtils.premiumShareLink(
                        (creations[indexProvider.currentIndex()] as CreationItem).imageUrl,
                        order.orderProfile.toString()
                    )
                } else {
                    // In this branch a null order or null creations hits !! and throws
                    // NullPointerException after the event is sent and the loader is on.
                    val creations = order?.creations!!
                    AppUtils.shareLink(
                        (creations[indexProvider.currentIndex()] as CreationItem).imageUrl,
                        order!!.orderProfile.toString()
                    )
                }

                // shareImage receives the context, the model and the chosen link.
                ImageDialogs.shareImage(fourthValue as Context, model, shareLink)
            }
        }
    }
}
