package callbacks

// callbacks.QuadFunction is a four-argument function (Kotlin's Function4)
typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>
