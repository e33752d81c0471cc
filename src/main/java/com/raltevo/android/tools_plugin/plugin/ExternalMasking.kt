/*
 * Exposes the plugin's shared engine and a map of reflected class names to the host SDK through a
 * single lazily created instance.
 */
package com.raltevo.android.tools_plugin.plugin

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.external.plugins.ExternalPlugin
import com.soltefen.mobile.utils.VisibleForTesting
import com.raltevo.android.tools_plugin.engine.ComposeEngine
import com.raltevo.android.tools_plugin.reflect.ReflectionLookup.getViewClass as getAndroidViewName
import com.raltevo.android.tools_plugin.reflect.ReflectionLookup.getHostClass

class ExternalMasking private constructor() : ExternalPlugin {

    companion object {

        private const val HOST_KEY = 6
        private const val REFLECTED_CLASS = 7

        @VisibleForTesting
        private var glaMonitor: ComposeEngine? = null
        private var instance: ExternalMasking? = null

        internal fun getGlaMonitor() = glaMonitor

        /**
         * The constructor is private, so every instance is created here. glaMonitor is therefore
         * set before getExternalEngine can be called, which the non-null assertion relies on.
         */
        @Synchronized
        fun getInstance() : ExternalMasking = (instance ?: ExternalMasking().apply {
            instance = this
            glaMonitor = ComposeEngine.getInstance()
        })
        const val version = 0
    }

    override fun getExternalEngine(): Glassbox.ExternalPlatformEngine {
        return getGlaMonitor()!!
    }

    override fun getExternalParams(): Map<Int, String> {
        return hashMapOf<Int, String>().apply {
            val componentActivtiyClass = getHostClass()
            // The host class entry is left out when the lookup returns null; the view class name
            // is always added.
            if (componentActivtiyClass != null) {
                put(HOST_KEY, componentActivtiyClass.name)
            }
            put(REFLECTED_CLASS, getAndroidViewName().name)
        }
    }
}
