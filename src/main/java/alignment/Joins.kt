package alignment

// alignment.AlignmentDefaults is androidx.compose.ui.Alignment
typealias AlignmentDefaults = androidx.compose.ui.Alignment
