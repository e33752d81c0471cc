package observers

// observers.NullableFunctionObserver is app.upload.FunctionObserver
typealias NullableFunctionObserver = app.upload.FunctionObserver
