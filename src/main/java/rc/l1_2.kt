package rc

import android.util.Log

/**
 * The measurement service as the database helpers in app.util3.AppUtils use it: two log channels,
 * t0 for warnings and q0 for errors. The measurement library isn't served here; its messages go to
 * android.util.Log under [tag].
 */
class l1_2(val tag: String = "FA") {
    val t0 = Channel(tag, Log.WARN)
    val q0 = Channel(tag, Log.ERROR)

    /** One log level: b(message), c(arg, message), d(arg1, arg2, message). */
    class Channel(private val tag: String, private val priority: Int) {
        fun b(message: String) {
            Log.println(priority, tag, message)
        }

        fun c(arg: Any?, message: String) {
            Log.println(priority, tag, "$message: $arg")
        }

        fun d(arg1: Any?, arg2: Any?, message: String) {
            Log.println(priority, tag, "$message: $arg1, $arg2")
        }
    }
}
