package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import com.evroria.legacy.common.ApplicationInstance

/**
 * The app's outlined helpers. y, which observes a LiveData for MainActivity, stands beside
 * MainActivityObserver as an extension of this object.
 */
object qk_2 {
    /** A backend call went through: sets the token-refresh flag to [refreshRequested] and hands on [result]. */
    @JvmStatic
    fun m(app: ApplicationInstance, refreshRequested: Boolean, result: Any?): Any? {
        app.isNewRefreshTokenRequested = refreshRequested
        return result
    }

    /**
     * A new click callback that calls [callback], remembered in [composer]'s current slot. [id]
     * numbered the shrinker's merged lambda; every one of them only calls the callback.
     */
    @JvmStatic
    fun h(callback: () -> Any?, id: Int, composer: Composer): () -> Unit {
        val click: () -> Unit = { callback() }
        composer.updateRememberedValue(click)
        return click
    }

    /** Ends four groups (a node's where the flag is true), then the restart group, whose scope it returns. */
    @JvmStatic
    fun r(composer: Composer, node1: Boolean, node2: Boolean, node3: Boolean, node4: Boolean): ScopeUpdateScope? {
        for (node in booleanArrayOf(node1, node2, node3, node4)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
        return composer.endRestartGroup()
    }
}
