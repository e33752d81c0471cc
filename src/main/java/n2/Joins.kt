package n2

// n2.k0_2 is androidx.compose.ui.layout.MeasurePolicy
typealias k0_2 = androidx.compose.ui.layout.MeasurePolicy
