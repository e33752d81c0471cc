package app.photopicker

// app.photopicker.AddPhotosCallbacks is app.handlers.AddPhotosCallbacks
typealias AddPhotosCallbacks = app.handlers.AddPhotosCallbacks
