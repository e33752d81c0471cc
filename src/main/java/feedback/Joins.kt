package feedback

// feedback.RateUsTrigger is the app's model.RateUsTrigger (what asks for the rate-us sheet)
typealias RateUsTrigger = model.RateUsTrigger
