package app.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.x_2
import appstate.FlowType2
import appstate.RateUsTrigger
import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BottomSheetType
import com.evroria.ui.presentation.PackResultObserver
import com.evroria.ui.presentation.PresentationScreensKt
import app.items.EditItem
import fetch.FetchTemplatesTask
import flowstate.StateHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavController
import navigation.NavOptions
import app.upload.ResultObserver
import pb.RpcRecordPayment
import ui.plan.PlanItem
import rateus.RateUsPrefs
import requests.TemplateRequestModel
import settings.SettingsSubtext
import settings.SettingsSubtextPlan
import androidx.compose.runtime.MutableState as MutableValue
import support.UiExtensions
import app.template.model.GenderFilter
import app.template.model.TemplateItem
import upload.UploadState
import app.support.*
import org.json.JSONObject
import flowstate.get
import flowstate.set
import rateus.clearTrigger
import app.template.model.gender
import app.template.model.id
import app.template.model.selected
import app.items.orderId
import app.items.status
import settings.type
import ui.plan.planId
import ui.plan.titleRes
import com.evroria.legacy.app.viewmodel.setUploadState
import com.evroria.legacy.app.viewmodel.get
import androidx.lifecycle.j
import androidx.lifecycle.k
import com.evroria.ui.presentation.setBundle
/* Used only by the library code commented out below (kinds 0 to 6, and 22 and above):
import android.view.View
import androidx.compose.foundation.lazy.layout.t0_2
import androidx.compose.material3.m0
import androidx.compose.material3.v1_2
import androidx.compose.material3.w1_2
import androidx.compose.ui.platform.j2_2
import constraints.ConstrainScope
import constraints.ConstrainedReference
import constraints.ConstraintMeasurer
import constraints.ConstraintState
import content.PageContent
import geometry.Offset
import geometry.Rect
import geometrymath.OffsetMath
import layout.Coordinates
import layout.MeasurableItem
import lazylist.ItemContent
import lazylist.ItemProvider
import lazylist.ItemScope
import lazylist.LazyItemsState
import listeners.AttachListener
import pages.PageItemProvider
import relocation.BringIntoViewNode
import scrolling.ScrollResponder
import app.filter.model.ValueHolder
import tls.HostAddress
import tls.PinningConfig
import tls.TlsHandshake
import units.Density
import units.IntSize
import viewext.ViewExt
import java.security.cert.X509Certificate
*/

// One class serving many small callbacks; `kind` selects which one runs.
@Suppress("UNCHECKED_CAST")
class ActionHandler : Lambda<Any?>, Function0<Any?> {
    /**
     * kind decides the branch. 0 to 4 run inline in invoke, 5 to 21 run in perform, 22 and above
     * go to cleanedCertificates, and within those, 22 has its own branch while every other value
     * takes the handshake branch.
     */
    val kind: Int
    val target: Any?
    val secondary: Any?
    val payload: Any?

    constructor(model: MainViewModel, first: MutableValue<*>, second: MutableValue<*>) : super(0) {
        kind = 9
        target = model
        secondary = first
        payload = second
    }

    /**
     * The argument order here is target, payload, secondary, kind, which differs from the
     * ValueHolder constructor below. Callers passing positional arguments must match the order of
     * the overload they pick.
     */
    constructor(target: Any?, payload: Any?, secondary: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.secondary = secondary
    }

    constructor(shown: MutableValue<*>, filter: GenderFilter, onSelect: Function1<*, *>) : super(0) {
        kind = 15
        secondary = shown
        target = filter
        payload = onSelect
    }

    /*
     * Library code the shrinker merged into this class (kinds 0 to 6, and 22 and above), word for
     * word: Compose foundation's and material3's lambdas (an offset sum over a density function,
     * the lazy list and pager item providers, BringIntoView's responder rect, the modal sheet's
     * expand on confirm), Compose UI's pooling-container dispose listener, constraintlayout-
     * compose's measurer and OkHttp's certificate-pinner check. They reach those libraries'
     * internal members; the served libraries run their own copies and nothing in the app builds
     * these kinds.
     */
    /*
    /**
     * The holder becomes payload, not target. Kinds 0, 1 and 2 read their ValueHolder from
     * payload, so they are built through this overload.
     */
    constructor(holder: ValueHolder<*>, target: Any?, secondary: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.payload = holder
        this.target = target
        this.secondary = secondary
    }

    fun cleanedCertificates(): List<*> {
        // The fields are copied to locals once, and each branch casts them to the types its kind
        // expects. A wrong pairing of kind and arguments fails with ClassCastException.
        val kind = this.kind
        val secondary = this.secondary
        val payload = this.payload
        val target = this.target
        // kind 22 expects a host string in secondary and a certificate list in payload. Every
        // other kind here expects a HostAddress and a TlsHandshake.
        when (kind) {
            22 -> {
                val cleaner = (target as PinningConfig).chainCleaner
                val list: List<*>? = if (cleaner == null) {
                    null
                } else {
                    cleaner.clean(secondary as String, payload as List<*>)
                }
                // With no chain cleaner, the list passed in payload is returned unchanged, apart
                // from the element casts below.
                val iterable: Iterable<*> = list ?: payload as List<*>
                // Each element is cast to X509Certificate. A non-certificate element throws
                // ClassCastException instead of being skipped.
                return iterable.map { certificate -> certificate as X509Certificate }
            }

            else -> {
                // This branch requires a chain cleaner. If chainCleaner is null, !! throws
                // NullPointerException before the handshake is read.
                val cleaner = (target as PinningConfig).chainCleaner!!
                val chain = (payload as TlsHandshake).peerCertificates()
                // Only the host part of the URL is passed to the cleaner, so scheme, port and path
                // play no part in it.
                return cleaner.clean((secondary as HostAddress).url.host, chain)
            }
        }
    }
    */

    override fun invoke(): Any? {
        val kind = this.kind
        val secondary = this.secondary
        val target = this.target
        val payload = this.payload
        when (kind) {
            /*
            0 -> {
                // The function held in payload is read and applied on every invocation, so a
                // replaced function takes effect on the next call.
                val offset = ((payload as ValueHolder<*>).value as Function1<Any?, Any?>)
                    .invoke(target as Density) as Offset
                val packed = offset.packedValue
                val state = secondary as MutableValue<*>
                // The sum is only defined when both offsets are specified. If either is
                // unspecified, the result is Offset.UNSPECIFIED rather than a partial sum.
                val result = if (OffsetMath.isSpecified((state.value as Offset).packedValue) &&
                    OffsetMath.isSpecified(packed)
                ) {
                    // The stored offset plus the newly computed one. For example, (10, 5) plus (2,
                    // 3) gives (12, 8).
                    Offset.plus((state.value as Offset).packedValue, packed)
                } else {
                    Offset.UNSPECIFIED
                }
                return Offset(result)
            }

            1 -> {
                val content = (payload as ValueHolder<*>).value as ItemContent
                val state = target as LazyItemsState
                // The key-to-index map covers only the state's current nearest range, not the full
                // item count.
                val keyIndexMap = t0_2(state.nearestRange.range.value as IntRange, content)
                return ItemProvider(state, content, secondary as ItemScope, keyIndexMap)
            }

            2 -> return PageItemProvider(
                (payload as ValueHolder<*>).value as PageContent,
                target as Function1<*, *>,
                ((secondary as Function0<*>).invoke() as Number).toInt()
            )

            3 -> {
                var rect: Rect? = null
                val node = target as BringIntoViewNode
                val localRect = BringIntoViewNode.localRectOf(node, payload as Coordinates, secondary as Function0<*>)
                // When no local rect can be found, the function returns null and skips the scroll
                // responder.
                if (localRect != null) {
                    val responder = node.responder as ScrollResponder
                    // A zero packed size means the viewport has not been measured yet. The check
                    // throws IllegalStateException with this message rather than computing against
                    // a 0x0 viewport.
                    check(!IntSize.isEqual(responder.viewportSize, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val relocation = responder.relocationOffset(responder.viewportSize, localRect)
                    // The rect moves opposite to the relocation offset. A relocation of (0, 120)
                    // shifts the rect up by 120.
                    rect = localRect.translate(OffsetMath.offset(-Offset.x(relocation), -Offset.y(relocation)))
                }
                return rect
            }

            4 -> {
                // The block is launched only when this check against Expanded returns true. The
                // branch returns true in both cases.
                if ((target as v1_2).c.b.invoke(w1_2.Expanded) as Boolean) {
                    (payload as CoroutineScope).launch(
                        block = m0(secondary as v1_2, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }
            */

            in 5..21 -> {
                // perform returns nothing, so invoke reports Unit for every kind from 5 to 21.
                perform()
                return Unit
            }

            /*
            else -> return cleanedCertificates()
            */
            else -> throw IllegalStateException("kind $kind is library code (see above)")
        }
    }

    fun perform() {
        val kind = this.kind
        val secondary = this.secondary
        val payload = this.payload
        val target = this.target
        when (kind) {
            /*
            5 -> {
                val view: View = target as androidx.compose.ui.platform.a
                // The attach listener is removed from the view before the second listener is
                // dropped from the view's listener holder.
                view.removeOnAttachStateChangeListener(payload as AttachListener)
                val listener = secondary as j2_2
                val holder = ViewExt.listenerHolderOf(view)
                holder.listeners.remove(listener)
            }

            6 -> {
                val measurables = target as List<*>
                val state = payload as ConstraintState
                val measurer = secondary as ConstraintMeasurer
                // For an empty list, last is -1 and the loop body never runs.
                val last = measurables.size - 1
                for (index in 0..last) {
                    val parentData = (measurables[index] as MeasurableItem).parentData
                    // Only measurables whose parentData is a ConstrainedReference get their
                    // constrain block and tasks run.
                    val reference = if (parentData is ConstrainedReference) parentData else null
                    if (reference != null) {
                        val scope = ConstrainScope(reference.ref.id)
                        reference.constrain.invoke(scope)
                        // Tasks collected by the scope are applied to the state in the order they
                        // were added.
                        for (task in scope.tasks as ArrayList<Function1<Any?, Any?>>) {
                            task.invoke(state)
                        }
                    }
                    // One entry is added per measurable, null included, so references grows by
                    // exactly measurables.size.
                    measurer.references.add(reference)
                }
            }
            */

            7 -> {
                val templateIds = (target as Ref.ObjectRef<*>).element as List<*>
                val size = templateIds.size
                val instance = ApplicationInstance
                val loggedInUser = instance.loggedInUser
                // With no logged-in user, this becomes the string "null", not an empty string. The
                // same holds in every branch that builds userId this way.
                val userId = (loggedInUser?.userId).toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = SharedHelpers.jsonOf("Screen", "CustomPack_3", "userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                json.put("templateID", templateIds)
                json.put("No_of_templateSelected", size)
                kj_2.mixpanel.track("CustomPack_3_LessTemplate_Confirm_Click", json)
                val model = payload as MainViewModel
                // The flow type is set before the branch, so both the direct path and the profile
                // chooser see the place-order flow.
                model.flowType.value = FlowType2.PLACE_ORDER_FLOW
                val userProfile = instance.userProfile
                // A missing profile list counts as zero profiles and takes the direct path.
                val profileCount = userProfile?.profiles?.size ?: 0
                // With two or fewer profiles, both sheets close and the callback gets true. With
                // more, the profile chooser sheet opens with the custom-package flag set instead.
                if (profileCount <= 2) {
                    model.showBottomSheet.set(false)
                    model.showConfirmSheet.set(false)
                    (secondary as Function1<Any?, Any?>).invoke(true)
                } else {
                    val sheetType = BottomSheetType.CHOOSEPROFILEBOTTOMSHEET
                    val bundle = Bundle()
                    bundle.putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", true)
                    sheetType.setBundle(bundle)
                    model.bottomSheetType.set(sheetType)
                    model.showBottomSheet.set(true)
                }
            }

            8 -> {
                val templateIds = (target as Ref.ObjectRef<*>).element as List<*>
                val size = templateIds.size
                val instance = ApplicationInstance
                val loggedInUser = instance.loggedInUser
                val userId = (loggedInUser?.userId).toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = SharedHelpers.jsonOf("Screen", "CustomPack_4", "userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                json.put("templateID", templateIds)
                json.put("No_of_templateSelected", size)
                kj_2.mixpanel.track("CustomPack_4_LeaveProcess_Continue_Click", json)
                val model = payload as MainViewModel
                // leaveConfirmed and the sheet flag are set before navigating.
                model.leaveConfirmed.set(true)
                model.showBottomSheet.set(false)
                val routeHolder = model.currentRoute
                val route = routeHolder.get() as String?
                val options = if (route != null) {
                    NavOptions(false, false, route, true, false, -1, -1, -1, -1)
                } else {
                    NavOptions(false, false, -1, true, false, -1, -1, -1, -1)
                }
                // The route is read from the holder again here, not taken from the value checked
                // above.
                UiExtensions.navigate(secondary as NavController, routeHolder.get() as String?, options)
            }

            9 -> {
                val instance = ApplicationInstance
                val loggedInUser = instance.loggedInUser
                val userId = (loggedInUser?.userId).toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrial = SharedHelpers.checkFreeTrial(
                    instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                )
                val json = SharedHelpers.jsonOf("Screen", "RateUs_1", "userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrial)
                kj_2.mixpanel.track("RateUs_1_ThumbsDown_Click", json)
                when ((target as MainViewModel).rateUsTrigger.get() as RateUsTrigger) {
                    // Both of these triggers clear trigger slots 0 and 1.
                    RateUsTrigger.FIRST_ORDER_RATEUS, RateUsTrigger.CONSECUTIVE_3_DAYS_RATEUS -> {
                        RateUsPrefs.clearTrigger(0)
                        RateUsPrefs.clearTrigger(1)
                    }

                    RateUsTrigger.WELCOME_PACK_RATEUS -> {
                        val prefs = RateUsPrefs.prefs
                        // If prefs is null, the welcome-pack flag is not written, and the rest of
                        // the branch still runs.
                        prefs?.put("welcome_pack_rateus_trigger", true)
                    }

                    else -> {}
                }
                (secondary as MutableValue<Any?>).value = true
                (payload as MutableValue<Any?>).value = "Thumbs Down"
            }

            // This first tries the link in payload. If no activity can handle it, a store listing
            // for the package name in secondary is opened.
            10 -> try {
                (target as Context).startActivity(Intent("android.intent.action.VIEW", Uri.parse(payload as String)))
            } catch (e: ActivityNotFoundException) {
                (target as Context).startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + (secondary as String))
                    )
                )
            }

            11 -> {
                val loggedInUser = ApplicationInstance.loggedInUser
                // Unlike the analytics branches, a missing user gives 0L here, so the request
                // carries "0", not "null".
                val userId = loggedInUser?.userId ?: 0L
                val model = target as MainViewModel
                // A selected package equal to the protobuf default instance counts as no package,
                // and packageId stays 0.
                val packageId = if (model.userPackage.get() != RpcRecordPayment.UserPackage.getDefaultInstance()) {
                    (model.userPackage.get() as RpcRecordPayment.UserPackage).pkgId
                } else {
                    0L
                }
                // Kind 11 sends the model's selectedTemplateIds. Kind 12 below sends
                // customPackTemplateIds and is otherwise the same request.
                val request = TemplateRequestModel(
                    userId.toString(), null, null, model.selectedTemplateIds, false, packageId, null, 0L,
                    null, 0, false, 0L, null, 16302
                )
                model.templateResponse.j(null)
                // The fetch is launched before the observer is attached. The observer is attached
                // only when templateResult is non-null.
                e_2.h(model).launch(
                    block = FetchTemplatesTask(model, request, null) as suspend CoroutineScope.() -> Unit
                )
                val templateResult = model.templateResult
                if (templateResult != null) {
                    UiExtensions.observeResult(
                        templateResult, payload as x_2, ResultObserver(4, model, secondary as NavController)
                    )
                }
            }

            12 -> {
                val loggedInUser = ApplicationInstance.loggedInUser
                val userId = loggedInUser?.userId ?: 0L
                val model = target as MainViewModel
                val packageId = if (model.userPackage.get() != RpcRecordPayment.UserPackage.getDefaultInstance()) {
                    (model.userPackage.get() as RpcRecordPayment.UserPackage).pkgId
                } else {
                    0L
                }
                val request = TemplateRequestModel(
                    userId.toString(), null, null, model.customPackTemplateIds.get() as List<*>, false, packageId,
                    null, 0L, null, 0, false, 0L, null, 16302
                )
                model.templateResponse.j(null)
                e_2.h(model).launch(
                    block = FetchTemplatesTask(model, request, null) as suspend CoroutineScope.() -> Unit
                )
                val templateResult = model.templateResult
                if (templateResult != null) {
                    val owner = payload as x_2
                    UiExtensions.observeResult(
                        templateResult, owner, PackResultObserver(model, secondary as Context, owner, 1)
                    )
                }
            }

            13 -> {
                val item = target as TemplateItem
                val templateId = item.id.toString()
                val instance = ApplicationInstance
                val loggedInUser = instance.loggedInUser
                val userId = (loggedInUser?.userId).toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrial = SharedHelpers.checkFreeTrialWith(
                    instance, "", "name", userId, "USERID", subscriptionStatus,
                    "subscriptionStatus", templateId, "templateID"
                )
                val json = SharedHelpers.jsonOf("Screen", "CustomPack_2", "userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrial)
                json.put("templateID", templateId)
                kj_2.mixpanel.track("CustomPack_2_SelectedTemplate_Template_Click", json)
                val selected = item.selected as MutableValue<Any?>
                // The template's own selection is flipped first, and the holder in payload then
                // mirrors the new value.
                selected.value = !(selected.value as Boolean)
                val selection = payload as StateHolder<Any?>
                selection.set(selected.value)
                Log.i("SHOW SELECTION", (selection.get() as Boolean).toString())
                val model = secondary as MainViewModel
                var selectedCount = 0
                // The whole template list is recounted on every click. hasSelectedTemplates is
                // true when at least one template is selected.
                for (template in model.customPackTemplates.get() as List<TemplateItem>) {
                    if (template.selected.value as Boolean) {
                        selectedCount++
                    }
                }
                model.hasSelectedTemplates.set(selectedCount > 0)
            }

            14 -> {
                // The tracked count is the size of the list in target, taken before any selection
                // is cleared.
                val size = (target as List<*>).size
                val instance = ApplicationInstance
                val loggedInUser = instance.loggedInUser
                val userId = (loggedInUser?.userId).toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = JSONObject()
                json.put("Screen", "CustomPack_2")
                json.put("userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                json.put("No_of_templateSelected", size)
                kj_2.mixpanel.track("CustomPack_2_SelectedTemplate_AddMore_Click", json)
                val model = payload as MainViewModel
                // Every template is deselected, and the flag is cleared, before the callback in
                // secondary runs.
                for (template in model.customPackTemplates.get() as List<TemplateItem>) {
                    (template.selected as MutableValue<Any?>).value = false
                }
                model.hasSelectedTemplates.set(false)
                (secondary as Function0<*>).invoke()
            }

            15 -> {
                val shown = secondary as MutableValue<Any?>
                // Nothing happens once the shown flag is set, or when the filter is already
                // selected. The first tap on an unselected filter is the only one that acts.
                if (!(shown.value as Boolean)) {
                    val filter = target as GenderFilter
                    if (!(filter.selected.get() as Boolean)) {
                        val selected = filter.selected as StateHolder<Any?>
                        // The filter is known to be unselected here, so this toggle always sets it
                        // to true.
                        selected.set(!(selected.get() as Boolean))
                        val gender = filter.gender
                        // Genders 1, 2 and 3 each log their own event. Any other value logs
                        // nothing but still reaches the callback and sets the shown flag.
                        when (gender) {
                            1 -> {
                                val instance = ApplicationInstance
                                val loggedInUser = instance.loggedInUser
                                val userId = (loggedInUser?.userId).toString()
                                val subscriptionStatus = instance.subscriptionStatus
                                val freeTrial = SharedHelpers.checkFreeTrialWith(
                                    instance, "", "name", userId, "USERID", subscriptionStatus,
                                    "subscriptionStatus", "Male", "genderName"
                                )
                                val json = SharedHelpers.jsonOf("Screen", "CustomPack_1", "userID", userId)
                                json.put("Subscription Status", subscriptionStatus)
                                json.put("Free Trial", freeTrial)
                                json.put("genderName", "Male")
                                kj_2.mixpanel.track("CustomPack_1_SelectTemplate_Male_Click", json)
                            }

                            2 -> {
                                val instance = ApplicationInstance
                                val loggedInUser = instance.loggedInUser
                                val userId = (loggedInUser?.userId).toString()
                                val subscriptionStatus = instance.subscriptionStatus
                                val freeTrial = SharedHelpers.checkFreeTrialWith(
                                    instance, "", "name", userId, "USERID", subscriptionStatus,
                                    "subscriptionStatus", "Female", "genderName"
                                )
                                val json = SharedHelpers.jsonOf("Screen", "CustomPack_1", "userID", userId)
                                json.put("Subscription Status", subscriptionStatus)
                                json.put("Free Trial", freeTrial)
                                json.put("genderName", "Female")
                                kj_2.mixpanel.track("CustomPack_1_SelectTemplate_Female_Click", json)
                            }

                            3 -> {
                                val instance = ApplicationInstance
                                val loggedInUser = instance.loggedInUser
                                val userId = (loggedInUser?.userId).toString()
                                val subscriptionStatus = instance.subscriptionStatus
                                val freeTrial = SharedHelpers.checkFreeTrialWith(
                                    instance, "", "name", userId, "USERID", subscriptionStatus,
                                    "subscriptionStatus", "Others", "genderName"
                                )
                                val json = SharedHelpers.jsonOf("Screen", "CustomPack_1", "userID", userId)
                                json.put("Subscription Status", subscriptionStatus)
                                json.put("Free Trial", freeTrial)
                                json.put("genderName", "Others")
                                kj_2.mixpanel.track("CustomPack_1_SelectTemplate_Others_Click", json)
                            }
                        }
                        (payload as Function1<Any?, Any?>).invoke(gender)
                        // Setting shown makes later calls on this handler no-ops.
                        shown.value = true
                    }
                }
            }

            16 -> {
                (target as Function0<*>).invoke()
                val model = payload as MainViewModel
                // The upload flow restarts at step 1 with an idle state and no selected images,
                // and tab 3 is selected in both the holder and the model.
                model.currentStep.intValue = 1
                model.setUploadState(UploadState.IDLE)
                model.resetRequested.value = true
                model.selectedImages.clear()
                (secondary as StateHolder<Any?>).set(3)
                model.selectTab(3)
                model.selectedImages.clear()
            }

            17 -> {
                val templateIds = (target as Ref.ObjectRef<*>).element as List<*>
                val size = templateIds.size
                val instance = ApplicationInstance
                val loggedInUser = instance.loggedInUser
                val userId = (loggedInUser?.userId).toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = SharedHelpers.jsonOf("Screen Name", "HomePage_2", "userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                json.put("templateID", templateIds)
                json.put("No_of_templates", size)
                kj_2.mixpanel.track("Homepage_2_CustomPack_Close_Click", json)
                val model = payload as MainViewModel
                // The sheet is shown before its type and bundle are set.
                model.showBottomSheet.set(true)
                val sheetType = BottomSheetType.CANCELCUSTOMPACK
                val userPackage = secondary as RpcRecordPayment.UserPackage
                val bundle = Bundle()
                bundle.putInt("title_string_resource", com.evroria.R.string.cancel_custom_pack_text)
                bundle.putInt("subtitle_string_resource", com.evroria.R.string.cancel_custom_pack_subtext)
                bundle.putInt("first_button_text", com.evroria.R.string.common_confirm_text)
                bundle.putInt("second_button_text", com.evroria.R.string.common_cancel_text)
                bundle.putBoolean("has_image", false)
                val templatesList = userPackage.templatesList
                // Only the first template's thumbnail is used. An empty list or a null thumbnail
                // falls back to a fixed sample image.
                val template = templatesList.firstOrNull()
                val templateThumbnail: String? = template?.templateThumbnail
                val imageUrl = if (templateThumbnail == null) {
                    "https://assets-dev.example/sample/template/A00001.png"
                } else {
                    // The URL is the prefix followed by the thumbnail and ".jpg". The prefix is
                    // the configured base URL when appUrls is set, and a fixed prefix otherwise.
                    // For thumbnail "T12", it ends in "T12.jpg".
                    SharedHelpers.concat(
                        StringBuilder(),
                        if (instance.appUrls != null) {
                            SharedHelpers.appendBaseUrl(instance, StringBuilder(), '/')
                        } else {
                            "https://cdn.example/thumbnails/"
                        },
                        templateThumbnail,
                        ".jpg"
                    )
                }
                bundle.putString("image_res", imageUrl)
                bundle.putBoolean("is_upgrade", false)
                sheetType.setBundle(bundle)
                model.bottomSheetType.set(sheetType)
            }

            18 -> {
                val item = target as EditItem
                val orderId = item.orderId.toString() ?: ""
                val toolId = item.toolId.toString() ?: ""
                val instance = ApplicationInstance
                val loggedInUser = instance.loggedInUser
                val userId = (loggedInUser?.userId).toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = SharedHelpers.jsonOf("Screen", "Profile_3", "userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                json.put("orderID", orderId)
                json.put("toolID", toolId)
                kj_2.mixpanel.track("Profile_3_MyEditsThumbnail_Click", json)
                val status = item.status
                // Only SUCCESS opens the item and only PENDING shows the toast. Any other status
                // does nothing beyond the tracked event.
                if (status == "SUCCESS") {
                    (payload as Function1<Any?, Any?>).invoke(item)
                } else if (status == "PENDING") {
                    PresentationScreensKt.showToast(secondary as Context, "This order is still in processing!")
                }
            }

            19 -> {
                val subtext = target as SettingsSubtext
                val intent: Intent
                // PP, TC, INSTA and TWITTER each log an event and open a link through the Context
                // in payload.
                if (subtext.type == "PP") {
                    val instance = ApplicationInstance
                    val loggedInUser = instance.loggedInUser
                    val userId = (loggedInUser?.userId).toString()
                    val subscriptionStatus = instance.subscriptionStatus
                    val freeTrial = SharedHelpers.checkFreeTrial(
                        instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                    )
                    val json = SharedHelpers.jsonOf("Screen", "Settings_1", "userID", userId)
                    json.put("Subscription Status", subscriptionStatus)
                    json.put("Free Trial", freeTrial)
                    kj_2.mixpanel.track("Settings_1_PrivacyPolicy_Click", json)
                    intent = Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy-policy"))
                } else {
                    val type = subtext.type
                    if (type == "TC") {
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = (loggedInUser?.userId).toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.checkFreeTrial(
                            instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                        )
                        val json = SharedHelpers.jsonOf("Screen", "Settings_1", "userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrial)
                        kj_2.mixpanel.track("Settings_1_Terms&Conditions_Click", json)
                        intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://app.example/terms-and-conditions")
                        )
                    } else if (type == "INSTA") {
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = (loggedInUser?.userId).toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.checkFreeTrial(
                            instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                        )
                        val json = SharedHelpers.jsonOf("Screen", "Settings_1", "userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrial)
                        kj_2.mixpanel.track("Settings_1_Instagram_Click", json)
                        intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.instagram.com/example_app/")
                        )
                    } else {
                        // LOGOUT and DA open a confirmation sheet and return early, so no activity
                        // is started. Any other type returns without doing anything.
                        if (type != "TWITTER") {
                            val sheetType: BottomSheetType
                            val bundle: Bundle
                            val sheetHolder: StateHolder<Any?>
                            val secondButtonText: Int
                            if (type == "LOGOUT") {
                                val model = secondary as MainViewModel
                                model.showBottomSheet.set(true)
                                sheetType = BottomSheetType.LOGOUTBOTTOMSHEET
                                bundle = Bundle()
                                bundle.putInt(
                                    "title_string_resource",
                                    com.evroria.R.string.bottomsheet_confirm_logout_title
                                )
                                bundle.putInt(
                                    "subtitle_string_resource",
                                    com.evroria.R.string.bottomsheet_confirm_logout_subtext
                                )
                                bundle.putInt("first_button_text", com.evroria.R.string.common_confirm_text)
                                sheetHolder = model.bottomSheetType as StateHolder<Any?>
                                secondButtonText = com.evroria.R.string.common_cancel_text
                            } else {
                                if (type != "DA") {
                                    return
                                }
                                val model = secondary as MainViewModel
                                model.showBottomSheet.set(true)
                                sheetType = BottomSheetType.DELETEACCOUNTBOTTOMSHEET
                                bundle = Bundle()
                                bundle.putInt(
                                    "title_string_resource",
                                    com.evroria.R.string.bottomsheet_delete_account_title
                                )
                                bundle.putInt(
                                    "subtitle_string_resource",
                                    com.evroria.R.string.bottomsheet_delete_account_subtitle
                                )
                                bundle.putInt(
                                    "first_button_text",
                                    com.evroria.R.string.bottomsheet_delete_account_yes_delete_button
                                )
                                sheetHolder = model.bottomSheetType as StateHolder<Any?>
                                secondButtonText =
                                    com.evroria.R.string.bottomsheet_delete_account_no_keep_my_account_button
                            }
                            // Both sheet branches share this tail. The second button text and the
                            // bundle are applied only after the branch-specific fields are set.
                            bundle.putInt("second_button_text", secondButtonText)
                            sheetType.setBundle(bundle)
                            sheetHolder.set(sheetType)
                            return
                        }
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = (loggedInUser?.userId).toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.checkFreeTrial(
                            instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                        )
                        val json = SharedHelpers.jsonOf("Screen", "Settings_1", "userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrial)
                        kj_2.mixpanel.track("Settings_1_Twitter_Click", json)
                        intent = Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/example_app"))
                    }
                }
                (payload as Context).startActivity(intent)
            }

            20 -> {
                val subtext = target as SettingsSubtextPlan
                if (subtext.type == "PLAN") {
                    val plan = (payload as MainViewModel).currentPlan.get() as PlanItem?
                    val planId = plan?.planId ?: ""
                    val instance = ApplicationInstance
                    val loggedInUser = instance.loggedInUser
                    val userId = (loggedInUser?.userId).toString()
                    val subscriptionStatus = instance.subscriptionStatus
                    val freeTrial = SharedHelpers.checkFreeTrialWith(
                        instance, "", "name", userId, "USERID", subscriptionStatus,
                        "subscriptionStatus", planId, "planID"
                    )
                    val json = SharedHelpers.jsonOf("Screen", "Settings_1", "userID", userId)
                    json.put("Subscription Status", subscriptionStatus)
                    json.put("Free Trial", freeTrial)
                    json.put("planID", planId)
                    kj_2.mixpanel.track("Settings_1_ViewPlans_Click", json)
                    (secondary as Function1<Any?, Any?>).invoke("SubscriptionHolder_1")
                } else if (subtext.type == "PURCHASE") {
                    val instance = ApplicationInstance
                    val loggedInUser = instance.loggedInUser
                    val userId = (loggedInUser?.userId).toString()
                    val subscriptionStatus = instance.subscriptionStatus
                    val freeTrial = SharedHelpers.checkFreeTrial(
                        instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                    )
                    val json = SharedHelpers.jsonOf("Screen", "Settings_1", "userID", userId)
                    json.put("Subscription Status", subscriptionStatus)
                    json.put("Free Trial", freeTrial)
                    kj_2.mixpanel.track("Settings_1_RestorePurchases_Click", json)
                }
            }

            else -> {
                val plan = target as PlanItem
                // Monthly, weekly and yearly plans each log their own event. Any other title
                // resource is not tracked, but the purchase still starts below.
                when (plan.titleRes) {
                    com.evroria.R.string.plan_item_text_monthly -> {
                        val current = (payload as MainViewModel).currentPlan.get() as PlanItem?
                        val planId = current?.planId ?: ""
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = (loggedInUser?.userId).toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.checkFreeTrialWith(
                            instance, "", "name", userId, "USERID", subscriptionStatus,
                            "subscriptionStatus", planId, "planID"
                        )
                        val json = SharedHelpers.jsonOf("Screen", "SubscriptionHolder_1", "userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrial)
                        json.put("planID", planId)
                        kj_2.mixpanel.track("SubscriptionHolder_1_UpgradeMonthlyPlan_Click", json)
                    }

                    com.evroria.R.string.plan_item_text_weekly -> {
                        val current = (payload as MainViewModel).currentPlan.get() as PlanItem?
                        val planId = current?.planId ?: ""
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = (loggedInUser?.userId).toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.checkFreeTrialWith(
                            instance, "", "name", userId, "USERID", subscriptionStatus,
                            "subscriptionStatus", planId, "planID"
                        )
                        val json = SharedHelpers.jsonOf("Screen", "SubscriptionHolder_1", "userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrial)
                        json.put("planID", planId)
                        kj_2.mixpanel.track("SubscriptionHolder_1_UpgradeWeeklyPlan_Click", json)
                    }

                    com.evroria.R.string.plan_item_text_yearly -> {
                        val current = (payload as MainViewModel).currentPlan.get() as PlanItem?
                        val planId = current?.planId ?: ""
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = (loggedInUser?.userId).toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.checkFreeTrialWith(
                            instance, "", "name", userId, "USERID", subscriptionStatus,
                            "subscriptionStatus", planId, "planID"
                        )
                        val json = SharedHelpers.jsonOf("Screen", "SubscriptionHolder_1", "userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrial)
                        json.put("planID", planId)
                        kj_2.mixpanel.track("SubscriptionHolder_1_UpgradeYearlyPlan_Click", json)
                    }

                    else -> {}
                }
                (secondary as Function0<*>).invoke()
                val model = payload as MainViewModel
                // Both flags and the selected plan are set before showPurchase and the purchase
                // request fire, so anything reacting to those sees the chosen plan.
                model.planSelected = true
                model.purchaseFlowStarted = true
                model.selectedPlan.set(plan)
                model.showPurchase.set(true)
                model.purchaseRequested.k(true)
            }
        }
    }
}
