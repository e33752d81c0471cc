/*
 * Click handler for the RateUs_1 screen chosen by index. Index 0 opens the app's store listing,
 * and any other value opens a support email. Both paths first build the same analytics properties
 * from ApplicationInstance and track a click event through Mixpanel, differing only in the event
 * name. onComplete is called last, after the store or email step returns.
 */
package com.evroria.ui.presentation

import android.content.ActivityNotFoundException
import android.content.Context

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance

import screens.storeIntent
import app.support.SharedHelpers.isFreeTrialIncludedWithCheck
import app.support.SharedHelpers.newJsonPair

class RateUsAction(
    val context: Context,
    val onComplete: () -> Unit,
    val index: Int
) : Function0<Unit> {


    override fun invoke() {
        when (index) {
            0 -> {
                val appInstance = ApplicationInstance
                // With no logged-in user, this becomes the string "null", because toString on a
                // null receiver yields "null".
                val userId = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = isFreeTrialIncludedWithCheck(
                    appInstance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                )
                val properties = newJsonPair(
                    "Screen", "RateUs_1",
                    "userID", userId
                )
                properties.put("Subscription Status", subscriptionStatus)
                properties.put("Free Trial", freeTrialIncluded)
                // If mixpanel is null, this throws UninitializedPropertyAccessException, so
                // neither the store intent nor onComplete runs.
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("RateUs_1_RateUsOnStore_Click", properties)
                val packageName = context.packageName
                // The market scheme is tried first. If no activity handles it, the same package is
                // opened through the web listing instead.
                try {
                    val url = "market://details"
                    context.startActivity(storeIntent(url, packageName))
                } catch (e: ActivityNotFoundException) {
                    val fallbackUrl = "https://play.google.com/store/apps/details"
                    // If this fallback also finds no activity, the exception propagates and
                    // onComplete is skipped.
                    context.startActivity(storeIntent(fallbackUrl, packageName))
                }
                onComplete()
            }

            else -> {
                // This duplicates the property building of index 0, so changes to the tracked
                // fields must be made in both branches.
                val appInstance = ApplicationInstance
                val userId = appInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = appInstance.subscriptionStatus
                val freeTrialIncluded = isFreeTrialIncludedWithCheck(
                    appInstance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                )
                val properties = newJsonPair(
                    "Screen", "RateUs_1",
                    "userID", userId
                )
                properties.put("Subscription Status", subscriptionStatus)
                properties.put("Free Trial", freeTrialIncluded)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("RateUs_1_WriteToUs_Click", properties)
                context.sendDiagnosticsEmail("support@app.example", "Write To Us")
                // This runs only if sendDiagnosticsEmail returned without throwing.
                onComplete()
            }
        }
    }
}
