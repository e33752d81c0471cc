/*
 * Turns navigation events into Glassbox screen starts and keeps at most one NavHost attached,
 * because attach releases the previous host before wrapping the new object.
 */
package com.raltevo.android.tools_plugin.screen

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import com.raltevo.android.tools_plugin.navigation.NavHost
import com.raltevo.android.tools_plugin.reflect.ReflectionLookup.toInspectable

internal class ScreenNameTracker : ScreenNameListener {

    private var navHost: NavHost? = null
    private val logger: Logger = LogFactory.getLogger(ScreenNameTracker::class.java)
    private var screenType = 100

    fun release(){
        navHost?.run {
            clear()
            navHost = null
        }
    }
    /**
     * A null name is only logged, and no screen is started.
     */
    override fun onScreenChanged(screenName: String?) = when (screenName) {
        null -> logger.log('s', "Error occured screen name from navHost returned as NULL!")
        else -> Glassbox.startScreen(screenName, screenType)
    }

    /**
     * Returns false and leaves screenType unchanged when the object cannot be wrapped. On success,
     * the new type applies to every later screen start.
     */
    fun attach(o: Any?, screenType: Int): Boolean {
        release()
        navHost = toInspectable(o)
        return navHost?.let {
            this@ScreenNameTracker.screenType = screenType
            it.register(this)
            true
        } ?: run {
            logger.log('e', "Couldn't initialize the NavHost listener due to library not being implemented")
            false
        }
    }
}
