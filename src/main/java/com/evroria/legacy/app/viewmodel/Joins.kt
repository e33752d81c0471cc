package com.evroria.legacy.app.viewmodel

// MainViewModel.subscriptionFeatures is MainViewModel.subscriptionPlans (the plans the subscription banner lists)
val MainViewModel.subscriptionFeatures get() = subscriptionPlans

// MainViewModel.currentStatus is MainViewModel.aiTools (the home feed's AI tools row sets it from its list)
@Suppress("UNCHECKED_CAST")
val MainViewModel.currentStatus get() = aiTools as androidx.compose.runtime.MutableState<Any?>

// MainViewModel.selectedGender is MainViewModel.maxProgressValue (the home feed's gender, 3 for all)
val MainViewModel.selectedGender get() = maxProgressValue
