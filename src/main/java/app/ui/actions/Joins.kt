package app.ui.actions
// app.ui.actions.ValueHolder is the runtime's MutableState (the remembered states the actions read and write)

typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>

typealias AnimationSpec<T0> = androidx.compose.animation.core.TweenSpec<T0>

// app.ui.actions.PositionHolder is androidx.compose.animation.core.Animatable
typealias PositionHolder<T0, T1> = androidx.compose.animation.core.Animatable<T0, T1>

// app.ui.actions.s0_2 is androidx.compose.runtime.MutableState
typealias s0_2<T0> = androidx.compose.runtime.MutableState<T0>

// app.ui.actions.NeedHelpItem is support.NeedHelpItem (a support sheet row: tag and text)
typealias NeedHelpItem = support.NeedHelpItem
