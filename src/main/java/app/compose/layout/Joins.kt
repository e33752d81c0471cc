package app.compose.layout

// app.compose.layout.MeasurePolicy is androidx.compose.ui.layout.MeasurePolicy
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
