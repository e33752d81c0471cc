package align

import androidx.compose.ui.Alignment

// align.Alignments holds Compose's Alignment constants (Start, CenterHorizontally, TopStart, BottomCenter)
object Alignments {
    val bottomCenter: Alignment = Alignment.BottomCenter
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    val start: Alignment.Horizontal = Alignment.Start
    val topStart: Alignment = Alignment.TopStart
}
