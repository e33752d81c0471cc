package ak

// ak.f_2 is Kotlin's Continuation
typealias f_2 = kotlin.coroutines.Continuation<Any?>
