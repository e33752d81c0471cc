package callback

// callback.ClickCallbackListener is the bindings' click listener ClickListener
typealias ClickCallbackListener = ClickListener
