package com.google.android.gms.internal.ads
// com.google.android.gms.internal.ads.jo is the Ads SDK's RewardItem

import androidx.compose.runtime.Composer

typealias jo = com.google.android.gms.ads.rewarded.RewardItem

// qk_2.g(callback, id, composer) is qk_2.h: a new click callback, remembered in composer's current slot
fun qk_2.g(callback: () -> Any?, id: Int, composer: Composer): () -> Unit = qk_2.h(callback, id, composer)

// kj_2.v0 is its mixpanel tracker
val kj_2.v0: analytics.AnalyticsTracker? get() = mixpanel

// kj_2.FacebookLogger.a(parameters, event) is logEvent
fun kj_2.FacebookLogger.a(parameters: android.os.Bundle, event: String) = logEvent(parameters, event)

// v81.l(changed, composer, viewModel, onClose, navigate) with a navigate that takes a non-null route and
// returns nothing: the need-help sheet, its route handed on to navigate
@JvmName("lNonNull")
fun v81.l(changed: Int, composer: Composer, viewModel: com.evroria.legacy.app.viewmodel.MainViewModel, onClose: () -> Unit, navigate: (Any) -> Unit) {
    val handOn: (Any?) -> Any? = { route -> if (route != null) navigate(route) }
    l(changed, composer, viewModel, onClose, handOn)
}
