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
