/*
 * Handles a click either on a subscription plan or on the profile confirm button, with the mode
 * fixed by the constructor. The profile constructor always sets arg to 2, so invoke confirms. The
 * plan constructor stores the caller's index. The untyped fields hold different types per mode and
 * are cast back in invoke and selectPlan, so each path relies on the constructor that filled them.
 */
package app.subscription2

import android.os.Bundle
import android.util.Log
import app.items.ProfileItem
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.filter.model.m1_2
import kotlin.jvm.internal.Ref
import ui.plan.PlanItem
import java.util.HashMap
import app.support.SharedHelpers

// arg 0 and 1 select a plan item; any other value confirms the selected profile.
class PlanSelectClickLambda : Function0<Unit> {

    val arg: Int
    /**
     * Nullable because the plan constructor accepts null. The confirm branch dereferences it with
     * !!, which the profile constructor's non-null parameter satisfies.
     */
    private val mainViewModel: MainViewModel?
    private val isIsTrialIncluded: Boolean

    // Plan item when selecting a plan, first label ref when confirming.
    private val target: Any?

    // Selection state when selecting a plan, second label ref when confirming.
    private val buttonText: Any?

    // All plan items when selecting a plan, confirm callback when confirming.
    private val subscriptionCallbacks: Any?

    constructor(
        mainViewModel: MainViewModel,
        isIsTrialIncluded: Boolean,
        label: Ref.ObjectRef<String>,
        buttonText: Ref.ObjectRef<String>,
        subscriptionCallbacks: Function0<Unit>
    ) {
        this.arg = 2
        this.mainViewModel = mainViewModel
        this.isIsTrialIncluded = isIsTrialIncluded
        this.target = label
        this.buttonText = buttonText
        this.subscriptionCallbacks = subscriptionCallbacks
    }

    constructor(
        item: PlanItem,
        isTrialIncluded: Boolean,
        profileItem: m1_2<Boolean>,
        mainViewModel: MainViewModel?,
        planItems: List<PlanItem>,
        i: Int
    ) {
        // Only 0 and 1 reach selectPlan; the other fields are stored in the shapes selectPlan
        // casts them to.
        this.arg = i
        this.target = item
        this.isIsTrialIncluded = isTrialIncluded
        this.buttonText = profileItem
        this.mainViewModel = mainViewModel
        this.subscriptionCallbacks = planItems
    }

    override fun invoke() {
        when (this.arg) {
            0 -> {
                this.selectPlan()
            }
            1 -> {
                this.selectPlan()
            }
            else -> {
                // Throws if mainViewModel is null. A missing current profile gives an empty
                // profileId instead.
                val time = mainViewModel!!.currentProfile.get() as ProfileItem?
                val profileId = time?.profileId?:""
                // Trial plans take the label from the first ref and others from the second. The
                // element is read at click time, so later writes to the refs show up.
                val ctaLabel: String =
                    ((if (isIsTrialIncluded) target else buttonText) as Ref.ObjectRef<String>).element

                // With no logged-in user, the nullable toString gives the text "null" rather than
                // throwing.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded

                // The same six properties go to three sinks: a JSON object for kj_2.mixpanel, a
                // map for AppsFlyer and a Bundle for kj_2.w0. Keys and values must stay in step
                // across them.
                val jsonObject = SharedHelpers.newJsonPair("Screen", "SelectProfilePopup__1", "userID", userId)
                jsonObject.put("Subscription Status", subscriptionStatus)
                jsonObject.put("Free Trial", freeTrialIncluded)
                jsonObject.put("profileID", profileId)
                jsonObject.put("CTALabel", ctaLabel)
                kj_2.mixpanel.track("SelectProfilePopup_1_Confirm_Click", jsonObject)
                val hashMap = HashMap<String, Any>()
                hashMap["Screen"] = "SelectProfilePopup__1"
                hashMap["userID"] = userId
                hashMap["Subscription Status"] = subscriptionStatus
                hashMap["Free Trial"] = freeTrialIncluded
                hashMap["profileID"] = profileId
                hashMap["CTALabel"] = ctaLabel
                AppsFlyerLib.getInstance()
                    .logEvent(ApplicationInstance.instance, "SelectProfilePopup_1_Confirm_Click", hashMap)
                val parcelableArrayBundle = Bundle()
                parcelableArrayBundle.putString("Screen", "SelectProfilePopup__1")
                parcelableArrayBundle.putString("userID", userId)
                parcelableArrayBundle.putString("Subscription Status", subscriptionStatus)
                parcelableArrayBundle.putBoolean("Free Trial", freeTrialIncluded)
                parcelableArrayBundle.putString("profileID", profileId)
                parcelableArrayBundle.putString("CTALabel", ctaLabel)
                Log.i("FACEBOOK", "SelectProfilePopup_1_Confirm_Click")
                kj_2.w0.logEvent(parcelableArrayBundle, "SelectProfilePopup_1_Confirm_Click")
                // Set before the callback runs, so the callback already sees the profile as
                // selected.
                mainViewModel.isProfileSelected = true
                (subscriptionCallbacks as Function0<Unit>).invoke()
            }
        }
    }

    /**
     * Does nothing when the plan is already selected, so tapping the current plan neither
     * deselects it nor repeats the calls below. A null isSelected value throws.
     */
    fun selectPlan() {
        val planItem = target as PlanItem
        if (!planItem.isSelected.value!!) {
            val planId = planItem.planID
            // With a trial, the plan's name resource picks kj_2.W, X or Y, and a name matching
            // none of them makes no call. Without a trial, kj_2.M is called.
            if (isIsTrialIncluded) {
                when (planItem.planName) {
                    R.string.plan_item_text_monthly -> {
                        kj_2.W(planId)
                    }
                    R.string.plan_item_text_weekly -> {
                        kj_2.X(planId)
                    }
                    R.string.plan_item_text_yearly -> {
                        kj_2.Y(planId)
                    }
                }
            } else {
                kj_2.M(planId)
            }

            // The guard above means this always flips false to true, and the following line copies
            // true into the caller's m1_2 state.
            planItem.isSelected.value = planItem.isSelected.value!!.not()

            (buttonText as m1_2<Boolean>).value = planItem.isSelected.value!!
            mainViewModel?.selectedPlan?.set(planItem)

            // Trial counts as selected only when both the plan and the app-wide flag allow it. For
            // example, a trial plan with isTrialIncluded() false gives false.
            mainViewModel?.isTrialSelected?.set(planItem.isTrialIncluded && ApplicationInstance.isTrialIncluded())

            // A null isTrialSelected counts as inactive; with no mainViewModel nothing is set.
            val trialActive = mainViewModel?.isTrialSelected?.get() == true
            if (trialActive) {
                mainViewModel!!.trialSelected = true
            } else if (mainViewModel!=null) {
                mainViewModel.trialSelected = false
            }
            mainViewModel?.freeTrialButtonText?.set(planItem.trialButtonText)
            // Clears every other plan by id, leaving this one as the selected item. An entry
            // sharing this plan's id keeps its state.
            for (other in subscriptionCallbacks as List<PlanItem>) {
                if (other.id != planItem.id) {
                    other.isSelected.value = false
                }
            }
            mainViewModel?.isFreeTrialEnabled?.set(java.lang.Boolean.FALSE)
            return
        }
    }
}
