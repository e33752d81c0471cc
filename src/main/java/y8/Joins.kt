package y8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

// y8.c_2: constants the lowered code reads (Alignment, ContentScale, Composer.Empty)
object c_2 {
    val C0: Alignment = Alignment.TopStart
    val G0: Alignment = Alignment.Center
    val L0: Alignment.Vertical = Alignment.Top
    val P0: Alignment.Horizontal = Alignment.CenterHorizontally
    val s0: Any = Composer.Empty
    val t0: ContentScale = ContentScale.Crop
}
