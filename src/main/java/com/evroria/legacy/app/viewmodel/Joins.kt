package com.evroria.legacy.app.viewmodel

import loading.LoadingStatus

// MainViewModel.setUploadState(status) is setCurrentOp(status)
fun MainViewModel.setUploadState(status: LoadingStatus) = setCurrentOp(status)

// MainViewModel.customPackTemplateIds.get() is the custom pack's selected template ids (selectedTemplateIds, a list read as a state holder)
fun <E> ArrayList<E>.get(): List<E> = this

// MainViewModel.selectedEdit is selectedEditableItem (the edit picked in My Edits)
val MainViewModel.selectedEdit get() = selectedEditableItem

// MainViewModel.setSupportExpanded(v) sets the support sheet's flag, supportSheetVisible
fun MainViewModel.setSupportExpanded(expanded: Boolean) = supportSheetVisible.set(expanded)
