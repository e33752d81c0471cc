/*
 * Receives the interstitial load result from the Mobile Ads SDK and passes it to the view model's
 * interstitialAd through j. A loaded ad is passed on success and null on failure.
 */
package com.evroria.ui.presentation

import android.util.Log
import androidx.lifecycle.j
import androidx.lifecycle.k

class InterstitialAdCallback(
    val activity: MainActivity
) : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {


    override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) {
        Log.d("AD_PLAY", "interstitialAd $adError")
        activity.mainViewModel.interstitialAd.j(null)
    }

    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
        Log.d("AD_PLAY", "interstitial Ad was loaded")
        activity.mainViewModel.interstitialAd.j(interstitialAd)
    }
}
