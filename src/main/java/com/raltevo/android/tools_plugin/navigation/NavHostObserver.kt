/*
 * Bridges a NavHostController, passed in untyped, to a ScreenNameListener by forwarding each
 * destination change as the destination route. register subscribes and immediately replays the top
 * back-stack entry. clear unsubscribes and drops both references, after which register only logs
 * an error.
 */
package com.raltevo.android.tools_plugin.navigation

import android.os.Bundle
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import com.raltevo.android.tools_plugin.screen.ScreenNameListener
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

internal class NavHostObserver(navHostController: Any) : NavHost, NavController.OnDestinationChangedListener {

    private var navController: NavHostController? = null
    private var screenListener: ScreenNameListener? = null
    private val logger: Logger = LogFactory.getLogger(NavHostObserver::class.java)

    /**
     * A wrong type or a null argument makes the cast throw. The exception is caught and
     * navController stays null, so later calls do nothing.
     */
    init {
        try {
            navController = navHostController as NavHostController
        } catch (t: Throwable) {
            logger.log('e', "error initializing NavHost", t)
        }
    }

    override fun clear() {
        navController?.removeOnDestinationChangedListener(this)
        navController = null
        screenListener = null
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        args: Bundle?
    ) {
        // The route may be null; the listener is still called and decides how to handle it.
        when {
            null == screenListener -> logger.log('e', "ERROR, attempting to send navigation event on Null listener! ")
            else -> screenListener?.onScreenChanged(destination.route)
        }
    }

    override fun register(listener: ScreenNameListener) = navController?.run {
        screenListener = listener
        addOnDestinationChangedListener(this@NavHostObserver)
        // report the current destination, if any, right after subscribing
        if (currentBackStack.value.isNotEmpty()) {
            val last = currentBackStack.value.last()
            onDestinationChanged(this, last.destination, last.arguments)
        }
        logger.log('d', "successfully registered Navigation listener")
    } ?: logger.log('e', "Something went wrong, couldn't registered Navigation listener")
}
