package com.raltevo.android.tools_plugin.navigation

import android.os.Bundle
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import com.raltevo.android.tools_plugin.screen.ScreenNameListener
import androidx.navigation.NavController as m_2
import f5.u_2
import androidx.navigation.NavHostController as z_2

internal class NavHostObserver(navHostController: Any) : NavHost {

    private var navController: z_2? = null
    private var screenListener: ScreenNameListener? = null
    private val logger: Logger = LogFactory.getLogger(NavHostObserver::class.java)

    /**
     * If the cast fails, navController stays null, so register only logs and clear does nothing.
     */
    init {
        try {
            navController = navHostController as z_2
        } catch (t: Throwable) {
            logger.log('e', "error initializing NavHost", t)
        }
    }

    override fun clear() {
        // Unsubscribe before dropping the reference; once it is null the observer cannot be
        // removed.
        navController?.r?.remove(this)
        navController = null
        screenListener = null
    }

    fun onDestinationChanged(
        controller: m_2,
        destination: u_2,
        args: Bundle?
    ) {
        // Events arriving before register or after clear are logged and dropped.
        when {
            null == screenListener -> logger.log('e', "ERROR, attempting to send navigation event on Null listener! ")
            else -> screenListener?.onScreenChanged(destination.r0)
        }
    }

    /**
     * Returns Unit either way; with no controller the failure is only logged.
     */
    override fun register(listener: ScreenNameListener) = navController?.run {
        r.add(this@NavHostObserver)
        // report the current destination, if any, right after subscribing
        if (g.isNotEmpty()) {
            val last = g.last()
            onDestinationChanged(this, last.l0, last.a())
        }
        screenListener = listener
        logger.log('d', "successfully registered Navigation listener")
    } ?: logger.log('e', "Something went wrong, couldn't registered Navigation listener")
}
