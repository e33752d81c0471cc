package rateus

import app.ads.SessionPrefs

// RateUsPrefs.clearTrigger(type) is SessionPrefs.setRateUsTrigger(type) (it sets that trigger's flag: 0 first order, 1 three days, 2 welcome pack)
fun SessionPrefs.Companion.clearTrigger(type: Int) = setRateUsTrigger(type)

// rateus.RateUsPrefs is app.ads.SessionPrefs (the session flags the rate-us triggers live in)
typealias RateUsPrefs = SessionPrefs
