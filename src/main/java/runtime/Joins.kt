package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State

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

// runtime.ComposerContextImpl is ComposerImpl, reached through Compose's Composer
typealias ComposerContextImpl = Composer

// runtime.MutableValueHolder is Compose's MutableState
typealias MutableValueHolder<T> = MutableState<T>

// runtime.NodeApplier is the runtime's Applier, the only one layout nodes may be emitted into
typealias NodeApplier = Applier<*>

// runtime.TraceKeys.providerKey: the lowered code's composition-trace marker, read and dropped (no trace runs)
object TraceKeys {
    val providerKey: Any? get() = null
}

// runtime.UpdaterScope(composer) is the runtime's SkippableUpdater around the composer (boxed for a materializer)
typealias UpdaterScope = SkippableUpdater<Any?>

// runtime.ValueSource is Compose's State
typealias ValueSource<T> = State<T>

// Composer.currentLocals() is currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

// Composer.nextSlot() is rememberedValue
fun Composer.nextSlot(): Any? = rememberedValue()

// Composer.readLocal(local) is consume
@OptIn(InternalComposeApi::class)
fun <T> Composer.readLocal(key: CompositionLocal<T>): T = consume(key)

// Composer.skipToEnd() is skipToGroupEnd
fun Composer.skipToEnd() = skipToGroupEnd()

// Composer.updateSlot(value) is updateRememberedValue
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

// runtime.MutableBox<T> is Compose's MutableState<T>
typealias MutableBox<T> = androidx.compose.runtime.MutableState<T>

// runtime.ComposerMarkers.marker: the lowered code's composition-trace marker, read and dropped (no trace runs)
object ComposerMarkers {
    val marker: GroupMarker get() = null
}

// runtime.CompositionLocalMap is androidx.compose.runtime.CompositionLocalMap
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap

// runtime.GroupMarker is the type of that marker (nothing is read from it)
typealias GroupMarker = Any?

// Composer.currentLocalMap() is currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

// Composer.end(isNode) is ComposerImpl.end(isNode): endNode for a node, else endReplaceableGroup
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
