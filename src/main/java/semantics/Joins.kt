package semantics

// semantics.SemanticsSettings is androidx.compose.ui.semantics.SemanticsConfiguration
typealias SemanticsSettings = androidx.compose.ui.semantics.SemanticsConfiguration
