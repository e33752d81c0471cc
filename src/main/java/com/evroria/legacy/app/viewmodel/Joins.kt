package com.evroria.legacy.app.viewmodel

// MainViewModel.subscriptionFeatures is MainViewModel.subscriptionPlans (the plans the subscription banner lists)
val MainViewModel.subscriptionFeatures get() = subscriptionPlans
