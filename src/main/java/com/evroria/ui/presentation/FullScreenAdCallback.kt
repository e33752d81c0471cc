/*
 * Handles full-screen ad events from the Google Mobile Ads SDK for two flows chosen by caseIndex.
 * Case 0 tracks an "Ad_Requested" event with user and subscription properties when the ad shows,
 * and on dismissal closes the gallery, reports the video closed and asks for another ad. Any other
 * case runs the interstitial flow: it records show times, may schedule a delayed
 * InterstitialTimerTask, and on dismissal clears the stored ad and loads a new one. All shared
 * state lives on activity.mainViewModel and ApplicationInstance.
 */
package com.evroria.ui.presentation

import com.google.android.gms.ads.AdError as AdFailure
import android.util.Log
import com.google.android.gms.ads.FullScreenContentCallback as d_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import java.util.Timer
import app.support.SharedHelpers
import timers.InterstitialTimerTask

/**
 * caseIndex is fixed at construction, so one instance serves only one flow; every value other than
 * 0 behaves the same.
 */
class FullScreenAdCallback(
    val activity: MainActivity,
    val caseIndex: Int
) : d_2() {

    override fun onAdClicked() {
        when (caseIndex) {
            0 -> Log.d(activity.tag, "Ad was clicked.")
            else -> Log.d("AD_PLAY", "interstitialAd Ad was clicked.")
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (caseIndex) {
            0 -> {
                Log.d(activity.tag, "Ad dismissed fullscreen content.")
                activity.mainViewModel.isGalleryOpen.set(false)
                activity.mainViewModel.onVideoClosed(true)
                activity.requestAd()
            }
            else -> {
                Log.d("AD_PLAY", "interstitialAd Ad dismissed fullscreen content.")
                // postValue hands the null to the main thread later, so observers see the cleared
                // ad after this callback returns.
                activity.mainViewModel.interstitialAd.postValue(null)

                // The first dismissal only sets isInterstitialShown. A later one, with it already
                // true, clears isSubscribed instead.
                if (!activity.mainViewModel.isInterstitialShown) {
                    activity.mainViewModel.isInterstitialShown = true
                } else if (activity.mainViewModel.isSubscribed) {
                    activity.mainViewModel.isSubscribed = false
                }
                activity.loadInterstitialAd()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdFailure) {
        when (caseIndex) {
            0 -> {
                // A failed show also clears the gallery flag, so the gallery is not left marked
                // open.
                activity.mainViewModel.isGalleryOpen.set(false)
                Log.e("AD_PLAY", "${adError.message} Ad failed to show fullscreen content.")
            }
            else -> {
                Log.e("AD_PLAY", "interstitialAd Ad failed to show fullscreen content.")
            }
        }
    }

    override fun onAdImpression() {
        when (caseIndex) {
            0 -> Log.d(activity.tag, "Ad recorded an impression.")
            else -> Log.d("AD_PLAY", "interstitialAd Ad recorded an impression.")
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (caseIndex) {
            0 -> {
                Log.d(activity.tag, "Ad showed fullscreen content.")
                // Stored in whole seconds: 5,999 ms becomes 5.
                activity.mainViewModel.userCount.set(System.currentTimeMillis() / 1000)
                val nameOfTab = activity.mainViewModel.nameInput.get() as String
                val screenName = activity.mainViewModel.emailInput.get() as String
                // With no logged-in user the safe call gives null, and toString() turns it into
                // the text "null".
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.getSubscriptionStatus()
                val freeTrialIncluded = ApplicationInstance.getFreeTrialIncluded()
                val properties = SharedHelpers.newJsonPair("userID", userId, "Subscription Status", subscriptionStatus)
                properties.put("Free Trial", freeTrialIncluded)
                properties.put("Screen Name", screenName)
                properties.put("Name of Detailed page (tool name)", nameOfTab)
                kj_2.mixpanel.track("Ad_Requested", properties)
                activity.mainViewModel.isGalleryOpen.set(false)
            }
            else -> {
                // Schedule the follow-up interstitial only on the first shown ad
                if (activity.mainViewModel.selectedTabIndex == 0) {
                    // selectedTabIndex rises by one on each show below, so only a zero count
                    // schedules the task, 210000 ms (3.5 minutes) later on a new Timer thread.
                    Timer().schedule(InterstitialTimerTask(activity, 1), 210000L)
                }
                val currentTime = System.currentTimeMillis()
                // Holds the previous show time; for example, a current time of 250,000 minus
                // 40,000 logs 210,000 ms between shows.
                val lastPlayDiff = ApplicationInstance.getLastTimeStampInterstitialAd()
                Log.d("AD_PLAY", "difference between interstitialAd play = " + (currentTime - lastPlayDiff) + " millis")
                activity.mainViewModel.selectedTabIndex++
                ApplicationInstance.setLastTimeStampInterstitialAd(System.currentTimeMillis())
                Log.d("AD_PLAY", "interstitialAd Ad showed fullscreen content.")
            }
        }
    }
}
