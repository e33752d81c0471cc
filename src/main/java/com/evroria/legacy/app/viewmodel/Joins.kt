package com.evroria.legacy.app.viewmodel
// MainViewModel.isProcessing (the AI tools' and the editor's busy flag) is showLoader, the loader the screens show

val MainViewModel.isProcessing get() = showLoader

val MainViewModel.subscriptionFeatures get() = subscriptionPlans

// MainViewModel.currentStatus is MainViewModel.aiTools (the home feed's AI tools row sets it from its list)
@Suppress("UNCHECKED_CAST")
val MainViewModel.currentStatus get() = aiTools as androidx.compose.runtime.MutableState<Any?>
