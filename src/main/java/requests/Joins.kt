package requests

// requests.RequestCodeKind is com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
typealias RequestCodeKind = com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
