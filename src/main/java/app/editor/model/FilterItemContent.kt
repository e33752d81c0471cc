/*
 * Renders one entry of a filter row as a three-argument composable item lambda. invoke forwards to
 * renderItem, which may skip the group when nothing changed, turns caseIndex into a FilterName
 * label, and draws a FilterItem. That FilterItem gets an ApplyAdjustmentAction built from the same
 * image, path, index and the two selection states, and a spacer follows it.
 */
package app.editor.model

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d_2
import app.filter.model.Composer
import app.filter.model.ComposerImpl
import app.filter.model.isSkipping
import androidx.compose.runtime.MutableState as MutableValue
import app.lazylist.ItemScope
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.util3.FilterItem
import com.evroria.legacy.app.viewmodel.MainViewModel
import v1.Modifier

/** Content of one entry in the filter row: the filter item followed by a spacer. */
class FilterItemContent(
    val viewModel: MainViewModel,
    val gpuImage: GPUImage,
    val selectedFilter: MutableValue<String>,
    val flags: Int,
    val imagePath: String,
    val selectedName: MutableValue<String>,
    val caseIndex: Int,
) : Function3<ItemScope, Composer, Int, Unit> {
    fun renderItem(scope: ItemScope, composer: Composer, changed: Int) {
        // Nothing changed: skip this group when the composer allows it
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Indices 0 to 7 each pick a named filter, and every other value falls to SKETCH. For
        // example, the caseIndex of 8 used by the row lands there, as would a negative or larger
        // index.
        val filterName = when (caseIndex) {
            0 -> FilterName.Original
            1 -> FilterName.GRAYSCALE
            2 -> FilterName.EMBOSS
            3 -> FilterName.POSTERIZE
            4 -> FilterName.TOON
            5 -> FilterName.BULGE_DISTORTION
            6 -> FilterName.SEPIA
            7 -> FilterName.SOLARIZE
            else -> FilterName.SKETCH
        }
        val filterLabel = filterName.getTextValue()

        // The last argument keeps only bits 4 to 6 of flags, shifted into place, and ORs them with
        // 0x246. For example, flags 16 gives 0x400 and so 0x646, while any flags value from 0 to
        // 15 leaves 0x246 unchanged.
        FilterItem(
            filterLabel,
            viewModel,
            gpuImage,
            selectedFilter,
            ApplyAdjustmentAction(
                caseIndex = caseIndex,
                gpuImage = gpuImage,
                selectedFilter = selectedFilter,
                selectedName = selectedName,
                viewModel = viewModel,
                imagePath = imagePath,
            ),
            composer,
            ((flags shl 6) and 0x1c00) or 0x246,
        )

        // The first entry is followed by a wider gap than the others
        val spacerH = if (caseIndex == 0) 16f else 8f
        a.d(d_2.k(Modifier.Companion, spacerH), composer, 6)
    }

    /**
     * The arguments pass straight through, so the instance can be handed to the list as an item
     * body.
     */
    override fun invoke(p1: ItemScope, p2: Composer, p3: Int) {
        renderItem(p1, p2, p3)
    }
}
