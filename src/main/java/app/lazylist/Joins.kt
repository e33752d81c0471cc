package app.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambdas.item

// app.lazylist.ItemScope is foundation's LazyItemScope
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope

// ListScope.addItem(scope, key, content, mask) is LazyListScope.item(key, content) with item's default content type
// (the scope itself is foundation's LazyListScope)
object ListScope {
    fun addItem(scope: LazyListScope, key: Any?, content: ComposableLambda, mask: Int) = scope.item(key, content)
}
