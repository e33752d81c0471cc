package com.google.android.gms.ads.rewarded;

/** Stand-in for the mobile-ads SDK's RewardItem (the ads SDK is not served here). */
public interface RewardItem {
    int getAmount();

    String getType();
}
