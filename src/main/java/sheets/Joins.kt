package sheets

// sheets.PackBottomSheetState is the screen state HomeScreen remembers and hands to the pack sheet (state.ScreenState)
typealias PackBottomSheetState = state.ScreenState
