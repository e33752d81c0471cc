package mg

import android.app.Application

/**
 * The base that EvroRiaApp extends, in place of the base class that Hilt generates for an
 * application: the app's classes get their collaborators without Hilt's code generation.
 */
open class BaseApplication : Application()
