package y8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

// y8.c_2: constants the lowered code reads (Alignment, ContentScale, Composer.Empty); its Alignment letters
// follow Alignment.Companion's order from C0 (TopStart) to P0 (CenterHorizontally), its ContentScale letters
// ContentScale.Companion's order from t0 (Crop) to x0 (Inside)
object c_2 {
    val C0: Alignment = Alignment.TopStart
    val D0: Alignment = Alignment.TopCenter
    val E0: Alignment = Alignment.TopEnd
    val G0: Alignment = Alignment.Center
    val H0: Alignment = Alignment.CenterEnd
    val I0: Alignment = Alignment.BottomStart
    val L0: Alignment.Vertical = Alignment.Top
    val M0: Alignment.Vertical = Alignment.CenterVertically
    val O0: Alignment.Horizontal = Alignment.Start
    val P0: Alignment.Horizontal = Alignment.CenterHorizontally
    val s0: Any = Composer.Empty
    val t0: ContentScale = ContentScale.Crop
    val x0: ContentScale = ContentScale.Inside
}
