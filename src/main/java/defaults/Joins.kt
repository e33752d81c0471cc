package defaults

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

// defaults.UiDefaults: the Alignment, ContentScale and Composer.Empty constants the lowered item code reads
object UiDefaults {
    val boxAlignment: Alignment = Alignment.TopStart
    val buttonAlignment: Alignment = Alignment.BottomEnd
    val emptyValue: Any = Composer.Empty
    val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    val iconAlignment: Alignment = Alignment.TopEnd
    val imageScale: ContentScale = ContentScale.Crop
    val infoAlignment: Alignment = Alignment.BottomStart
    val infoColumnAlignment: Alignment.Horizontal = Alignment.Start
    val statusAlignment: Alignment = Alignment.Center
}

// defaults.ComposeDefaults: the Alignment, ContentScale and Composer.Empty constants the lowered item code reads
object ComposeDefaults {
    val center: Alignment = Alignment.Center
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    val defaultScaling: ContentScale = ContentScale.Crop
    val emptySlot: Any = Composer.Empty
    val topStart: Alignment = Alignment.TopStart
}
