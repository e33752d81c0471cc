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
