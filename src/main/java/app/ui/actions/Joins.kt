package app.ui.actions

// app.ui.actions.ValueHolder is the runtime's MutableState (the remembered states the actions read and write)
typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>
