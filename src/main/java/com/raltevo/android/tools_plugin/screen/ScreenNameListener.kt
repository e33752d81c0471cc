/*
 * Callback that receives each new screen name, which may be null.
 */
package com.raltevo.android.tools_plugin.screen

internal interface ScreenNameListener {
    fun onScreenChanged(screenName: String?)
}
