package model

// model.EditorState is the app's screenstate.EditorState
typealias EditorState = screenstate.EditorState
