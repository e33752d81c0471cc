package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State

// runtime.ComposerContext is Compose's Composer
typealias ComposerContext = Composer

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

// Composer.changedInt(v) is changed(Int)
fun Composer.changedInt(value: Int): Boolean = changed(value)

// Composer.currentLocals() is currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

// Composer.endGroup(isNode) is ComposerImpl.end(isNode): endNode for a node, else endReplaceableGroup
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

// Composer.isSkipping() is skipping
fun Composer.isSkipping(): Boolean = skipping

// Composer.nextSlot() is rememberedValue
fun Composer.nextSlot(): Any? = rememberedValue()

// Composer.readLocal(local) is consume
@OptIn(InternalComposeApi::class)
fun <T> Composer.readLocal(key: CompositionLocal<T>): T = consume(key)

// Composer.skipToEnd() is skipToGroupEnd
fun Composer.skipToEnd() = skipToGroupEnd()

// Composer.startGroup(key) is startReplaceableGroup
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

// Composer.updateSlot(value) is updateRememberedValue
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)
