package editor

// editor.EditorState is screenstate.EditorState
typealias EditorState = screenstate.EditorState

// editor.FlowState is the user flow (screenstate.UserFlow)
typealias FlowState = screenstate.UserFlow
