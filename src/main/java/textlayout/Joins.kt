package textlayout

// textlayout.TextAlign(value) is ui-text's TextAlign of that value (3 is Center)
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = g3.l_2(value)
