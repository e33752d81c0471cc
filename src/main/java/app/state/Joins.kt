package app.state

// app.state.EditorState is screenstate.EditorState
typealias EditorState = screenstate.EditorState

// app.state.ObservableValue is observable.ObservableValue (a MutableState) of any value
typealias ObservableValue = observable.ObservableValue<Any?>
