package app.profile

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.evroria.ui.presentation.BottomSheetType

// BottomSheetType.setBundle(bundle) is the bundle setter
fun BottomSheetType.setBundle(value: Bundle) {
    bundle = value
}

// MutableState.setValue(value) is the value setter
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

// MainViewModel.adBonusUsed is its isAdBonusUnlocked state (the ad-bonus order's images unlocked by the ad)
val com.evroria.legacy.app.viewmodel.MainViewModel.adBonusUsed get() = isAdBonusUnlocked

// MainViewModel.rateUsFromWelcomePack is its welcomePackRateUs state
val com.evroria.legacy.app.viewmodel.MainViewModel.rateUsFromWelcomePack get() = welcomePackRateUs

// ZionResult.deleteResponse is the delete-profile answer (deleteUserProfileResponse)
val app.domain.interactors.ZionResult.deleteResponse get() = deleteUserProfileResponse

// ZionResult.renameResponse is the rename-order answer (renameOrderResponse)
val app.domain.interactors.ZionResult.renameResponse get() = renameOrderResponse

// OrderItem.name is its orderName
val app.items.OrderItem.name get() = orderName

// ProfileItem.id is its profileId
val app.items.ProfileItem.id get() = profileId

// ProfileItem.removed is its markedToDelete flag
val app.items.ProfileItem.removed get() = markedToDelete

// MainViewModel.profileSource is the request for the signed-in user's profiles, as MainActivity.callProfileApi sends it
val com.evroria.legacy.app.viewmodel.MainViewModel.profileSource
    get() = model.UserProfileRequestModel(
        userId = com.evroria.legacy.common.ApplicationInstance.loggedInUser?.userId.toString(), profileId = "0", profileName = ""
    )

// MainViewModel.loadProfiles(request) is loadUserProfile(request): the answer comes to profileLiveData (loadProfileLiveData)
fun com.evroria.legacy.app.viewmodel.MainViewModel.loadProfiles(request: model.UserProfileRequestModel) = loadUserProfile(request)

// app.profile.ProfileItemContent is the text field's keyboard action scope (the rename's done action runs in it)
typealias ProfileItemContent = androidx.compose.foundation.text.KeyboardActionScope

// app.profile.FlowType is the screens' flow type, screenstate.UserFlow (the custom pack's generate sets PLACE_ORDER_FLOW)
typealias FlowType = screenstate.UserFlow
