package clicks

// clicks.OrderClickAction(item, onOpen, context, kind) is app.actions.ActionHandler (18: an edit tile of the profile's
// edits, opened when done, a toast while still processing). ActionHandler is still out of the build, so this stands
// apart from a Joins.kt.
typealias OrderClickAction = app.actions.ActionHandler
