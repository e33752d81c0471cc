/*
 * Handles taps for a picker and an expandable area that share two MutableState flags. Mode 0
 * clears both flags. Mode 1 and every other mode first send an event through kj_2.mixpanel.track,
 * then close the picker and flip the expanded flag. The two event branches differ only in the
 * event name.
 */
package app.galberio

import androidx.compose.runtime.MutableState

import app.support.SharedHelpers

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance

/**
 * Any mode other than 0 and 1, such as 2 or -1, takes the SelectNewFace branch.
 */
class GalbeRioSelectAction(
    val pickerVisible: MutableState<Boolean>,
    val expanded: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                pickerVisible.value = false
                expanded.value = false
            }
            1 -> {
                val user = ApplicationInstance.getLoggedInUser()
                // With no logged-in user, user?.userId is null, and toString() on null yields the
                // text "null", so that string is logged as the user ID and the event is still
                // sent.
                val userIdString = user?.userId.toString()
                val status = ApplicationInstance.getSubscriptionStatus()
                // The user ID and subscription status are passed with their field labels to
                // isFreeTrialIncludedWithChecks, and its result is stored under "Free Trial".
                val freeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "",
                    "name",
                    userIdString,
                    "USERID",
                    status,
                    "subscriptionStatus",
                    "",
                    "toolName"
                )
                // The event properties start with the screen and the user ID, then gain the
                // subscription status and the free trial result. The screen value is the same in
                // both event branches.
                val eventMap = SharedHelpers.newJsonPair("Screen", "GalbeRio_1", "userID", userIdString)
                eventMap.put("Subscription Status", status)
                eventMap.put("Free Trial", freeTrial)
                kj_2.mixpanel.track("GalbeRio_1_SelectBaseImage_Click", eventMap)
                pickerVisible.value = false
                // This toggles rather than sets: false becomes true and true becomes false, so two
                // taps restore the first state, while mode 0 always leaves the flag false.
                expanded.value = expanded.value.not()
            }
            else -> {
                val user = ApplicationInstance.getLoggedInUser()
                val userIdString = user?.userId.toString()
                val status = ApplicationInstance.getSubscriptionStatus()
                val freeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "",
                    "name",
                    userIdString,
                    "USERID",
                    status,
                    "subscriptionStatus",
                    "",
                    "toolName"
                )
                val eventMap = SharedHelpers.newJsonPair("Screen", "GalbeRio_1", "userID", userIdString)
                eventMap.put("Subscription Status", status)
                eventMap.put("Free Trial", freeTrial)
                kj_2.mixpanel.track("GalbeRio_1_SelectNewFace_Click", eventMap)
                pickerVisible.value = false
                expanded.value = expanded.value.not()
            }
        }
    }
}
