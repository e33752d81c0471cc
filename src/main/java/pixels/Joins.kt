package pixels

// pixels.PixelSize is androidx.compose.ui.unit.IntSize
typealias PixelSize = androidx.compose.ui.unit.IntSize
