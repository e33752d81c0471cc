package app.ui.home

// app.ui.home.MutableStateSlot is the home list's data, animation's MutableTransitionState of its items
// (AppUtils.mainContent's data)
typealias MutableStateSlot = androidx.compose.animation.core.MutableTransitionState<List<Any?>>
