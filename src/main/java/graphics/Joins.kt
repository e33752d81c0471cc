package graphics

// graphics.DrawCanvas is androidx.compose.ui.graphics.Canvas
typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
