package mg

import android.app.Application
import app.home.model.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base that EvroRiaApp extends, in place of the base class that Hilt generates for an
 * application: the app's classes get their collaborators without Hilt's code generation, from the
 * hand-written [AppComponent].
 */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    private val appComponent by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = appComponent
}
