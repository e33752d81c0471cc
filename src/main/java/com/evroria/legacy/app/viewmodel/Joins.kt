package com.evroria.legacy.app.viewmodel
// MainViewModel.isProcessing (the AI tools' and the editor's busy flag) is showLoader, the loader the screens show

import loading.LoadingStatus

val MainViewModel.isProcessing get() = showLoader

val MainViewModel.subscriptionFeatures get() = subscriptionPlans

// MainViewModel.currentStatus is MainViewModel.aiTools (the home feed's AI tools row sets it from its list)
@Suppress("UNCHECKED_CAST")
val MainViewModel.currentStatus get() = aiTools as androidx.compose.runtime.MutableState<Any?>

// MainViewModel.setUploadState(status) is setCurrentOp(status)
fun MainViewModel.setUploadState(status: LoadingStatus) = setCurrentOp(status)

// MainViewModel.customPackTemplateIds.get() is the custom pack's selected template ids (selectedTemplateIds, a list read as a state holder)
fun <E> ArrayList<E>.get(): List<E> = this

// MainViewModel.selectedEdit is selectedEditableItem (the edit picked in My Edits)
val MainViewModel.selectedEdit get() = selectedEditableItem

// MainViewModel.setSupportExpanded(v) sets the support sheet's flag, supportSheetVisible
fun MainViewModel.setSupportExpanded(expanded: Boolean) = supportSheetVisible.set(expanded)

// MainViewModel.enqueueableItems, as the resumed custom pack reads them, is its cart of picked templates (cartItems)
val MainViewModel.enqueueableItems get() = cartItems
