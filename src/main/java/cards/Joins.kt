package cards

// cards.LoadingStateUpdater(state, kind) is the app's StateUpdater over that state (an image's onSuccess: the state turns false)
@Suppress("UNCHECKED_CAST")
fun LoadingStateUpdater(state: app.filter.model.MutableValue, kind: Int): app.profile.StateUpdater =
    app.profile.StateUpdater(state as androidx.compose.runtime.MutableState<Any>, kind)

// cards.OrderDialogAction is the app's StatusAction (kind 0 shows a failed order's popup, kind 1 hides it)
typealias OrderDialogAction = app.profile.StatusAction
