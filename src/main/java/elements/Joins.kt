package elements

// elements.LazyItem is androidx.compose.ui.graphics.vector.VectorGroup
typealias LazyItem = androidx.compose.ui.graphics.vector.VectorGroup

// elements.RowScopeHolder is androidx.compose.ui.geometry.Size
typealias RowScopeHolder = androidx.compose.ui.geometry.Size
