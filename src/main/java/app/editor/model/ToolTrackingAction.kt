/*
 * Builds one analytics event per invoke from a tool name held in a shared Ref, the logged-in user
 * and the subscription status. It sends the event with kj_2.mixpanel.track and then calls onDone.
 * The two branches differ only in the event name.
 */
package app.editor.model

import app.support.SharedHelpers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Tracks a download (type 0) or share click on the transition screen, then runs [onDone].
 */
class ToolTrackingAction(
    private val toolNameHolder: Ref.ObjectRef<String>,
    private val onDone: () -> Unit,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        // Only 0 reports a download; every other value, including negatives, reports a share.
        when (actionType) {
            0 -> {
                // The name is read from the Ref at invoke time, so whatever the caller last stored
                // there is what gets reported.
                val tool = toolNameHolder.element
                // With no logged-in user, the safe call yields null and toString turns it into the
                // text "null", which is then sent as the user id.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val status = ApplicationInstance.subscriptionStatus
                val freeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(ApplicationInstance, "", "name", userId, "USERID", status, "subscriptionStatus", tool, "toolName")
                val props: JSONObject = SharedHelpers.newJsonPair("Screen", "TransitionScreen_1", "userID", userId)
                props.put("Subscription Status", status)
                props.put("Free Trial", freeTrial)
                props.put("Name of Detailed page (tool name)", tool)
                // onDone runs only after track returns, so an exception thrown while building or
                // tracking the event skips it.
                kj_2.mixpanel.track("TransitionScreen_1_Download_Click", props)
                onDone()
            }

            else -> {
                val tool = toolNameHolder.element
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val status = ApplicationInstance.subscriptionStatus
                val freeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(ApplicationInstance, "", "name", userId, "USERID", status, "subscriptionStatus", tool, "toolName")
                val props: JSONObject = SharedHelpers.newJsonPair("Screen", "TransitionScreen_1", "userID", userId)
                props.put("Subscription Status", status)
                props.put("Free Trial", freeTrial)
                props.put("Name of Detailed page (tool name)", tool)
                kj_2.mixpanel.track("TransitionScreen_1_Share_Click", props)
                onDone()
            }
        }
    }
}
