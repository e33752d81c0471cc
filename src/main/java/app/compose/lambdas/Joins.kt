package app.compose.lambdas

// app.compose.lambdas.LazyRowScope is androidx.compose.foundation.lazy.LazyListScope
typealias LazyRowScope = androidx.compose.foundation.lazy.LazyListScope

// app.compose.lambdas.PagerState is foundation's PagerState
typealias PagerState = androidx.compose.foundation.pager.PagerState

// app.compose.lambdas.ComposableFunction3 is Kotlin's Function3 (a composable lambda's (scope, composer, changed) form)
typealias ComposableFunction3<P1, P2, P3, R> = Function3<P1, P2, P3, R>

// PagerState.currentPage() is its currentPage
fun androidx.compose.foundation.pager.PagerState.currentPage(): Int = currentPage

// LazyRowScope.item(key, content) with the composable lambda f_2.z builds is LazyListScope.item; the lambda is handed
// on uncast (Kotlin's function-type cast takes a composable lambda for a two-argument function)
fun androidx.compose.foundation.lazy.LazyListScope.item(key: Any?, content: androidx.compose.runtime.internal.ComposableLambda) =
    item(key, null, uncastContent(content))

@Suppress("UNCHECKED_CAST")
private fun <T> uncastContent(value: Any?): T = value as T
