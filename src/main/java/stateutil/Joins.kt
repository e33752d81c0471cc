package stateutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// stateutil.StateUtils: mutableOf is mutableStateOf, stringOf is stringResource (tf.a shim)
object StateUtils {
    fun <T> mutableOf(value: T): MutableState<T> = mutableStateOf(value)
    fun stringOf(id: Int, composer: Composer): String = tf.a.C(id, composer)
}
