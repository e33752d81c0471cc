package app.filter.model

// app.filter.model.StateHolder, where the Java copy StateHolder.java stays out, is the runtime-saveable SaveableStateHolder
typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

// app.filter.model.m1_2 is androidx.compose.runtime.MutableState
typealias m1_2<T0> = androidx.compose.runtime.MutableState<T0>

// app.filter.model.s2_2 is androidx.compose.runtime.SkippableUpdater
typealias s2_2<T0> = androidx.compose.runtime.SkippableUpdater<T0>
