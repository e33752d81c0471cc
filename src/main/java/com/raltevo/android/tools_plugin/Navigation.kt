/*
 * Hands a navigation controller and an interval, 700 by default, to the monitor.
 */
package com.raltevo.android.tools_plugin

import com.raltevo.android.tools_plugin.plugin.ExternalMasking

fun navigationObserver(navController: Any, interval: Int = 700) {
    ExternalMasking.getGlaMonitor()?.attach(navController, interval)
}
