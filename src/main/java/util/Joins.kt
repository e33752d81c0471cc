package util

import androidx.compose.runtime.Composer
import app.uiutil.OffsetUtils

// util.UiUtils: setValue is Updater.set(value, setter), sp the raw TextUnit of n.sp (app.uiutil shim)
object UiUtils {
    fun setValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = OffsetUtils.set(composer, value, setter)
    fun sp(value: Int): Long = OffsetUtils.sp(value)
}

typealias JsonUtils = app.util.JsonUtils
