package futures

// futures.FutureCompleter is androidx.concurrent.futures.CallbackToFutureAdapter.Completer
typealias FutureCompleter<T0> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T0>
