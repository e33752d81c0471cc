package composition

import androidx.compose.runtime.Composer

// composition.ComposerDefaults.EMPTY is Composer.Empty (an empty remembered slot)
object ComposerDefaults {
    val EMPTY: Any = Composer.Empty
}
