package style

// style.StyleSet is the pack sheet's screen state (state.ScreenState), handed on to the sheets
typealias StyleSet = state.ScreenState
