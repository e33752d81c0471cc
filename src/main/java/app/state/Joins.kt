package app.state

// app.state.EditorState is screenstate.EditorState
typealias EditorState = screenstate.EditorState
