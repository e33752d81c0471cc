package com.google.android.gms.internal.ads
// com.google.android.gms.internal.ads.jo is the Ads SDK's RewardItem

typealias jo = com.google.android.gms.ads.rewarded.RewardItem
