package app.profile.interop

import android.content.Context
/* Used only by kind 0 below (Compose UI's interop view holder, merged in by the shrinker):
import android.view.View
*/
import androidx.lifecycle.x_2
/*
import app.filter.model.Filter
import app.filter.model.FilterState
*/
import app.flow.UserDataRequestModel
import app.profile.ProfileResultCallback
import app.support.SharedHelpers
import app.sync.ProfileResultLoader
import app.util3.observeWithLifecycle
import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.launch
import org.json.JSONObject
/*
import toolsItemState.ToolsItem
*/
import app.profile.setValue

// Kind 0 builds the interop view holder; any other kind handles the confirmed profile deletion.
class ProfileDeleteAction : Function0<Any?> {
    /**
     * Set only by the constructors, 1 for deletion and 0 for the view holder; invoke casts
     * payload, owner and extra according to it.
     */
    val kind: Int
    val payload: Any?
    val owner: Any?
    val extra: Any?
    val context: Context
    val index: Int

    constructor(index: Int, context: Context, lifecycleOwner: x_2, model: MainViewModel, profileId: String?) {
        kind = 1
        payload = profileId
        owner = model
        extra = lifecycleOwner
        this.context = context
        this.index = index
    }

/*
    constructor(context: Context, function: Function1<*, *>, filter: Filter, toolsItem: ToolsItem, index: Int) {
        kind = 0
        this.context = context
        payload = function
        owner = filter
        extra = toolsItem
        this.index = index
    }
*/

    override fun invoke(): Any? {
        when (kind) {
/*
            0 -> {
                // These casts hold only for the arguments the kind-0 constructor stored.
                val factory = payload as Function1<Context, View>
                val filterState = owner as FilterState
                val toolsItem = extra as ToolsItem
                return InteropViewHolder(context, factory, filterState, toolsItem, index).layoutNode
            }
*/
            else -> {
                val s = payload as String?
                val profileId = s ?: ""
                val userID = ApplicationInstance.getLoggedInUser()?.userId.toString()
                val subscriptionStatus = ApplicationInstance.getSubscriptionStatus()
                val isFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "",
                    "name",
                    userID,
                    "USERID",
                    subscriptionStatus,
                    "subscriptionStatus",
                    profileId,
                    "profileID"
                )
                // The click is tracked before any request starts, so it is recorded whatever the
                // deletion's outcome.
                val analyticsPayload: JSONObject = SharedHelpers.newJsonPair("Screen", "Profile_5", "userID", userID)
                analyticsPayload.put("Subscription Status", subscriptionStatus)
                analyticsPayload.put("Free Trial", isFreeTrial)
                analyticsPayload.put("profileID", profileId)
                kj_2.v0.track("Profile_5_MyProfileOptions_Delete_Yes_Click", analyticsPayload)

                val viewModel = owner as MainViewModel
                viewModel.isUploadInProgress.setValue(true)

                // With no logged-in user, the request carries user id 0.
                val userId = ApplicationInstance.getLoggedInUser()?.userId ?: 0L
                val requestProfileId = s ?: "0"
                val request = UserDataRequestModel(
                    userId.toString(),
                    requestProfileId,
                    "Default",
                    null
                )
                // Cleared before the loader is launched, so any load state set afterwards comes
                // from this request.
                viewModel.profileLoadState.setValue(null)
                e_2.h(viewModel).launch(block = ProfileResultLoader(viewModel, request))
                val lifecycleOwner = extra as x_2
                // The callback receives the profile id as given, possibly null, rather than either
                // default.
                viewModel.profileLiveData.observeWithLifecycle(
                    lifecycleOwner,
                    ProfileResultCallback(index, context, lifecycleOwner, viewModel, s)
                )
                return Unit
            }
        }
    }
}
