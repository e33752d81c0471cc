package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for the mobile-ads SDK's RewardedAdLoadCallback (the ads SDK is not served here). */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
