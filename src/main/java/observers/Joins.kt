package observers

// observers.NullableFunctionObserver is app.upload.FunctionObserver
typealias NullableFunctionObserver = app.upload.FunctionObserver

// observers.RewardEventObserver(kind, owner, payload) is app.upload.ResultObserver (2: the reward callback then the view model; other kinds the view model then the result callback)
typealias RewardEventObserver = app.upload.ResultObserver
