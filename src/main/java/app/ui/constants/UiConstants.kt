/*
 * Collects fixed Compose constants as fields that callers read by name.
 */
package app.ui.constants

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/** The library constants the lowered screens read under these names. */
object UiConstants {
    /**
     * Composer.Empty is what a remembered slot holds before anything is stored, so comparing a
     * slot read against this field tells a first composition apart.
     */
    val empty: Any? = Composer.Empty
    val topStart: Alignment = Alignment.TopStart
    val centerStart: Alignment = Alignment.CenterStart
    val bottomStart: Alignment = Alignment.BottomStart
    val startAlignment: Alignment.Horizontal = Alignment.Start
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    val topAlignment: Alignment.Vertical = Alignment.Top
    /**
     * Crop scales the image to fill its bounds and clips the overflow.
     */
    val imageScale: ContentScale = ContentScale.Crop
}
