package com.google.android.gms.internal.ads

// com.google.android.gms.internal.ads.jo is the ads SDK's RewardItem (the loaded reward)
typealias jo = com.google.android.gms.ads.rewarded.RewardItem
