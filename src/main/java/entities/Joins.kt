package entities

// entities.PackViewState is screenstate.PackViewState
typealias PackViewState = screenstate.PackViewState

// entities.PlanConfig is plans.PlanConfig
typealias PlanConfig = plans.PlanConfig

// entities.RateUsTrigger is screenstate.RateUsTrigger
typealias RateUsTrigger = screenstate.RateUsTrigger

// entities.SubscriptionFlow is the purchase flow (screenstate.PurchaseFlow)
typealias SubscriptionFlow = screenstate.PurchaseFlow
