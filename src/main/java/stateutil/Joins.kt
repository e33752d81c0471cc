package stateutil

import androidx.compose.runtime.Composer

// stateutil.StateUtils: mutableOf is mutableStateOf (a StateSlot, also the app's MutableValue), stringOf is stringResource (tf.a shim)
object StateUtils {
    fun mutableOf(value: Any?): StateSlot = StateSlot(value)
    fun stringOf(id: Int, composer: Composer): String = tf.a.C(id, composer)
}
