package n2
// n2.k0_2 is Compose's MeasurePolicy

typealias k0_2 = androidx.compose.ui.layout.MeasurePolicy
