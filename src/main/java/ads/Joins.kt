package ads

// ads.RewardListener is com.google.android.gms.ads.OnUserEarnedRewardListener
typealias RewardListener = com.google.android.gms.ads.OnUserEarnedRewardListener
