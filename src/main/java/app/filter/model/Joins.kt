package app.filter.model

// app.filter.model.StateHolder, where the Java copy StateHolder.java stays out, is the runtime-saveable SaveableStateHolder
typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
