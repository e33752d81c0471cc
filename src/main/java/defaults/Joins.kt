package defaults

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

// defaults.ComposeDefaults: the Alignment, ContentScale and Composer.Empty constants the lowered item code reads
object ComposeDefaults {
    val center: Alignment = Alignment.Center
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    val defaultScaling: ContentScale = ContentScale.Crop
    val emptySlot: Any = Composer.Empty
    val topStart: Alignment = Alignment.TopStart
}
