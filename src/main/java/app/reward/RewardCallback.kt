package app.reward

import ads.RewardListener
import analytics.AnalyticsTracker
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.ads.rewarded.RewardItem as jo
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import com.evroria.ui.presentation.MainActivity
/* Used only by the library code commented out below:
import functions.ValueMapper
import futures.FutureCompleter
import futures.FutureResolver
import provider.ProviderEvent
import provider.ProviderHandle
import shared.StreamStateTracker
import app.util3.AppUtils2
import tasks.AsyncResult
import tasks.ResultContinuation
*/
import org.json.JSONObject
import app.support.SharedHelpers

/**
 * Each method casts target to a different type, so an instance only serves the callback that
 * matches its target; any other call throws ClassCastException.
 */
class RewardCallback(val target: Any) : /* ValueMapper<Void?, Void?>, FutureResolver, ResultContinuation<ProviderEvent>, for the library code below */ RewardListener {
   public override fun onUserEarnedReward(rewardItem: jo) {
      val activity: MainActivity = this.target as MainActivity
      val item: jo? = rewardItem
      // Amount and type are read as the reward item's getters would, logging remote failures.
      if (item != null) {
         try {
            item.amount
         } catch (e: RemoteException) {
            Log.w("Ads", "Could not forward getAmount to RewardItem", e)
         }
      }

      val rewardType: String?
      if (item != null) {
         rewardType = try {
            item.type
         } catch (e: RemoteException) {
            Log.w("Ads", "Could not forward getType to RewardItem", e)
            null
         }
      } else {
         rewardType = null
      }
      // A missing item or a failed remote read leaves the type null, which aborts here before any
      // reward state is changed or tracked.
      if (rewardType == null) {
         return
      }

      val model: MainViewModel = activity.mainViewModel
      Log.d("AD_PLAY", "Set Reward null")
      // The pending reward is cleared before handleReward runs.
      model.adLiveData.setValue(null)
      model.setAdResult(rewardItem)
      // Current epoch seconds minus the number held in userCount, e.g. 5060 - 5000 gives a
      // duration of "60".
      val elapsedSeconds: Long = System.currentTimeMillis() / 1000L - (model.userCount.get() as Number).toLong()
      val toolName: String = model.nameInput.get() as String
      val screenName: String = model.emailInput.get() as String
      val duration: String = elapsedSeconds.toString()
      val loggedInUser: LoggedInUser? = ApplicationInstance.loggedInUser
      // With no logged-in user, toString on null gives the literal "null" as the ID.
      val userId: String = (if (loggedInUser != null) loggedInUser.userId else null).toString()
      val subscriptionStatus = ApplicationInstance.subscriptionStatus
      val freeTrialIncluded = ApplicationInstance.freeTrialIncluded

      val properties: JSONObject = SharedHelpers.newJsonPair("userID", userId, "Subscription Status", subscriptionStatus)
      properties.put("Free Trial", freeTrialIncluded)
      properties.put("Screen Name", screenName)
      properties.put("Duration of AD Successful", duration)
      properties.put("Name of Detailed page (tool name)", toolName)
      // A missing tracker throws after the reward was already handled, so only the event is lost.
      val tracker: AnalyticsTracker = kj_2.mixpanel
         ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")

      tracker.track("Ad_RewardSuccess", properties)
      Log.d(activity.tag, "User earned the reward. " + rewardItem)
   }

   /*
    * Library code the shrinker merged into this class (CameraX's stream-state and TextureView frame
    * callbacks, a Firebase provider continuation): the served libraries run their own copies and
    * nothing in the app calls these; they reach the libraries' internal types.
   public override fun onRequestSuccess(input: Void?): Void? {
      val tracker: StreamStateTracker = this.target as StreamStateTracker
      tracker.setStreamStatus(StreamStatus.STREAMING)
      return null
   }

   public override fun onProviderCreated(event: ProviderEvent): AsyncResult {
      return AppUtils2.forResult(this.target as ProviderHandle)
   }

   public override fun setPendingFrame(frame: FutureCompleter): Any {
      (this.target as TextureFrameView).frameCompleter.set(frame)
      // A fixed label is returned whatever frame is given.
      return "textureViewImpl_waitForNextFrame"
   }
   */
}
