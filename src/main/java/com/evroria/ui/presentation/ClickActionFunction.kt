/*
 * Wraps a click handler together with an integer index that picks extra work to run around the
 * handler. Index 1 returns the handler's result as a Boolean. Every other index goes through
 * performAction, which returns Unit. For a few indexes, performAction first makes kj_2 calls or
 * builds an event payload, then calls the handler.
 */
package com.evroria.ui.presentation

import android.net.Uri
import android.util.Log
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import app.support.SharedHelpers
import analytics.i

class ClickActionFunction(val action: () -> Any?, val action2: Int) :
    () -> Any? {

    /**
     * Only index 1 passes the handler's value back, and the cast throws if the handler returns
     * something other than a Boolean. All other branches yield Unit from performAction.
     */
    override fun invoke(): Any? = when (action2) {
        1 -> action() as Boolean
        else -> {
            performAction()
        }
    }

    // Runs the wrapped action; some indexes first report analytics events.
    fun performAction() {
        // The side calls in each branch run before action(), so if one of them throws, the handler
        // is never reached.
        when (action2) {
            0 -> action()
            2 -> action()
            3 -> action()
            4 -> action()
            5 -> action()
            6 -> action()
            7 -> action()
            8 -> action()
            9 -> action()
            10 -> action()
            11 -> action()
            12 -> action()
            13 -> action()
            14 -> {
                // Indexes 14, 15 and 16 share this kj_2.u() call before their handler, and index
                // 14 also reads ApplicationInstance image state.
                kj_2.u()
                val instance = ApplicationInstance
                if (instance.firstImageState.value == Uri.EMPTY) {
                    instance.secondImageState.value == Uri.EMPTY
                }
                action()
            }
            15 -> {
                kj_2.u()
                action()
            }
            16 -> {
                kj_2.u()
                action()
            }
            17 -> action()
            18 -> action()
            19 -> action()
            20 -> action()
            21 -> {
                // Index 21 is the only branch that calls kj_2.C().
                kj_2.C()
                action()
            }
            22 -> action()
            23 -> {
                val instance = ApplicationInstance
                // A null logged-in user or userId becomes the literal string "null" through
                // toString(), and that string goes into both the check and the payload.
                val userId = instance.loggedInUser?.userId.toString()
                val obj = instance.subscriptionStatus
                val isFreeTrialIncludedWithChecks =
                    SharedHelpers.isFreeTrialIncludedWithChecks(
                        instance,
                        "",
                        "name",
                        userId,
                        "USERID",
                        obj,
                        "subscriptionStatus", "", "toolName"
                    )
                // The payload starts with Screen and userID, then gets subscription status and the
                // free-trial result added, before it is passed to kj_2.v0.i with the event name.
                val newJsonPair =
                    SharedHelpers.newJsonPair("Screen", "AiTools_1", "userID", userId)
                newJsonPair.put("Subscription Status", obj)
                newJsonPair.put("Free Trial", isFreeTrialIncludedWithChecks)
                kj_2.v0.i(
                    "AiTools_1_Back_Click",
                    newJsonPair
                )
                action()
            }
            24 -> action()
            25 -> action()
            26 -> action()
            27 -> {
                val instance = ApplicationInstance
                val userId2 = instance.loggedInUser?.userId.toString()
                val obj2 = instance.subscriptionStatus
                val isFreeTrialIncludedWithChecks2 =
                    SharedHelpers.isFreeTrialIncludedWithChecks(
                        instance,
                        "",
                        "name",
                        userId2,
                        "USERID",
                        obj2,
                        "subscriptionStatus", "", "profileID"
                    )
                val newJsonPair2 =
                    SharedHelpers.newJsonPair("Screen", "ExplorePacks_2", "userID", userId2)
                newJsonPair2.put("Subscription Status", obj2)
                newJsonPair2.put("Free Trial", isFreeTrialIncludedWithChecks2)
                // Unlike index 23, this payload always sends profileID as an empty string.
                newJsonPair2.put("profileID", "")
                kj_2.v0.i(
                    "ExplorePacks_2_Filters_Click",
                    newJsonPair2
                )
                action()
            }
            28 -> {
                // Index 28 calls kj_2.y() and logs the current subscription status and
                // freeTrialIncluded value before running the handler.
                kj_2.y()
                val instance = ApplicationInstance
                Log.i(
                    "SUBSCRIPTION STEP 8",
                    instance.subscriptionStatus + " " + instance.freeTrialIncluded + " "
                )
                action()
            }
            else -> action()
        }
    }
}
