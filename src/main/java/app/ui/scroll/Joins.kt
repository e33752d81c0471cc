package app.ui.scroll

import androidx.compose.foundation.ScrollState

// ScrollDerivedValue(state, kind) is the derived-state calculation over a scroll state: whether it has scrolled
class ScrollDerivedValue(private val state: ScrollState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = state.value > 0
}

// ScrollPosition is foundation's ScrollState
typealias ScrollPosition = ScrollState

// ScrollState.position() is ScrollState.value
fun ScrollState.position(): Int = value
