/*
 * Hosts an Android View inside Compose by building a LayoutNode through ViewFactoryHolder and
 * driving it from composition. AndroidView forwards to AndroidViewWithReset. AndroidViewWithReset
 * captures composition locals and the composite key hash during composition, then emits a reusable
 * or a plain node depending on whether a reset callback is given. createViewFactoryHolder returns
 * the lambda that builds the holder when a node is first inserted. updateViewHolderParams pushes
 * the captured values onto the holder on insertion and whenever they change. Every setter reaches
 * the holder through requireViewFactoryHolder, so the setters only work on nodes that this factory
 * lambda produced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.util3

import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.NoOpUpdate
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A version of the AndroidView implementation for wrapping legacy views.
 *
 * @param factory The block creating the [View] to be composed.
 * @param modifier The modifier to be applied to the layout.
 * @param update A callback to be invoked after the layout is inflated to handle view updates.
 */
@androidx.compose.runtime.Composable
fun AndroidView(
    factory: (android.content.Context) -> android.view.View,
    modifier: Modifier = Modifier,
    update: (android.view.View) -> Unit = NoOpUpdate,
) {
    // Passing a null reset selects the plain ComposeNode branch, so the view is not reused and
    // release does nothing.
    AndroidViewWithReset(
        factory = factory,
        modifier = modifier,
        reset = null,
        release = NoOpUpdate,
        update = update,
    )
}

/**
 * A version of the AndroidView implementation for wrapping legacy views.
 * When a reset callback is supplied, the view is placed in a reusable node.
 *
 * @param factory The block creating the [View] to be composed.
 * @param modifier The modifier to be applied to the layout.
 * @param reset A callback executed whenever the composition reuses an existing view.
 * @param release A callback executed when this node leaves the composition.
 * @param update A callback to be invoked after the view has been inflated or reused.
 */
@androidx.compose.runtime.Composable
fun AndroidViewWithReset(
    factory: (android.content.Context) -> android.view.View,
    modifier: Modifier = Modifier,
    reset: ((android.view.View) -> Unit)? = null,
    release: (android.view.View) -> Unit = NoOpUpdate,
    update: (android.view.View) -> Unit = NoOpUpdate,
) {
    // These values are read here because the update lambdas below are not composable, so
    // CompositionLocal values must be captured beforehand.
    val compositeKeyHash = currentCompositeKeyHash
    // materialize resolves composed modifier elements against the current composer, so the holder
    // receives an already resolved modifier chain.
    val materializedModifier = currentComposer.materialize(modifier)
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionLocalMap = currentComposer.currentCompositionLocalMap
    val lifecycleOwner = LocalLifecycleOwner.current
    val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current

    // A non-null reset makes the node reusable: Compose may keep the LayoutNode and its view when
    // content is recycled, and resetBlock is stored on the holder for that case. Without it, a
    // removed node is discarded, and a later insertion runs the factory again.
    if (reset != null) {
        // Each set call stores its value on the holder when the node is created, and again only
        // when the value differs from the one in the previous composition.
        ReusableComposeNode<LayoutNode, UiApplier>(
            factory = createViewFactoryHolder(factory),
            update = {
                updateViewHolderParams(
                    materializedModifier,
                    compositeKeyHash,
                    density,
                    lifecycleOwner,
                    savedStateRegistryOwner,
                    layoutDirection,
                    compositionLocalMap,
                )
                set(reset) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.resetBlock = it }
                set(update) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.updateBlock = it }
                set(release) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.releaseBlock = it }
            },
        )
    } else {
        ComposeNode<LayoutNode, UiApplier>(
            factory = createViewFactoryHolder(factory),
            update = {
                updateViewHolderParams(
                    materializedModifier,
                    compositeKeyHash,
                    density,
                    lifecycleOwner,
                    savedStateRegistryOwner,
                    layoutDirection,
                    compositionLocalMap,
                )
                set(update) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.updateBlock = it }
                set(release) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.releaseBlock = it }
            },
        )
    }
}

/**
 * checkNotNull throws IllegalStateException when the node has no interop holder, which is the case
 * for any LayoutNode not built by createViewFactoryHolder. The cast widens the holder's view type
 * to plain View without a runtime check.
 */
fun LayoutNode.requireViewFactoryHolder(): ViewFactoryHolder<android.view.View> {
    @Suppress("UNCHECKED_CAST")
    return checkNotNull(interopViewFactoryHolder) as ViewFactoryHolder<android.view.View>
}

/**
 * Captures the context, parent composition reference, saveable registry and owner during
 * composition. It returns a non-composable lambda that the node emitter calls only when it must
 * create a node, and each call builds a fresh holder.
 */
@androidx.compose.runtime.Composable
fun createViewFactoryHolder(factory: (android.content.Context) -> android.view.View): () -> LayoutNode {
    val compositeKeyHash = currentCompositeKeyHash
    val context = LocalContext.current
    val parentReference = rememberCompositionContext()
    val stateRegistry = LocalSaveableStateRegistry.current
    // Requires the current LocalView to implement Owner; otherwise the cast throws
    // ClassCastException during composition.
    val owner = LocalView.current as Owner
    return {
        ViewFactoryHolder(
            context,
            factory,
            parentReference,
            stateRegistry,
            compositeKeyHash,
            owner,
        ).layoutNode
    }
}

/**
 * Shared by both node variants, so reusable and plain nodes receive the same holder state.
 * Composition locals are applied first and the key hash last.
 */
fun Updater<LayoutNode>.updateViewHolderParams(
    modifier: Modifier,
    compositeKeyHash: Int,
    density: Density,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    layoutDirection: LayoutDirection,
    compositionLocalMap: CompositionLocalMap,
) {
    set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
    set(modifier) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.modifier = it }
    set(density) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.density = it }
    set(lifecycleOwner) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.lifecycleOwner = it }
    set(savedStateRegistryOwner) { val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder(); holder.savedStateRegistryOwner = it }
    set(layoutDirection) {
        val holder: ViewFactoryHolder<android.view.View> = requireViewFactoryHolder()
        // Maps the Compose enum onto android.util.LayoutDirection ints. The when is an exhaustive
        // expression over Ltr and Rtl, so a new enum value would fail to compile here.
        holder.layoutDirection =
            when (it) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
    }
    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
}
