package com.evroria.ui.presentation

import android.util.Log

class InterstitialAdCallback(
    val activity: MainActivity
) : ab.b_2() {


    override fun d(adError: qa.k_2) {
        Log.d("AD_PLAY", "interstitialAd $adError")
        // Failure passes null, the same holder the loaded ad goes to below.
        activity.mainViewModel.interstitialAd.j(null)
    }

    override fun e(interstitialAd: ab.a) {
        Log.d("AD_PLAY", "interstitial Ad was loaded")
        activity.mainViewModel.interstitialAd.j(interstitialAd)
    }
}
