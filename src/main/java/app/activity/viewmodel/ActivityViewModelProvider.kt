/*
 * Returns either an activity's default view-model factory or its view-model store through a
 * zero-argument function. The integer kind, fixed at construction, decides which one. invoke picks
 * the branch, and each resolve method reads the matching activity property at call time.
 */
package app.activity.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Indexed lambda over an activity: kinds 0, 2, 4, 6 and 8 return the activity's default
 * [ViewModelProvider.Factory], every other kind returns its [ViewModelStore].
 */
class ActivityViewModelProvider(
    owner: ComponentActivity,
    kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    val kind: Int = kind
    val owner: ComponentActivity = owner

    /**
     * Even kinds 0 to 8 give the factory. Odd kinds and any value outside 0 to 8 give the store,
     * so kind 4 returns the factory while kind 9 or -1 returns the store.
     */
    override fun invoke(): Any = when (kind) {
        0    -> resolveDefaultFactory()
        1    -> resolveViewModelStore()
        2    -> resolveDefaultFactory()
        3    -> resolveViewModelStore()
        4    -> resolveDefaultFactory()
        5    -> resolveViewModelStore()
        6    -> resolveDefaultFactory()
        7    -> resolveViewModelStore()
        8    -> resolveDefaultFactory()
        else -> resolveViewModelStore()
    }

    /**
     * Every branch reads the same property, so kind has no effect on which factory is returned.
     */
    fun resolveDefaultFactory(): ViewModelProvider.Factory = when (kind) {
        0    -> owner.defaultViewModelProviderFactory
        2    -> owner.defaultViewModelProviderFactory
        4    -> owner.defaultViewModelProviderFactory
        6    -> owner.defaultViewModelProviderFactory
        else -> owner.defaultViewModelProviderFactory
    }

    /**
     * Every branch here also reads one property, so any kind reaching this method gets the same
     * store.
     */
    fun resolveViewModelStore(): ViewModelStore = when (kind) {
        1    -> owner.viewModelStore
        3    -> owner.viewModelStore
        5    -> owner.viewModelStore
        7    -> owner.viewModelStore
        else -> owner.viewModelStore
    }
}
