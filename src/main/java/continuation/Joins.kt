package continuation

// continuation.Continuation is Kotlin's Continuation
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
