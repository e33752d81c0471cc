package app.editor.model

import androidx.compose.runtime.MutableState
import jp.co.cyberagent.android.gpuimage.GPUImage
import com.evroria.legacy.app.viewmodel.MainViewModel

// ApplyAdjustmentAction(caseIndex, gpuImage, selectedFilter, selectedName, viewModel, imagePath), as FilterItemContent
// names its arguments, is ApplyAdjustmentAction(actionType, editor, loading, applied, viewModel, filterName): the
// entry's filter index, the row's GPUImage, the row's filter-applied and edited flags, and the tool name the
// analytics event carries
@Suppress("UNCHECKED_CAST")
fun ApplyAdjustmentAction(
    caseIndex: Int,
    gpuImage: GPUImage,
    selectedFilter: MutableState<String>,
    selectedName: MutableState<String>,
    viewModel: MainViewModel,
    imagePath: String,
) = ApplyAdjustmentAction(
    caseIndex, gpuImage, selectedFilter as MutableState<Boolean>, selectedName as MutableState<Boolean>, viewModel, imagePath,
)

// app.editor.model.FilterKind is editor.FilterType (the filter entry the adjustment stack holds, which
// BitmapAdjustmentTask replays by name on save)
typealias FilterKind = editor.FilterType

// app.editor.model.FilterName is editor.FilterType (the filter row's labels)
typealias FilterName = editor.FilterType

// FilterType.getTextValue() is its textValue
fun editor.FilterType.getTextValue(): String = textValue
