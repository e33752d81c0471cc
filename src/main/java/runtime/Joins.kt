package runtime

import androidx.compose.runtime.Composer

// runtime.ComposeContext is Compose's Composer
typealias ComposeContext = Composer

// runtime.ComposerImpl is ComposerImpl, reached through Compose's Composer
typealias ComposerImpl = Composer

// runtime.MutableState is Compose's MutableState
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

// runtime.CompositionTrace.marker: the lowered code's composition-trace marker, read and dropped (no trace runs)
object CompositionTrace {
    val marker: Any? get() = null
}

// Composer.changedInt(v) is changed(Int)
fun Composer.changedInt(value: Int): Boolean = changed(value)

// Composer.endGroup(isNode) is ComposerImpl.end(isNode): endNode for a node, else endReplaceableGroup
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

// Composer.isSkipping() is skipping
fun Composer.isSkipping(): Boolean = skipping

// Composer.startGroup(key) is startReplaceableGroup
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

typealias Applier<T0> = androidx.compose.runtime.Applier<T0>

// runtime.ComposerContext is androidx.compose.runtime.Composer
typealias ComposerContext = androidx.compose.runtime.Composer

// runtime.SkippableUpdater is androidx.compose.runtime.SkippableUpdater
typealias SkippableUpdater<T0> = androidx.compose.runtime.SkippableUpdater<T0>

// runtime.State is androidx.compose.runtime.State
typealias State<T0> = androidx.compose.runtime.State<T0>
