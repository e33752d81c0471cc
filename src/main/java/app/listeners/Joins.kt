package app.listeners

// app.listeners.ClickCallback is the bindings' click interface callback.ClickCallback
typealias ClickCallback = callback.ClickCallback

// app.listeners.ClickCallback2 is the bindings' click listener callback.ClickListener
typealias ClickCallback2 = callback.ClickListener
