package app.filter.model

// app.filter.model.Composer is androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer

// app.filter.model.j_2 is androidx.compose.runtime.Composer
typealias j_2 = androidx.compose.runtime.Composer

// app.filter.model.m1_2 is androidx.compose.runtime.MutableState
typealias m1_2<T0> = androidx.compose.runtime.MutableState<T0>

// app.filter.model.s2_2 is androidx.compose.runtime.SkippableUpdater
typealias s2_2<T0> = androidx.compose.runtime.SkippableUpdater<T0>

// app.filter.model.u1_2 is androidx.compose.runtime.CompositionLocalMap
typealias u1_2 = androidx.compose.runtime.CompositionLocalMap

// app.filter.model.z_2 is androidx.compose.runtime.Composer
typealias z_2 = androidx.compose.runtime.Composer
