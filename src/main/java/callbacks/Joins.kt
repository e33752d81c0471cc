package callbacks

// callbacks.ChoiceModel is the photo items' binding variable app.photopicker.ChoiceModel
typealias ChoiceModel = app.photopicker.ChoiceModel

// callbacks.ClickCallback is the bindings' click interface callback.ClickCallback
typealias ClickCallback = callback.ClickCallback

// callbacks.ClickCallback2 is the bindings' click listener callback.ClickListener
typealias ClickCallback2 = callback.ClickListener
