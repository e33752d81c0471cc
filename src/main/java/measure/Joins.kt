package measure

// measure.MeasureResult is androidx.compose.ui.layout.MeasureResult
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult

// measure.SubcomposeMeasureScope is androidx.compose.ui.layout.SubcomposeMeasureScope
typealias SubcomposeMeasureScope = androidx.compose.ui.layout.SubcomposeMeasureScope

// measure.MeasurePolicy is androidx.compose.ui.layout.MeasurePolicy
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
