package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer

// qk_2.g(callback, id, composer) is qk_2.h: a new click callback, remembered in composer's current slot
fun qk_2.g(callback: () -> Any?, id: Int, composer: Composer): () -> Unit = qk_2.h(callback, id, composer)

// kj_2.v0 is its mixpanel tracker
val kj_2.v0: analytics.AnalyticsTracker? get() = mixpanel
