package v0

// v0.x_2 is androidx.compose.foundation.layout.ColumnScope
typealias x_2 = androidx.compose.foundation.layout.ColumnScope

// v0.y_2 is androidx.compose.foundation.layout.ColumnScope
typealias y_2 = androidx.compose.foundation.layout.ColumnScope
