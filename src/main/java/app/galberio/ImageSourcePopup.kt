package app.galberio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.evroria.legacy.app.viewmodel.MainViewModel

// A face swap image slot's popup flag, which carries the slot: 0 the base image (the popup's selfie
// section), 1 the new face (its upload section)
class ImageSlotFlag(val slot: Int) : MutableState<Boolean> by mutableStateOf(false)

// ImageSourcePopup(isVisible, viewModel, onDone) is the face swap screen's image-source popup,
// GalbeRioPopupContent in its slot's mode
@Composable
fun ImageSourcePopup(isVisible: MutableState<Boolean>, viewModel: MainViewModel, onDone: () -> Unit) =
    GalbeRioPopupContent(isVisible, viewModel, onDone, (isVisible as? ImageSlotFlag)?.slot ?: 0)
        .invoke(currentComposer, 0)
