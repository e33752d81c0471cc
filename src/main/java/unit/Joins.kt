package unit

// unit.Constraints is androidx.compose.ui.unit.Constraints
typealias Constraints = androidx.compose.ui.unit.Constraints

// unit.ScreenDensity is androidx.compose.ui.unit.Density
typealias ScreenDensity = androidx.compose.ui.unit.Density
