package triggers

// triggers.PurchaseTrigger is model.ViewEvent (what started a purchase or ad: the view model's adTrigger)
typealias PurchaseTrigger = model.ViewEvent

// triggers.RateUsTrigger is model.RateUsTrigger
typealias RateUsTrigger = model.RateUsTrigger
