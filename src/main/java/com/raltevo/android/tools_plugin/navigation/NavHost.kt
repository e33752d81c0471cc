/*
 * Lets a navigation source report screen changes to a listener and be detached.
 */
package com.raltevo.android.tools_plugin.navigation

import com.raltevo.android.tools_plugin.screen.ScreenNameListener

internal interface NavHost {

    fun clear()
    fun register(listener: ScreenNameListener)
}
