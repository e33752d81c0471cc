/*
 * Handles rewarded-ad load results: a failed load closes the gallery flag and re-requests the ad
 * at most twice, and a loaded ad goes to the view model.
 */
package com.evroria.ui.presentation

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback as b_2
import android.util.Log
import com.google.android.gms.ads.rewarded.RewardedAd as io_2
import com.google.android.gms.ads.LoadAdError as k_2

class AdPlayListener(val activity: MainActivity) : b_2() {

        override fun onAdFailedToLoad(loadAdError: k_2) {
            Log.d("AD_PLAY", "loadAdError = ${loadAdError}")
            activity.viewModel.isGalleryOpen.value = false
            // adsError counts retries shared on the activity: 0 and 1 each trigger requestAd() and
            // then increment, and at 2 no more requests are made.
            if (activity.adsError < 2) {
                activity.requestAd()
                activity.adsError++
            }
        }

        /**
         * Publishes the loaded ad through the view model's loadNativeAd state.
         */
        override fun onAdLoaded(ad: io_2) {
            Log.d("AD_PLAY", "onAdLoaded = ${ad}")
            activity.viewModel.let {
                Log.d("AD_PLAY", "Set Reward ${ad}")
                it.loadNativeAd.value = ad
            }
        }
    }
