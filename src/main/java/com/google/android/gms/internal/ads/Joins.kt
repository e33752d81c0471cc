package com.google.android.gms.internal.ads

// kj_2.v0 is kj_2.mixpanel, the analytics tracker
val kj_2.v0: analytics.AnalyticsTracker
    get() = mixpanel
