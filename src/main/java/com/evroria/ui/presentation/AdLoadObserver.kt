/*
 * Reacts to each observed value, which is either a loaded rewarded ad or null. On null it asks the
 * activity for another ad and passes the activity and the view model's loadNativeAd to qk_2.y.
 * Otherwise it builds a comma-separated custom-data string and attaches it as server-side
 * verification options. It then installs a full-screen callback and shows the ad with a reward
 * callback. The constructor's extra arguments are read only to fill the last three fields of that
 * string.
 */
package com.evroria.ui.presentation

import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.Observer
import com.google.android.gms.ads.rewarded.RewardedAd as io_2
import com.google.android.gms.internal.ads.qk_2
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.evroria.legacy.common.ApplicationInstance
import model.ViewEvent as AdEventType
import app.reward.RewardCallback

internal class AdLoadObserver(
    private val activity: MainActivity,
    private val adType: AdEventType,
    private val osType: Any?,
    private val osVersion: String,
    private val resultFlags: Long,
    private val arrayId: Any?,
    private val r8Expr: Any?,
    private val studentIds: Any?
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The value is cast to a nullable rewarded ad, so a non-null value of any other type
        // throws ClassCastException.
        val adLoadStatus = value as io_2?
        Log.d("AD_PLAY", "Inside Observer $adLoadStatus")
        if (adLoadStatus == null) {
            activity.requestAd()
            qk_2.y(
                activity,
                16,
                activity.mainViewModel.loadNativeAd,
                activity
            )
        } else {
            // This default is kept when the switch map gives no case from 1 to 6. A null
            // loggedInUser renders the first field as the text null.
            var customData = "${ApplicationInstance.loggedInUser?.userId}" + ",ORDER_GENERATION,1,2,0"
            // The switch-map array turns the enum ordinal into a case number. For example, case 2
            // with osVersion "14" and resultFlags 3 gives userId,NAME,14,3,0.
            when (ViewEventSwitchMap.`$SwitchMap$model$ViewEvent`[adType.ordinal]) {
                1 -> {
                    customData = "${ApplicationInstance.loggedInUser?.userId},${adType.name},0,0,$osType"
                }
                2 -> {
                    customData = "${ApplicationInstance.loggedInUser?.userId},${adType.name},${osVersion},${resultFlags},0"
                }
                3 -> {
                    customData = "${ApplicationInstance.loggedInUser?.userId},${adType.name},0,0,0"
                }
                4 -> {
                    customData = "${ApplicationInstance.loggedInUser?.userId},${adType.name},0,${arrayId},0"
                }
                5 -> {
                    customData = "${ApplicationInstance.loggedInUser?.userId},${adType.name},0,${r8Expr},${studentIds}"
                }
                6 -> {
                    customData = "${ApplicationInstance.loggedInUser?.userId},${adType.name},0,0,0"
                }
            }
            Log.d("AD_PLAY", "customString $customData")
            // Despite the name, this holds the built verification options that carry customData.
            val adManagerAdRequest = (
                ServerSideVerificationOptions.Builder().apply {
                    setCustomData(customData)
                }
            ).build()
            // A RemoteException is only logged, so the callback assignment and the final call
            // still run.
            try {
                adLoadStatus.setServerSideVerificationOptions(adManagerAdRequest)
            } catch (e: RemoteException) {
                Log.w("Ads", "#007 Could not call remote method.", e)
            }
            // The callback is assigned before show is called, so it is already in place when show runs.
            adLoadStatus.setFullScreenContentCallback(FullScreenAdCallback(activity, 0))
            Log.d("AD_PLAY", "Ad was loaded.")
            adLoadStatus.show(activity, RewardCallback(activity))
        }
    }
}
