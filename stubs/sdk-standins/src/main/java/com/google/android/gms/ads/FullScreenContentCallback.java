package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's FullScreenContentCallback (the ads SDK is not served here);
 * the stand-in never shows an ad, so it never calls these.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
