/*
 * Turns an integer case into one navigation action on a z_2 controller, so a single class can
 * serve as many different click handlers. invoke hands off to runAction, which pops the back
 * stack, requests a named route through navigateSafely, or does both in that order. Case 15 also
 * builds a JSON event holding user and subscription details and sends it to a tracker before
 * popping.
 */
package androidx.navigation.compose

import app.support.SharedHelpers.isFreeTrialIncludedWithChecks
import app.support.SharedHelpers.newJsonPair
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import f5.z_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import app.util3.navigateSafely

/**
 * caseIndex is fixed when the object is built. Values 0 to 17 have their own branch, and any other
 * value, including negatives, falls to the else branch.
 */
class o_2(val navController: z_2, val caseIndex: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        // Several cases share a target. 0, 8, 10 and 14 only pop; 1, 2 and 11 go to
        // Subscription_1; 3, 4 and 13 go to SubscriptionHolder_1; 5 and 17 go to AiTools_1.
        when (caseIndex) {
            0 -> {
                navController.popBackStack()
                return
            }

            1 -> {
                navController.navigateSafely("Subscription_1")
                return
            }

            2 -> {
                navController.navigateSafely("Subscription_1")
                return
            }

            3 -> {
                navController.navigateSafely("SubscriptionHolder_1")
                return
            }

            4 -> {
                navController.navigateSafely("SubscriptionHolder_1")
                return
            }

            5 -> {
                navController.navigateSafely("AiTools_1")
                return
            }

            6 -> {
                navController.navigateSafely("GalbeRio_1")
                return
            }

            7 -> {
                navController.navigateSafely("Detailed_Editing")
                return
            }

            8 -> {
                navController.popBackStack()
                return
            }

            9 -> {
                // navController.popBackStack() runs before the new route is requested; case 12 keeps the same
                // order.
                navController.popBackStack()
                navController.navigateSafely("AiTools_1")
                return
            }

            10 -> {
                navController.popBackStack()
                return
            }

            11 -> {
                navController.navigateSafely("Subscription_1")
                return
            }

            12 -> {
                navController.popBackStack()
                // This calls navigate with a null second argument instead of going through
                // navigateSafely.
                navController.navigate("HomePage_1", null)
                return
            }

            13 -> {
                navController.navigateSafely("SubscriptionHolder_1")
                return
            }

            14 -> {
                // This is the only branch without an explicit return; it reaches the end of the
                // when and returns from there.
                navController.popBackStack()
            }

            15 -> {
                // Reports the back click to analytics before leaving the screen
                val applicationInstance = ApplicationInstance
                val loggedInUser: LoggedInUser? = applicationInstance.loggedInUser
                // With no logged-in user, the safe call yields null and toString turns it into the
                // text "null", so the event still carries a userID value.
                val userId: String = (loggedInUser?.userId).toString()
                val subscriptionStatus = applicationInstance.subscriptionStatus
                // The free-trial flag is computed from the application instance, the user ID and
                // the subscription status, along with fixed key labels; empty strings fill the
                // name and profile slots.
                val isFreeTrialIncludedWithChecks: Boolean =
                    isFreeTrialIncludedWithChecks(
                        applicationInstance,
                        "",
                        "name",
                        userId,
                        "USERID",
                        subscriptionStatus,
                        "subscriptionStatus",
                        "",
                        "profileID"
                    )
                val newJsonPair: JSONObject =
                    newJsonPair("Screen", "ExplorePacks_2", "userID", userId)
                // Subscription status, the trial flag and an empty profile ID are added to the
                // object, which already holds the screen name and user ID.
                newJsonPair.put("Subscription Status", subscriptionStatus)
                newJsonPair.put("Free Trial", isFreeTrialIncludedWithChecks)
                newJsonPair.put("profileID", "")
                // If the tracker is unset this throws, so no event is sent and navController.popBackStack()
                // below never runs.
                val tracker = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property mixpanel has not been initialized"
                    )
                tracker.track(
                    "ExplorePacks_2_Back_Click",
                    newJsonPair
                )
                navController.popBackStack()
                return
            }

            16 -> {
                navController.navigateSafely("ExplorePacks_2")
                return
            }

            17 -> {
                navController.navigateSafely("AiTools_1")
                return
            }

            else -> {
                // Unlike the other routes, this calls navController.navigate directly rather than going
                // through navigateSafely.
                navController.navigate("AiTools_1", null)
                return
            }
        }
    }
}
