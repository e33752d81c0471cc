/*
 * Implements many click callbacks as one no-argument function object. The kind field picks the
 * branch, and receiver, action, argument, option and payload are cast to whatever that branch
 * expects, so a value of the wrong type in a slot only fails when the click runs. Most branches
 * build a JSONObject of user ID, subscription status and free trial from ApplicationInstance, plus
 * screen-specific keys, and send it through kj_2.mixpanel.track. They then change MainViewModel
 * state, run the supplied callbacks or navigate. The secondary constructors fix the slot layout
 * for callers, and the two shorter ones also fix the kind.
 */
package app.ui.popup

import android.util.Log
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.v1_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.AddMoreTemplatesTask
import com.evroria.ui.presentation.BottomNavItem
import com.evroria.ui.presentation.NavOptionsAction
import com.evroria.ui.presentation.PurchaseResultObserver
import gender.GenderOption
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import observers.ViewModelObserver
import orders.Order
import org.json.JSONObject
import prefs.RateUsStore
import session.UserSession
import triggers.PurchaseTrigger
import triggers.RateUsTrigger
import utils.AppUtils
import com.evroria.ui.presentation.route
import app.template.model.code
import app.template.model.selected
import orders.profileId
import orders.templates
import prefs.flags
import prefs.markTriggered

// One class serves several click handlers; kind selects which one runs
class ClickActionHandler(
    val receiver: Any?,
    val action: Any?,
    val argument: Any?,
    val option: Any?,
    val payload: Any?,
    val kind: Int
) : () -> Unit {

    /**
     * Takes argument before the callback but stores the callback in the action slot, which is
     * where branches 2, 4, 5 and the else branch invoke it.
     */
    constructor(
        model: MainViewModel,
        argument: Any?,
        action: () -> Unit,
        option: Any?,
        payload: Any?,
        kind: Int
    ) : this(model, action, argument, option, payload, kind)

    /**
     * Builds kind 8, which has no case of its own and so runs the else branch. The order goes to
     * argument, pagerState to option, the go-ad-free callback to payload and the plain callback to
     * action.
     */
    constructor(
        model: MainViewModel,
        order: Order?,
        pagerState: PagerState,
        action: () -> Unit,
        onGoAdFree: () -> Unit
    ) : this(model, action, order, pagerState, onGoAdFree, 8)

    /**
     * Builds kind 3, the bottom navigation tap. navItem becomes receiver, model becomes action,
     * onProfileSelected becomes argument, currentRoute becomes option and navController becomes
     * payload.
     */
    constructor(
        navItem: BottomNavItem,
        currentRoute: String,
        model: MainViewModel,
        onProfileSelected: (Boolean) -> Unit,
        navController: NavHostController
    ) : this(navItem, model, onProfileSelected, currentRoute, navController, 3)

    override fun invoke() {
        when (kind) {
            /*
             * Kind 0 is library code the shrinker merged into this class, word for word: Compose UI's
             * Popup updating its layout's parameters (internal to ui 1.6.7); nothing in the app
             * builds it, so it falls to the else branch here.
            0 -> (receiver as RootViewLayer).updateParameters(
                action as () -> Unit,
                argument as PopupProperties,
                option as String,
                payload as LayoutDirection
            )
             */
            1 -> {
                // The list is read from the ObjectRef when the click runs, so its size and
                // contents are those at that moment, not when the handler was built.
                val templates = (receiver as Ref.ObjectRef<*>).element as List<*>
                val size = templates.size
                val instance = ApplicationInstance
                // With no logged-in user this gives the text "null", since toString on a null
                // receiver returns that string; the other branches build the user ID the same way.
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = JSONObject()
                json.put("Screen", "CustomPack_3")
                json.put("userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                json.put("templateID", templates)
                json.put("No_of_templateSelected", size)
                // The event is sent before the coroutine starts. The launched AddMoreTemplatesTask
                // gets the view model, option and nav controller, with null as its last argument.
                kj_2.mixpanel.track("CustomPack_3_LessTemplate_AddMore_Click", json)
                (action as CoroutineScope).launch(
                    block = AddMoreTemplatesTask(
                        argument as MainViewModel,
                        option as v1_2,
                        payload as NavHostController,
                        null
                    )
                )
            }
            2 -> {
                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = JSONObject()
                json.put("Screen", "RateUs_1")
                json.put("userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                kj_2.mixpanel.track("RateUs_1_ThumbsUp_Click", json)
                val model = receiver as MainViewModel
                // Only three triggers record anything. First order and three consecutive days both
                // mark entries 0 and 1 in RateUsStore, and the welcome pack sets its own flag only
                // when a flags object exists. Any other value records nothing.
                when (model.rateUsTrigger.value) {
                    RateUsTrigger.FIRST_ORDER_RATEUS, RateUsTrigger.CONSECUTIVE_3_DAYS_RATEUS -> {
                        RateUsStore.markTriggered(0)
                        RateUsStore.markTriggered(1)
                    }
                    RateUsTrigger.WELCOME_PACK_RATEUS -> {
                        val flags = RateUsStore.flags
                        if (flags != null) {
                            flags.put("welcome_pack_rateus_trigger", true)
                        }
                    }
                    else -> {}
                }
                // Either navigates to SubscriptionHolder_1 and then runs action, or stays put,
                // sets the option flag to true and sets the payload text to "Thumbs Up".
                if (model.showSubscriptionAfterRating.value) {
                    AppUtils.navigateTo(argument as NavHostController, "SubscriptionHolder_1")
                    (action as () -> Unit).invoke()
                } else {
                    (option as MutableState<Boolean>).value = true
                    (payload as MutableState<String>).value = "Thumbs Up"
                }
            }
            3 -> {
                val navItem = receiver as BottomNavItem
                // Tapping the tab whose route is already current does nothing: no event, no state
                // change and no navigation.
                if (navItem.route != option as String) {
                    val route = navItem.route
                    // Moving to Profile_1 logs HomePage_1 under the key "Screen Name" rather than
                    // "Screen". It then resets the home overlay and selected index in both the
                    // plain and Flow state holders, and passes false to onProfileSelected.
                    if (route == "Profile_1") {
                        val instance = ApplicationInstance
                        val userId = instance.loggedInUser?.userId.toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrialIncluded = instance.freeTrialIncluded
                        val json = JSONObject()
                        json.put("Screen Name", "HomePage_1")
                        json.put("userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrialIncluded)
                        kj_2.mixpanel.track("Homepage_1_NavBar_Profile_Click", json)
                        val model = action as MainViewModel
                        model.homeOverlayVisible.value = false
                        model.homeSelectedIndex.value = 0
                        model.homeSelectedIndexFlow.value = 0
                        model.homeOverlayVisibleFlow.value = false
                        (argument as (Boolean) -> Unit).invoke(false)
                    } else if (route == "HomePage_1") {
                        val instance = ApplicationInstance
                        val userId = instance.loggedInUser?.userId.toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrialIncluded = instance.freeTrialIncluded
                        val json = JSONObject()
                        json.put("Screen", "Profile_1")
                        json.put("userID", userId)
                        json.put("Subscription Status", subscriptionStatus)
                        json.put("Free Trial", freeTrialIncluded)
                        kj_2.mixpanel.track("Profile_1_Navbar_Home_Click", json)
                    }
                    val navController = payload as NavHostController
                    val builder = NavOptionsAction(navController, 1)
                    // An IllegalStateException from navigate is printed and dropped, so the tap
                    // ends without navigating instead of crashing. Other exceptions still
                    // propagate.
                    try {
                        navController.navigate(route, builder)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
            4 -> {
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val model = receiver as MainViewModel
                // The session is rebuilt from the current user ID, or "null", with fixed values
                // for the other fields. sessionResult is then observed through the lifecycle owner
                // in argument, using ViewModelObserver kind 3.
                model.updateSession(UserSession(userId, "0", "", null))
                AppUtils.observe(model.sessionResult, argument as LifecycleOwner, ViewModelObserver(model, 3))
                // Selection is reset in three steps: a fresh empty selectedItems list, every
                // selectable item's isSelected set to false, and then the default category
                // selected again.
                model.selectedItems.value = ArrayList()
                for (item in model.selectableItems.value) {
                    item.isSelected.value = false
                }
                model.selectCategory(model.defaultCategory)
                (action as () -> Unit).invoke()
                (option as () -> Unit).invoke()
                AppUtils.navigateTo(payload as NavHostController, "HomePage_1")
            }
            5 -> {
                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = JSONObject()
                json.put("Screen", "GalbeRio_2")
                json.put("userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                kj_2.mixpanel.track("GalbeRio_2_GoAdFree_Click", json)
                val model = receiver as MainViewModel
                // The go-ad-free dialog closes on both paths. A loaded ad is then shown and action
                // is run; without one, the purchase path starts.
                model.goAdFreeDialogVisible.value = false
                if (model.loadedAd.value != null) {
                    model.showLoadedAd.value = true
                    (action as () -> Unit).invoke()
                } else {
                    // The purchase trigger, source screen and tool name are set before the
                    // argument and action callbacks run, so those callbacks already see them; a
                    // missing tool or tool name is stored as an empty string.
                    model.purchaseTrigger.value = PurchaseTrigger.USER_EDIT_GENERATION
                    model.sourceScreen.value = "GalbeRio_1"
                    val tool = model.selectedTool.value
                    val toolName = tool?.toolName
                    model.selectedToolName.value = toolName ?: ""
                    (argument as () -> Unit).invoke()
                    (action as () -> Unit).invoke()
                    // Both images are cleared after the callbacks. purchaseResult is then observed
                    // with payload as the handler given to PurchaseResultObserver kind 3.
                    model.setSourceImage(null)
                    model.setTargetImage(null)
                    val purchaseResult = model.purchaseResult
                    val lifecycleOwner = option as LifecycleOwner
                    AppUtils.observe(
                        purchaseResult,
                        lifecycleOwner,
                        PurchaseResultObserver(model, lifecycleOwner, payload as (Any?) -> Unit, 3)
                    )
                }
            }
            6 -> {
                val genderOption = receiver as GenderOption
                // Codes 1, 2 and 3 pass Male, Female or Others to kj_2.z. Any other code skips
                // that call but still runs the rest.
                when (genderOption.code) {
                    1 -> kj_2.z("Male")
                    2 -> kj_2.z("Female")
                    3 -> kj_2.z("Others")
                }
                (action as Ref.BooleanRef).element = true
                (argument as MutableStateFlow<Boolean>).value = true
                val selected = genderOption.selected
                // Each tap flips this option's selection, so a second tap on the same option
                // deselects it.
                selected.value = !selected.value
                val isSelected = selected.value
                val code = genderOption.code
                // Falls back to 3 when the option was deselected
                (option as Ref.IntRef).element = if (isSelected) code else 3
                // Options with a different code are deselected. Example: tapping unselected code 2
                // selects it, sets the IntRef to 2 and clears codes 1 and 3. Tapping it again
                // leaves none selected and the IntRef at 3.
                for (other in payload as List<GenderOption>) {
                    if (other.code != code) {
                        other.selected.value = false
                    }
                }
            }
            7 -> {
                val model = receiver as MainViewModel
                // The page index comes from the IntRef at click time. pagerItems is refilled in
                // place with the option list, so anything holding that same list object sees the
                // new pages.
                model.currentPage.value = (action as Ref.IntRef).element
                val pages = model.pagerItems
                val newPages = option as List<Any?>
                pages.clear()
                pages.addAll(newPages)
                Log.i("PAGER CHECK", "$pages and ${model.currentPage} ")
                (argument as (List<Any?>, Boolean) -> Unit).invoke(newPages, (payload as Ref.BooleanRef).element)
            }
            else -> {
                val model = receiver as MainViewModel
                val orderId = model.selectedOrder.value?.orderId.toString()
                val profileId = model.selectedOrder.value?.profileId.toString()
                // With no selected order, the order and profile IDs become "null". The template ID
                // also becomes "null" when this order or its templates are null; otherwise it is
                // taken from the template at the pager's current page.
                val order = argument as Order?
                val templateId = order?.templates?.get((option as PagerState).currentPage)?.templateId.toString()
                val instance = ApplicationInstance
                val userId = instance.loggedInUser?.userId.toString()
                val subscriptionStatus = instance.subscriptionStatus
                val freeTrialIncluded = instance.freeTrialIncluded
                val json = JSONObject()
                json.put("Screen", "MyCreations_Results_2")
                json.put("userID", userId)
                json.put("Subscription Status", subscriptionStatus)
                json.put("Free Trial", freeTrialIncluded)
                json.put("profileID", profileId)
                json.put("orderID", orderId)
                json.put("templateID", templateId)
                kj_2.mixpanel.track("MyCreations_Results_2_PhotoPreview_GoADFree_Click", json)
                (action as () -> Unit).invoke()
                // The flag is set between the action and payload callbacks, so payload runs with
                // it already true.
                model.goAdFreeRequested.value = true
                (payload as () -> Unit).invoke()
            }
        }
    }
}
