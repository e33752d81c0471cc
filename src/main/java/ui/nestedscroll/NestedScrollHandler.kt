/*
 * Forwards nested-scroll calls to a scroll connection that is looked up through modifierLocal, and
 * hands out a coroutine scope from scopeProvider. Each dispatch reads the connection again at call
 * time. When no connection is found, the dispatch returns a zero value instead of failing.
 */
package ui.nestedscroll

import geometry.ClickEvent
import kotlinx.coroutines.CoroutineScope
import locals.LocalReader
import motion.BaseDownloadBinding

class NestedScrollHandler {
    var modifierLocal: LocalReader? = null
    var attachedScope: CoroutineScope? = null
    /**
     * The default reads attachedScope at each call, so setting attachedScope later takes effect
     * without replacing this provider.
     */
    var scopeProvider: () -> CoroutineScope? = { attachedScope }

    /**
     * Null when modifierLocal is unset or has no value under connectionKey.
     */
    val nestedScrollConnection: ScrollConnection?
        get() = this.modifierLocal?.current(NestedScrollLocals.connectionKey) as ScrollConnection?

    suspend fun dispatchPostFling(consumed: Long, available: Long): BaseDownloadBinding {
        // With no connection, the result is BaseDownloadBinding.zero wrapped in a new
        // BaseDownloadBinding.
        val nestedScrollConnection: ScrollConnection =
            this.nestedScrollConnection ?: return BaseDownloadBinding(
                BaseDownloadBinding.zero
            )
        return nestedScrollConnection.postFling(consumed, available)
    }

    fun dispatchScroll(source: Int, consumed: Long, available: Long): Long {
        val nestedScrollConnection: ScrollConnection? = this.nestedScrollConnection
        // With no connection, the result is ClickEvent.zero.
        return if (nestedScrollConnection != null) nestedScrollConnection.onScroll(
            source,
            consumed,
            available
        ) else ClickEvent.zero
    }

    suspend fun dispatchPreFling(available: Long): BaseDownloadBinding {
        val nestedScrollConnection: ScrollConnection? = this.nestedScrollConnection
        return if (nestedScrollConnection != null) nestedScrollConnection.preFling(available) else BaseDownloadBinding(
            BaseDownloadBinding.zero
        )
    }

    /**
     * Throws when scopeProvider returns null, for example when the default provider is in use and
     * attachedScope was never set.
     */
    fun getCoroutineScope(): CoroutineScope {
        val scope: CoroutineScope? = scopeProvider.invoke()
        if (scope != null) {
            return scope
        }
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
