package com.evroria.ui.presentation

import ab.b_2
import android.util.Log
import com.google.android.gms.internal.ads.io_2
import qa.k_2

class AdPlayListener(val activity: MainActivity) : b_2() {

        /**
         * Reloads while adsError is below 2, so starting from zero a failing ad retries at most
         * twice.
         */
        override fun d(loadAdError: k_2) {
            Log.d("AD_PLAY", "loadAdError = ${loadAdError}")
            activity.viewModel.isGalleryOpen.value = false
            if (activity.adsError < 2) {
                activity.loadAd()
                activity.adsError++
            }
        }

        /**
         * Publishes the loaded ad through the view model's rewardedAd state.
         */
        override fun e(ad: io_2) {
            Log.d("AD_PLAY", "onAdLoaded = ${ad}")
            activity.viewModel.let {
                Log.d("AD_PLAY", "Set Reward ${ad}")
                it.rewardedAd.value = ad
            }
        }
    }
