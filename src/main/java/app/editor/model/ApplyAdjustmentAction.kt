/*
 * Switches the image to one of nine filters chosen by a number. Each call records the choice
 * through kj_2.a0 and prepares the view model. It then names and applies the filter through both
 * AppUtils2 and the editor, raises the two Compose flags, and rewrites the view model's
 * adjustments map. The action keeps nothing of its own between calls: all state it changes lives
 * in the view model, the editor and the two MutableState holders passed in.
 */
package app.editor.model

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState as MutableValue
import app.filters.BulgeDistortionFilter
import app.filters.EmbossFilter
import app.filters.GrayscaleFilter
import app.filters.OriginalFilter
import app.filters.PosterizeFilter
import app.filters.SepiaFilter
import app.filters.SketchFilter
import app.filters.SolarizeFilter
import app.filters.ToonFilter
import app.image.ImageEditor
import app.util3.AppUtils2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.app.viewmodel.isProcessing
import render.setImage

/**
 * Applies the filter chosen by [actionType]. Type 0 restores the original image and clears
 * the adjustment stack; the others keep only the [Adjustment] entries and append the filter.
 */
class ApplyAdjustmentAction(
    val actionType: Int,
    val editor: ImageEditor,
    val loading: MutableValue<Boolean>,
    val applied: MutableValue<Boolean>,
    val viewModel: MainViewModel,
    val filterName: String
) : Function0<Unit> {

    /**
     * Every branch runs the same sequence in the same order: kj_2.a0 with filterName and the new
     * label, prepareFilter(loading), isProcessing cleared, currentFilterName set to the label, a
     * filter passed to AppUtils2.applyFilter and then another to editor.setFilter, and finally
     * loading and applied set to true. Type 0 also restores the bitmaps between prepareFilter and
     * clearing isProcessing.
     */
    override fun invoke() {
        // Only 0 through 7 have their own branch; any other value, including negatives and
        // anything above 7, falls into else and applies SKETCH, so 8 and 99 behave the same.
        when (actionType) {
            0 -> {
                kj_2.a0(filterName, "Original")
                viewModel.prepareFilter(loading)
                // Preview and current bitmap states are both reset to the overlay bitmap. The
                // renderer gets the same bitmap only when imageRenderer is non-null, because of
                // the safe call.
                val state = viewModel.overlayBitmap
                viewModel.previewBitmapState.set(state.get())
                viewModel.currentBitmapState.set(state.get())
                // The cast to Bitmap? lets a null overlay pass through; a value of any other type
                // would throw ClassCastException here.
                viewModel.imageRenderer?.setImage(state.get() as Bitmap?)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("Original")
                AppUtils2.applyFilter(OriginalFilter(), viewModel)
                editor.setFilter(OriginalFilter())
                loading.value = true
                applied.value = true
                // Unlike the other branches, type 0 empties the existing map in place and appends
                // no FilterKind, so after Original the stack holds neither filters nor
                // adjustments.
                viewModel.adjustmentsMap.clear()
                viewModel.adjustmentsMap.clear()
            }

            1 -> {
                kj_2.a0(filterName, "GRAYSCALE")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("GRAYSCALE")
                AppUtils2.applyFilter(GrayscaleFilter(), viewModel)
                editor.setFilter(GrayscaleFilter())
                loading.value = true
                applied.value = true
                // Adjustment entries keep their order, renumbered from 0, and earlier FilterKind values
                // are dropped, so the stack holds at most one filter. Example: {0: SEPIA, 1: CONTRAST}
                // becomes {0: CONTRAST}, and GRAYSCALE is then added under key 1.
                val newMap = LinkedHashMap<Int, Any?>()

                // Keys are walked in the old map's own order, so adjustments keep their relative
                // order. The old map is only read here and is never changed while it is being
                // walked.
                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    // A null value or a FilterKind fails this check and is skipped, so its slot
                    // vanishes instead of leaving a gap in the new keys.
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                // newMap.size equals the number of adjustments kept, so the filter always lands on
                // the next free key; an empty map becomes {0: GRAYSCALE}.
                newMap[newMap.size] = FilterKind.GRAYSCALE
                // The map is swapped for a new one by assignment rather than edited in place,
                // unlike the clear() in type 0.
                viewModel.adjustmentsMap = newMap
            }

            2 -> {
                kj_2.a0(filterName, "EMBOSS")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("EMBOSS")
                AppUtils2.applyFilter(EmbossFilter(), viewModel)
                editor.setFilter(EmbossFilter())
                loading.value = true
                applied.value = true
                // Same rebuild as in the GRAYSCALE branch, for example {0: CONTRAST, 1: TOON, 2:
                // BLUR} becomes {0: CONTRAST, 1: BLUR, 2: EMBOSS}.
                val newMap = LinkedHashMap<Int, Any?>()

                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                newMap[newMap.size] = FilterKind.EMBOSS
                viewModel.adjustmentsMap = newMap
            }

            3 -> {
                kj_2.a0(filterName, "POSTERIZE")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("POSTERIZE")
                AppUtils2.applyFilter(PosterizeFilter(), viewModel)
                editor.setFilter(PosterizeFilter())
                loading.value = true
                applied.value = true
                val newMap = LinkedHashMap<Int, Any?>()

                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                // Choosing POSTERIZE twice in a row still leaves a single POSTERIZE entry, because
                // the earlier one is a FilterKind and the loop above drops it.
                newMap[newMap.size] = FilterKind.POSTERIZE
                viewModel.adjustmentsMap = newMap
            }

            4 -> {
                kj_2.a0(filterName, "TOON")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("TOON")
                AppUtils2.applyFilter(ToonFilter(), viewModel)
                editor.setFilter(ToonFilter())
                loading.value = true
                applied.value = true
                val newMap = LinkedHashMap<Int, Any?>()

                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                newMap[newMap.size] = FilterKind.TOON
                viewModel.adjustmentsMap = newMap
            }

            5 -> {
                kj_2.a0(filterName, "BULGE_DISTORTION")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("BULGE_DISTORTION")
                // Each branch creates two separate filter instances, one for AppUtils2.applyFilter
                // and one for editor.setFilter, so the two calls never share an object.
                AppUtils2.applyFilter(BulgeDistortionFilter(), viewModel)
                editor.setFilter(BulgeDistortionFilter())
                loading.value = true
                applied.value = true
                val newMap = LinkedHashMap<Int, Any?>()

                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                newMap[newMap.size] = FilterKind.BULGE_DISTORTION
                viewModel.adjustmentsMap = newMap
            }

            6 -> {
                kj_2.a0(filterName, "SEPIA")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("SEPIA")
                AppUtils2.applyFilter(SepiaFilter(), viewModel)
                editor.setFilter(SepiaFilter())
                loading.value = true
                applied.value = true
                val newMap = LinkedHashMap<Int, Any?>()

                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                newMap[newMap.size] = FilterKind.SEPIA
                viewModel.adjustmentsMap = newMap
            }

            7 -> {
                kj_2.a0(filterName, "SOLARIZE")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("SOLARIZE")
                AppUtils2.applyFilter(SolarizeFilter(), viewModel)
                editor.setFilter(SolarizeFilter())
                loading.value = true
                applied.value = true
                val newMap = LinkedHashMap<Int, Any?>()

                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                newMap[newMap.size] = FilterKind.SOLARIZE
                viewModel.adjustmentsMap = newMap
            }

            else -> {
                // Reached for every actionType outside 0 to 7. Its map handling matches the other
                // filter branches and ends with SKETCH as the last entry.
                kj_2.a0(filterName, "SKETCH")
                viewModel.prepareFilter(loading)
                viewModel.isProcessing.set(false)
                viewModel.currentFilterName.set("SKETCH")
                AppUtils2.applyFilter(SketchFilter(), viewModel)
                editor.setFilter(SketchFilter())
                loading.value = true
                applied.value = true
                val newMap = LinkedHashMap<Int, Any?>()

                for (key in viewModel.adjustmentsMap.keys) {
                    val index = key.toInt()
                    if (viewModel.adjustmentsMap[index] is Adjustment) {
                        newMap[newMap.size] = viewModel.adjustmentsMap[index]
                    }
                }

                newMap[newMap.size] = FilterKind.SKETCH
                viewModel.adjustmentsMap = newMap
            }
        }
    }
}
