/*
 * Turns a numeric event code into a click handler. The instance is a no-argument function, and
 * calling it picks a branch by eventId, does that branch's side work, then calls onDone. Several
 * codes send a tracking event to kj_2.mixpanel under a fixed event name. Each of those events
 * carries a JSON payload built from the logged-in user's id and the global subscription fields. A
 * few codes call kj_2 methods or log the subscription state, and the rest only call onDone. Every
 * branch reads its data from ApplicationInstance when it is invoked, so one instance can be reused
 * and sees the latest state on each call. onDone is the last step of every branch.
 */
package app.banner

import android.util.Log
import app.support.SharedHelpers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import org.json.JSONObject

/**
 * eventId is fixed at construction and picks the branch. Codes with no matching case, including
 * negative ones, fall to else and only run onDone.
 */
class AnalyticsEventLambda(
    private val onDone: () -> Unit,
    private val eventId: Int
): () -> Unit {
    /**
     * Delegates to track, so the class can be passed anywhere a () -> Unit is expected.
     */
    override fun invoke() {
        track()
    }

    // Logs the click event that belongs to eventId, then runs the callback.
    private fun track() {
        // Codes with the same side work share a comma-separated case, although 0 and 12 do the
        // same thing in separate branches.
        when (eventId) {
            0 -> {
                // kj_2.v() runs before onDone, so an exception from it stops the callback from
                // running.
                kj_2.v()
                onDone()
            }
            1 -> {
                // userId comes from a safe-call chain converted to String. With no logged-in user
                // it becomes the literal text "null" rather than a null value, and that text is
                // what gets sent as userID.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                // The helper's arguments come as value-then-label pairs. Only USERID and
                // subscriptionStatus carry data here, while name and categoryName are passed empty
                // strings.
                val hasFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subscriptionStatus, "subscriptionStatus",
                    "", "categoryName"
                )
                // The helper takes key and value arguments alternately, and the returned object
                // then gets the subscription fields added through put.
                val payload = SharedHelpers.newJsonPair(
                    "Screen Name",
                    "HomePage_1",
                    "userID",
                    userId
                )
                // The status is stored exactly as ApplicationInstance holds it, with no
                // conversion.
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                // If kj_2.mixpanel is null this throws UninitializedPropertyAccessException. The built
                // payload is then never sent and onDone is skipped.
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "Homepage_1_AiTools_ViewAll_Click",
                    payload
                )
                onDone()
            }
            2 -> {
                // Code 2 sends nothing to the tracker. It only writes the current subscription
                // status and free-trial flag to logcat at info level.
                Log.i("SUBSCRIPTION STEP 8", "${ApplicationInstance.subscriptionStatus} ${ApplicationInstance.freeTrialIncluded} ")
                onDone()
            }
            3 -> {
                // Code 3 logs the same line as code 2, but only after kj_2.y() returns.
                kj_2.y()
                Log.i("SUBSCRIPTION STEP 8", "${ApplicationInstance.subscriptionStatus} ${ApplicationInstance.freeTrialIncluded} ")
                onDone()
            }
            // These codes have no side work and exist only to run the callback, as do codes 14 to
            // 16, 18 to 20 and 25.
            4,5,6,7,8,9,10 -> {
                onDone()
            }
            11 -> {
                kj_2.C()
                onDone()
            }
            12 -> {
                kj_2.v()
                onDone()
            }
            // Code 13 builds the same payload as code 1, with the same screen name and the same
            // helper check. Only the tracked event name differs.
            13 -> {
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val hasFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subscriptionStatus, "subscriptionStatus",
                    "", "categoryName"
                )
                val payload = SharedHelpers.newJsonPair(
                    "Screen Name",
                    "HomePage_1",
                    "userID",
                    userId
                )
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "Homepage_1_GoAdFree_Click",
                    payload
                )
                onDone()
            }
            14,15,16 -> {
                onDone()
            }
            17 -> {
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                // Codes 17, 23, 24 and 26 use the helper variant with two fewer arguments, so no
                // trailing empty-value pair is passed. They also key the screen as "Screen" rather
                // than "Screen Name".
                val hasFreeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subscriptionStatus, "subscriptionStatus"
                )
                val payload = SharedHelpers.newJsonPair(
                    "Screen",
                    "SelectProfilePopup__1",
                    "userID",
                    userId
                )
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "SelectProfilePopup_1_Close_Click",
                    payload
                )
                onDone()
            }
            18, 19, 20 -> {
                onDone()
            }
            21 -> {
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                // This check matches code 1's, except that the last empty value is labelled
                // profileID instead of categoryName.
                val hasFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subscriptionStatus, "subscriptionStatus",
                    "", "profileID"
                )
                val payload = SharedHelpers.newJsonPair(
                    "Screen",
                    "Profile_2",
                    "userID",
                    userId
                )
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "Profile_2_MyEdits_ExploreAiTools_Click",
                    payload
                )
                onDone()
            }
            22 -> {
                // Code 22 skips the SharedHelpers calls. It builds the JSONObject key by key and
                // takes the free-trial flag straight from ApplicationInstance.freeTrialIncluded,
                // without the helper's check.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val hasFreeTrial = ApplicationInstance.freeTrialIncluded
                val payload = JSONObject()
                payload.put("Screen", "Profile_1")
                payload.put("userID", userId)
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "Profile_1_AddUser_Click",
                    payload
                )
                onDone()
            }
            23 -> {
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val hasFreeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subscriptionStatus, "subscriptionStatus"
                )
                val payload = SharedHelpers.newJsonPair(
                    "Screen",
                    "SupportScreen_1",
                    "userID",
                    userId
                )
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "SupportScreen_1_Close_Click",
                    payload
                )
                onDone()
            }
            24 -> {
                // Code 24 sends a payload of the same shape as codes 17, 23 and 26; only the
                // screen and event names differ.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val hasFreeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subscriptionStatus, "subscriptionStatus"
                )
                val payload = SharedHelpers.newJsonPair(
                    "Screen",
                    "NoInternetScreen_1",
                    "userID",
                    userId
                )
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "NoInternetScreen_1_TryAgain_Click",
                    payload
                )
                onDone()
            }
            25 -> {
                onDone()
            }
            26 -> {
                // Code 26 is the highest code with its own branch, so any larger code goes to
                // else.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val hasFreeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subscriptionStatus, "subscriptionStatus"
                )
                val payload = SharedHelpers.newJsonPair(
                    "Screen",
                    "Settings_1",
                    "userID",
                    userId
                )
                payload.put("Subscription Status", subscriptionStatus)
                payload.put("Free Trial", hasFreeTrial)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track(
                    "Settings_1_Back_Click",
                    payload
                )
                onDone()
            }
            else -> onDone()
        }
    }
}
