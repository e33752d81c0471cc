package strings

import androidx.compose.runtime.Composer

// strings.StringResources: string(id, composer) is stringResource(id), formatted(id, args, composer)
// stringResource(id, *args), in the caller's composer
object StringResources {
    fun string(id: Int, composer: Composer): String = tf.a.C(id, composer)

    fun formatted(id: Int, formatArgs: Array<Any>, composer: Composer): String = String.format(tf.a.C(id, composer), *formatArgs)
}
