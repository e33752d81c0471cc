package app.rateus

// app.rateus.RateUsTrigger is model.RateUsTrigger
typealias RateUsTrigger = model.RateUsTrigger
