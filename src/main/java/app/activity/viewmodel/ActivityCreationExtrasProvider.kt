/*
 * Supplies an activity's default view-model creation extras through a zero-argument function, so a
 * caller that needs a () -> Any can read them lazily.
 */
package app.activity.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Indexed lambda over an activity: every kind returns the activity's
 * [defaultViewModelCreationExtras].
 */
class ActivityCreationExtrasProvider(
    owner: ComponentActivity,
    kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    val kind: Int = kind
    val owner: ComponentActivity = owner

    /**
     * Every branch calls the same method, so no value of kind ever changes the result.
     */
    override fun invoke(): Any = when (kind) {
        0    -> resolveCreationExtras()
        1    -> resolveCreationExtras()
        2    -> resolveCreationExtras()
        3    -> resolveCreationExtras()
        else -> resolveCreationExtras()
    }

    fun resolveCreationExtras(): CreationExtras = owner.defaultViewModelCreationExtras
}
