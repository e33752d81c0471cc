package g3

import androidx.compose.ui.text.style.TextAlign

// g3.l_2(value) is the TextAlign of that value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End)
fun l_2(value: Int): TextAlign = TextAlign.values()[value - 1]
