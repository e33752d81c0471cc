/*
 * Stores the app object in ApplicationInstance once the base onCreate has run.
 */
package com.evroria

import com.evroria.legacy.common.ApplicationInstance
import mg.BaseApplication

class EvroRiaApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ApplicationInstance.setInstance(this)
    }
}
