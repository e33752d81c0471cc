package com.evroria.legacy.app.viewmodel
// MainViewModel.isProcessing (the AI tools' and the editor's busy flag) is showLoader, the loader the screens show

import loading.LoadingStatus

val MainViewModel.isProcessing get() = showLoader

val MainViewModel.subscriptionFeatures get() = subscriptionPlans

// MainViewModel.currentStatus is MainViewModel.aiTools (the home feed's AI tools row sets it from its list)
@Suppress("UNCHECKED_CAST")
val MainViewModel.currentStatus get() = aiTools as androidx.compose.runtime.MutableState<Any?>

// MainViewModel.selectedGender is MainViewModel.maxProgressValue (the home feed's gender, 3 for all)
val MainViewModel.selectedGender get() = maxProgressValue

// MainViewModel.setUploadState(status) is setCurrentOp(status)
fun MainViewModel.setUploadState(status: LoadingStatus) = setCurrentOp(status)

// MainViewModel.customPackTemplateIds.get() is the custom pack's selected template ids (selectedTemplateIds, a list read as a state holder)
fun <E> ArrayList<E>.get(): List<E> = this

// MainViewModel.selectedEdit is selectedEditableItem (the edit picked in My Edits)
val MainViewModel.selectedEdit get() = selectedEditableItem

// MainViewModel.setSupportExpanded(v) sets the support sheet's flag, supportSheetVisible
fun MainViewModel.setSupportExpanded(expanded: Boolean) = supportSheetVisible.set(expanded)

// The upload observer's names on MainViewModel: subscribedPlan is activeSubscription (the user's current plan),
// setLoading(show) is showProgress(show), fetchUserProfiles(request) is loadUserProfile(request) with its answer
// in userProfilesResponse (loadProfileLiveData), userSubscriptionResponse is updateProfileLiveData (the answer of
// fetchUserSubscription), purchaseHandler is isFirstLaunch (the purchase's isUpgrade flag, as UploadPhotosCallback passes it)
val MainViewModel.subscribedPlan get() = activeSubscription
fun MainViewModel.setLoading(show: Boolean) = showProgress(show)
fun MainViewModel.fetchUserProfiles(request: model.UserProfileRequestModel) = loadUserProfile(request)
val MainViewModel.userProfilesResponse get() = loadProfileLiveData
val MainViewModel.userSubscriptionResponse get() = updateProfileLiveData
val MainViewModel.purchaseHandler get() = isFirstLaunch

// TryNowFlowViewModel.appFlow is its styleName (the flow the try-now screens run in)
val TryNowFlowViewModel.appFlow get() = styleName

// MainViewModel.enqueueableItems, as the resumed custom pack reads them, is its cart of picked templates (cartItems)
val MainViewModel.enqueueableItems get() = cartItems
