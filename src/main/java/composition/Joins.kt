package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater

// composition.ComposerDefaults.EMPTY is Composer.Empty (an empty remembered slot)
object ComposerDefaults {
    val EMPTY: Any = Composer.Empty
}

// composition.ComposerHandle is Compose's Composer
typealias ComposerHandle = Composer

// composition.ComposerState is Compose's Composer
typealias ComposerState = Composer

// composition.NodeApplier is the runtime's Applier, the only one layout nodes may be emitted into
typealias NodeApplier = Applier<*>

// CompositionDebug.marker is the runtime's isTraceInProgress()
object CompositionDebug {
    val marker: Boolean get() = androidx.compose.runtime.isTraceInProgress()
}

// NodeUpdater(composer) is the runtime's SkippableUpdater around the composer, boxed for a materializer
fun NodeUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

// NodeUpdater.begin is SkippableUpdater's constructor-impl (the composer itself), wrap its box-impl
object NodeUpdater {
    fun begin(composer: Composer): Composer = composer
    fun wrap(composer: Composer): Any = SkippableUpdater<Any?>(composer)
}

// changedInt is Composer.changed(Int)
fun Composer.changedInt(value: Int): Boolean = changed(value)

// changedValue is Composer.changed(Any?)
fun Composer.changedValue(value: Any?): Boolean = changed(value)

// closeGroup is Composer.endReplaceableGroup
fun Composer.closeGroup() = endReplaceableGroup()

// closeNode is Composer.endNode
fun Composer.closeNode() = endNode()

// currentApplier is Composer.applier
fun Composer.currentApplier(): Applier<*> = applier

// currentLocalMap is Composer.currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

// currentLocals is Composer.currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

// endGroup(isNode) is ComposerImpl.end(isNode): endNode for a node, else endReplaceableGroup
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

// isInserting is Composer.inserting
fun Composer.isInserting(): Boolean = inserting

// isSkipping is Composer.skipping
fun Composer.isSkipping(): Boolean = skipping

// peekRememberedValue is Composer.rememberedValue
fun Composer.peekRememberedValue(): Any? = rememberedValue()

// startGroup is Composer.startReplaceableGroup
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)
