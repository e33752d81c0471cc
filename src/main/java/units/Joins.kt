package units

import androidx.compose.runtime.Composer

// units.ComposeUnits: applySetter is Updater.set on the node being emitted (i9.b_2 shim), textSize is n.sp (raw TextUnit)
object ComposeUnits {
    fun applySetter(composer: Composer, value: Any?, setter: Function2<*, *, *>) = i9.b_2.A(composer, value, setter)

    fun textSize(value: Int): Long = app.uiutil.OffsetUtils.sp(value)
}

// units.ComposeUtils: updateNode is Updater.set on the node being emitted (i9.b_2 shim), sp is n.sp (raw TextUnit)
object ComposeUtils {
    fun sp(value: Int): Long = app.uiutil.OffsetUtils.sp(value)
    fun updateNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) = i9.b_2.A(composer, value, setter)
}
