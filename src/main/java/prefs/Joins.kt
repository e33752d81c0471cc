package prefs

import app.ads.SessionPrefs

// RateUsStore.flags is SessionPrefs.prefs (the session flags)
val SessionPrefs.Companion.flags get() = prefs

// RateUsStore.markTriggered(type) is SessionPrefs.setRateUsTrigger(type)
fun SessionPrefs.Companion.markTriggered(type: Int) = setRateUsTrigger(type)

// prefs.RateUsStore is app.ads.SessionPrefs (the session flags the rate-us triggers live in)
typealias RateUsStore = SessionPrefs
