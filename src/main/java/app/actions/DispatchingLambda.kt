/*
 * Runs one of many small behaviours chosen by caseIndex, each reading its two captured values,
 * first and second, through casts that are fixed for that case. invoke is the entry point. It
 * computes the result-producing cases inline, forwards cases 6, 8 and 24 to invokeCondition, and
 * sends every other index to invokeAction, returning Unit for those. invokeCondition's else branch
 * serves any index other than 6 and 8, which is how 24 reaches the grid paging check, and
 * invokeAction's else branch serves any index it does not list with the onboarding purchase flow.
 * Nothing is kept between calls except what the captured objects hold, so an index paired with the
 * wrong values fails with ClassCastException at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.foundation.text.InternalFoundationTextApi::class)

package app.actions

import android.content.Context
import android.content.res.Resources
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState as l0_2
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as t0_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as x_2
/* Used only by the library code commented out below (cases 9 and 20):
import androidx.compose.material3.o2_2
*/
import androidx.compose.material3.SheetState as v1_2
import androidx.compose.material3.SheetValue as w1_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.compose.DialogNavigator as l_2
import androidx.navigation.compose.n_2
import app.support.SharedHelpers
import app.feed.GridScrollTask
import app.items.ProfileItem
import app.onboarding.OnboardingFragment
import ui.plan.PlanItem
import app.upload.model.PageLoadState
import app.upload.UploadPhotosFragment
import androidx.lifecycle.k
import observable.targetState
import observable.update
/*
import bytes.SourceUtils
*/
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import com.evroria.ui.presentation.BottomSheetType
import core.LazyValue
import androidx.datastore.DataStoreSingletonDelegate as StoreDescriptor
/*
import decoding.ImageConstants
import decoding.ImageDecodeListener
import decoding.ImageFetcher
import decoding.ImageRequest
import decoding.ImageSource
import decoding.ImageSourceWrapper
*/
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl as EventNode
import androidx.compose.ui.draw.CacheDrawScope
import extras.EmptyExtras
import extras.ModelExtras
import geometry.Bounds
import androidx.compose.ui.geometry.Offset as Point
import graphics.DrawCanvas
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as GridIntervalContent
import grid.GridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl as GridItemProvider
import grid.GridState
import androidx.compose.ui.focus.FocusTargetNode as InputNode
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as LocalConsumerNode
import modifier.ModifierNode
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.node.LookaheadDelegate as Coordinator
import node.DelegatingModifierNode
import androidx.compose.ui.node.NodeCoordinator as DrawingCoordinator
import androidx.compose.ui.node.LayoutNode as LayoutTreeNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate as LookaheadPass
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate as MeasurePass
import node.SemanticsProvider
import androidx.compose.ui.node.LayoutNode.UsageByParent as UsageKind
import overlay.OverlayLayout
import pixels.PixelSize
import androidx.compose.ui.geometry.Offset as pointOf
import semantics.SemanticsSettings
import staggeredgrid.StaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent as StaggeredIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl as StaggeredItemProvider
import state.MutableValueState
import state.ValueState
import androidx.compose.foundation.text.TextFieldState as EditableTextState
import androidx.compose.foundation.text.Handle as HandleKind
import androidx.compose.foundation.text.selection.getHorizontalPosition
import textinput.EditorValue
import textinput.KeyboardSettings
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionController
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.geometry.toRect
import vectors.GrowableArray
import androidx.compose.ui.node.pop
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode as ViewportNode
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Function object shared by several call sites: [caseIndex] picks the behaviour,
 * [first] and [second] hold the captured values.
 */
class DispatchingLambda(
   @JvmField val caseIndex: Int,
   @JvmField val first: Any?,
   @JvmField val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

   /**
    * Fixes caseIndex at 13 and swaps the arguments so the reference lands in first and the layout
    * node in second, matching the casts in invokeAction's case 13.
    */
   internal constructor(node: LayoutTreeNode, configRef: Ref.ObjectRef<*>) : this(13, configRef, node)

   /** Cases that produce a boolean result. */
   fun invokeCondition(): Boolean {
      // Only 6 and 8 are matched by index; every other value, 24 included, runs the paging check
      // in the else branch, and each branch returns explicitly.
      when (caseIndex) {
         // Passes the keyboard settings' IME action to the text field state's handler and always
         // reports true, whatever the handler does.
         6 -> {
            val onImeAction = (first as EditableTextState).onImeActionPerformed
            val imeAction = (second as KeyboardSettings).imeAction
            onImeAction.invoke(imeAction)
            return true
         }
         8 -> {
            val sheetState = first as v1_2
            // The sheet moves only if confirmValueChange accepts PartiallyExpanded; partialExpand
            // suspends, so it is launched in the supplied scope and this call returns true at once
            // either way.
            if (sheetState.anchoredDraggableState.confirmValueChange.invoke(w1_2.PartiallyExpanded)) {
               (second as CoroutineScope).launch(
                  block = { sheetState.partialExpand() }
               )
            }
            return true
         }
         else -> {
            // Reports whether the grid is within four items of its end. With 20 items the
            // threshold is 16: a last visible index of 15 gives false, and 16 or more gives true.
            // With no visible items, -9 stands in for the index and the result is false for any
            // item count.
            val model = first as MainViewModel
            val loading = model.showLoader.value
            // Only while no loader is showing and pagination is not exhausted does reaching the
            // threshold also set loadMoreRequested.
            if (!loading && model.pageLoadState() != PageLoadState.PAGINATION_EXHAUST) {
               val gridState = second as GridState
               val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull() as GridItemInfo?
               return if ((lastVisible?.index ?: -9) < gridState.layoutInfo.totalItemsCount - 4) {
                  false
               } else {
                  model.loadMoreRequested.value = true
                  true
               }
            } else {
               // Same threshold test as above, but it never requests more, so true here only
               // reports nearness to the end.
               val gridState = second as GridState
               val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull() as GridItemInfo?
               return if ((lastVisible?.index ?: -9) < gridState.layoutInfo.totalItemsCount - 4) {
                  false
               } else {
                  true
               }
            }
         }
      }
   }

   /**
    * Boolean cases return through invokeCondition; any index not listed here runs invokeAction and
    * yields Unit.
    */
   override fun invoke(): Any? {
      return when (caseIndex) {
         // Builds a lazy grid item provider from the current interval content and a key-to-index
         // map built over the grid state's nearestRange together with that content.
         1 -> {
            val content = (first as ValueState<*>).value as GridIntervalContent
            val gridState = second as GridState
            val keyIndexMap = t0_2(gridState.nearestRange, content)
            GridItemProvider(gridState, content, keyIndexMap)
         }
         // Returns a float position. When the list can scroll forward it returns itemCount + 1.
         // Otherwise it adds the first visible item's scroll offset divided by 100000 to its
         // index, so index 3 with offset 250 gives 3.0025.
         2 -> {
            val itemProvider = (first as Function0<*>).invoke() as x_2
            val scrollState = second as l0_2
            if (scrollState.canScrollForward) itemProvider.itemCount + 1.0f else scrollState.firstVisibleItemIndex + scrollState.firstVisibleItemScrollOffset / 100_000f
         }
         // Same construction as case 1, applied to the staggered grid's content and state.
         3 -> {
            val content = (first as ValueState<*>).value as StaggeredIntervalContent
            val gridState = second as StaggeredGridState
            val keyIndexMap = t0_2(gridState.nearestRange, content)
            StaggeredItemProvider(gridState, content, keyIndexMap)
         }
         // Uses the given bounds when present. Otherwise it returns the node's own size as a rect
         // at the origin, or null when the node has no layout coordinates.
         4 -> {
            val rect = first as Bounds?
            if (rect == null) {
               val coordinates = (second as ViewportNode).layoutCoordinates
               if (coordinates != null) {
                  coordinates.size.toSize().toRect()
               } else {
                  null
               }
            } else {
               rect
            }
         }
         6 -> invokeCondition()
         // Position for the handle being dragged, or Point.Unspecified when there is none
         7 -> run center@{
            val manager = first as SelectionController
            val magnifierSize = (second as MutableValueState<*>).value as PixelSize
            // Empty text has nothing to magnify.
            if (manager.value.annotatedString.text.isEmpty()) {
               return@center Point.Unspecified
            }
            // The cursor and the selection start handle both use selection.start; with no handle
            // being dragged there is no position.
            val rawOffset = when (manager.draggingHandle) {
               null -> return@center Point.Unspecified
               HandleKind.Cursor, HandleKind.SelectionStart -> manager.value.selection.start
               HandleKind.SelectionEnd -> manager.value.selection.end
            }
            // The layout describes the transformed text, so the raw offset is mapped into it
            // before any layout query.
            var offset = manager.offsetMapping.originalToTransformed(rawOffset)
            val layoutResult = manager.state?.layoutResult?.value ?: return@center Point.Unspecified
            val text = manager.state?.textDelegate?.text ?: return@center Point.Unspecified
            // Keeps the offset on a real character for getBoundingBox. For example, an offset of 5
            // in a 5-character text becomes 4.
            offset = offset.coerceIn(text.indices)
            val offsetCenter = layoutResult.getBoundingBox(offset).center
            val state = manager.state ?: return@center Point.Unspecified
            val coordinates = state.layoutCoordinates ?: return@center Point.Unspecified
            val innerCoordinates = state.layoutResult?.innerTextFieldCoordinates ?: return@center Point.Unspecified
            val dragPosition = manager.currentDragPosition ?: return@center Point.Unspecified
            // The drag position is held in the decoration box's coordinates and is converted into
            // the inner text field's coordinates so it can be compared with layout x positions.
            val dragX = innerCoordinates.localPositionOf(coordinates, dragPosition).x
            val line = layoutResult.getLineForOffset(offset)
            val lineStart = layoutResult.getLineStart(line)
            val lineEnd = layoutResult.getLineEnd(line, true)
            // A selection whose start lies after its end counts as reversed, and that flag is
            // passed to getHorizontalPosition along with whether the offset is a start.
            val reversed = manager.value.selection.start > manager.value.selection.end
            val startX = layoutResult.getHorizontalPosition(lineStart, true, reversed)
            val endX = layoutResult.getHorizontalPosition(lineEnd, false, reversed)
            // min and max are needed because on a right-to-left line the end x lies left of the
            // start x.
            val clampedX = dragX.coerceIn(min(startX, endX), max(startX, endX))
            // Hides the magnifier once the finger drifts more than half its width past the line.
            // With a width of 100, a drag at 180 against a line ending at 120 is 60 away, more
            // than 50, so the result is Unspecified.
            if (abs(dragX - clampedX) > magnifierSize.width / 2) {
               return@center Point.Unspecified
            }
            // The clamped x and the character's vertical centre are converted back into the
            // decoration box's coordinates.
            coordinates.localPositionOf(innerCoordinates, pointOf(clampedX, offsetCenter.y))
         }
         8 -> invokeCondition()
         // Only builds the path filesDir/datastore/<fileName> under the application context;
         // nothing is created on disk here.
         18 -> {
            val context = first as Context
            val fileName = (second as StoreDescriptor<*>).fileName
            File(context.applicationContext.filesDir, "datastore/$fileName")
         }
         /*
          * Library code the shrinker merged into this class: Coil's ImageDecoderDecoder.decode
          * lambda (coil-gif 2.6.0, served). It reaches that decoder's private members (source,
          * options, enforceMinimumFrameDelay, toImageDecoderSource, its inlined header listener),
          * so it can't be compiled here; Coil runs its own copy and nothing in the app builds
          * case 20.
         20 -> {
            val decoderRef = Ref.ObjectRef<Any?>()
            val decoder = first as ImageRequest
            var source: ImageSource = decoder.source
            // Only when both header signatures are checked and either one matches at offset 0 is
            // the source rewrapped; otherwise it is decoded as given.
            if (decoder.detectHeader) {
               val head = source.bufferedSource()
               if (head.matchesAt(0L, ImageConstants.SECOND_SIGNATURE) || head.matchesAt(0L, ImageConstants.FIRST_SIGNATURE)) {
                  val buffered = SourceUtils.buffer(ImageFetcher(source.bufferedSource()))
                  val context = decoder.options.context
                  source = ImageSourceWrapper(buffered, n_2(context, 1), null)
               }
            }
            // The finally block closes the decoder, if one was stored in decoderRef, and the
            // source, even when decoding throws.
            val drawable: Drawable = try {
               val imageSource = ImageRequest.createSource(first as ImageRequest, source)
               ImageDecoder.decodeDrawable(
                  imageSource,
                  ImageDecodeListener(decoderRef, first as ImageRequest, second as c0_2)
               )
            } finally {
               (decoderRef.element as ImageDecoder?)?.close()
               // This closes the source as it stands after the header check, which is the wrapper
               // when one was made.
               source.close()
            }
            drawable
         }
         */
         // Extras come from the producer first. When the producer is null or returns null, they
         // come from the owner's default creation extras, and EmptyExtras is used when the
         // owner is not a HasDefaultViewModelProviderFactory.
         21 -> {
            val extrasProducer = first as Function0<*>?
            val producedExtras = extrasProducer?.invoke() as ModelExtras?
            if (producedExtras != null) {
               producedExtras
            } else {
               val owner = (second as LazyValue<*>).value as ViewModelStoreOwner?
               val factoryOwner = owner as? HasDefaultViewModelProviderFactory
               if (factoryOwner != null) {
                  factoryOwner.defaultViewModelCreationExtras
               } else {
                  EmptyExtras
               }
            }
         }
         22 -> {
            val owner = (second as LazyValue<*>).value as ViewModelStoreOwner?
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            // The owner's own factory wins; the fragment in first is only asked when the owner is
            // not a HasDefaultViewModelProviderFactory.
            val ownerFactory = factoryOwner?.defaultViewModelProviderFactory
            // A null owner also gets past the safe cast as null, so the fragment's factory is used
            // in that case as well.
            ownerFactory ?: (first as androidx.fragment.app.Fragment).defaultViewModelProviderFactory
         }
         24 -> invokeCondition()
         else -> {
            invokeAction()
            Unit
         }
      }
   }

   /** Cases without a result. */
   @Throws(JSONException::class)
   fun invokeAction() {
      // Unlisted indices fall to the else branch, so any index not named here runs the onboarding
      // purchase flow.
      when (caseIndex) {
         // Stores the pinnable container read through the consumer node into the reference, where
         // the caller reads it after invoke returns.
         0 -> {
            (first as Ref.ObjectRef<Any?>).element =
               (second as LocalConsumerNode).currentValueOf(LocalPinnableContainer)
         }
         // Writes only when the selection or the composition differs from the stored value. A new
         // value that differs only in its text is not written.
         5 -> {
            val newValue = first as EditorValue
            val valueState = second as MutableValueState<Any?>
            if (newValue.selection == (valueState.value as EditorValue).selection) {
               val composition = (valueState.value as EditorValue).composition
               if (newValue.composition == composition) {
                  return
               }
            }
            valueState.value = newValue
         }
         /* Library code the shrinker merged into this class: the block material3's
          * AnchoredDraggableState.trySnapTo runs (served in material3 1.2.1), moved into a static
          * method; it reaches that state's private members, and nothing in the app builds case 9.
         9 -> {
            o2_2.a(first as o2_2, second)
         }
         */
         10 -> {
            (first as EventNode).block.invoke(second as CacheDrawScope)
         }
         // Stores the focus properties fetched from the focus target into the reference for the
         // caller.
         11 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as InputNode).fetchFocusProperties()
         }
         // Collects semantics (node kind bit 8) from the node chain into the referenced settings
         13 -> {
            val chain = (second as LayoutTreeNode).nodes
            val configRef = first as Ref.ObjectRef<Any?>
            // The head's aggregate kind set covers the whole chain, so when no node carries bit 8
            // the walk is skipped entirely.
            if (chain.head.aggregateChildKindSet and 8 != 0) {
               var node = chain.head as ModifierNode?
               while (node != null) {
                  if (node.kindSet and 8 != 0) {
                     // Walks one node and its delegates depth first, using current for the next
                     // node and stack for any further branches.
                     var current: ModifierNode? = node
                     var stack: GrowableArray<ModifierNode>? = null
                     while (current != null) {
                        if (current is SemanticsProvider) {
                           if (current.shouldMergeDescendantSemantics) {
                              // A merging node replaces whatever settings the reference held with
                              // a fresh object.
                              val config = SemanticsSettings()
                              configRef.element = config
                              config.isMergingSemanticsOfDescendants = true
                           }
                           // The reference must already hold a SemanticsSettings here, either from
                           // the caller or from a merge just above; otherwise the cast fails.
                           if (current.shouldClearDescendantSemantics) {
                              (configRef.element as SemanticsSettings).isClearingSemantics = true
                           }
                           current.run { (configRef.element as SemanticsSettings).applySemantics() }
                        } else if (current.kindSet and 8 != 0 && current is DelegatingModifierNode) {
                           // Among the delegates carrying bit 8, the first becomes current
                           // directly. A second one pushes current and then itself onto the stack.
                           // For delegates A (match), B (no), C (match), the stack ends as [A, C],
                           // so C is visited before A.
                           var delegate = current.delegate
                           var count = 0
                           while (delegate != null) {
                              if (delegate.kindSet and 8 != 0) {
                                 if (++count == 1) {
                                    current = delegate
                                 } else {
                                    if (stack == null) {
                                       stack = GrowableArray(arrayOfNulls<ModifierNode>(16), 0)
                                    }
                                    if (current != null) {
                                       stack.add(current)
                                       current = null
                                    }
                                    stack.add(delegate)
                                 }
                              }
                              delegate = delegate.child
                           }
                           // With exactly one matching delegate, the walk continues into it
                           // without touching the stack.
                           if (count == 1) {
                              continue
                           }
                        }
                        // pop returns the next pending node, or null when the stack is empty or
                        // was never created, which ends the inner loop.
                        current = stack.pop()
                     }
                  }
                  node = node.child
               }
            }
         }
         // Runs the lookahead placement of this node's children. First each child's place order is
         // saved and reset to Int.MAX_VALUE, meaning not placed this pass, and any InLayoutBlock
         // measurement usage is reset to NotUsed. Then placeChildren gives new orders to the
         // children it actually places. The !! requires every child to have a lookahead delegate.
         14 -> {
            val lookaheadPass = first as LookaheadPass
            val layoutState = (second as Coordinator).layoutNode.layoutDelegate
            layoutState.nextChildLookaheadPlaceOrder = 0
            val children = layoutState.layoutNode._children
            val childCount = children.size
            if (childCount > 0) {
               val items = children.content
               var index = 0
               do {
                  val childPass = (items[index] as LayoutTreeNode).layoutDelegate.lookaheadPassDelegate!!
                  childPass.previousPlaceOrder = childPass.placeOrder
                  childPass.placeOrder = Int.MAX_VALUE
                  if (childPass.measuredByParent == UsageKind.InLayoutBlock) {
                     childPass.measuredByParent = UsageKind.NotUsed
                  }
               } while (++index < childCount)
            }
            // The flag is cleared before placement so that only alignment lines read during this
            // placement are marked used, and it is copied to the previous flag afterwards.
            lookaheadPass.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
            (second as Coordinator).measureResult.placeChildren()
            val placedChildren = layoutState.layoutNode._children
            val placedCount = placedChildren.size
            if (placedCount > 0) {
               val placedItems = placedChildren.content
               var placedIndex = 0
               do {
                  val childPass = (placedItems[placedIndex] as LayoutTreeNode).layoutDelegate.lookaheadPassDelegate!!
                  val previousPlaceOrder = childPass.previousPlaceOrder
                  val placeOrder = childPass.placeOrder
                  // A child whose order changed to Int.MAX_VALUE was placed last pass but not this
                  // one, so its subtree is marked not placed. A previous order of 2 now at
                  // MAX_VALUE qualifies; MAX_VALUE to MAX_VALUE was already unplaced and is
                  // skipped.
                  if (previousPlaceOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                     childPass.markSubtreeAsNotPlaced()
                  }
               } while (++placedIndex < placedCount)
            }
            lookaheadPass.forEachChildAlignmentLinesOwner { it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout }
         }
         // Same protocol as case 14 for the main measure pass, using each child's measure pass
         // delegate instead of its lookahead delegate.
         15 -> {
            val measurePass = first as MeasurePass
            val layoutState = (second as LayoutTreeNode).layoutDelegate
            layoutState.nextChildPlaceOrder = 0
            val children = layoutState.layoutNode._children
            val childCount = children.size
            if (childCount > 0) {
               val items = children.content
               var index = 0
               do {
                  val childPass = (items[index] as LayoutTreeNode).layoutDelegate.measurePassDelegate
                  childPass.previousPlaceOrder = childPass.placeOrder
                  childPass.placeOrder = Int.MAX_VALUE
                  if (childPass.measuredByParent == UsageKind.InLayoutBlock) {
                     childPass.measuredByParent = UsageKind.NotUsed
                  }
               } while (++index < childCount)
            }
            measurePass.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
            (second as LayoutTreeNode).innerCoordinator.measureResult.placeChildren()
            val parent = layoutState.layoutNode
            val placedChildren = parent._children
            val placedCount = placedChildren.size
            if (placedCount > 0) {
               val placedItems = placedChildren.content
               var placedIndex = 0
               do {
                  val child = placedItems[placedIndex] as LayoutTreeNode
                  // Any change in a child's order, including a newly placed child, invalidates the
                  // parent's z-sorted children and its layer; only children left at Int.MAX_VALUE
                  // are also marked not placed.
                  if (child.layoutDelegate.measurePassDelegate.previousPlaceOrder != child.placeOrder) {
                     parent.onZSortedChildrenInvalidated()
                     parent.invalidateLayer()
                     if (child.placeOrder == Int.MAX_VALUE) {
                        child.layoutDelegate.measurePassDelegate.markSubtreeAsNotPlaced()
                     }
                  }
               } while (++placedIndex < placedCount)
            }
            measurePass.forEachChildAlignmentLinesOwner { it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout }
         }
         // Draws the coordinator's own draw modifiers onto the given canvas.
         16 -> {
            (first as DrawingCoordinator).drawContainedDrawModifiers(second as DrawCanvas)
         }
         // The state must hold a Boolean; after it is flipped the overlay is flagged as having a
         // pending update.
         17 -> {
            val toggle = first as MutableValueState<Any?>
            toggle.value = !(toggle.value as Boolean)
            (second as OverlayLayout).pendingUpdate = true
         }
         // Pops the given back stack entry through the navigator's state, passing false as the
         // second argument.
         19 -> {
            (first as l_2).state.pop(second as NavBackStackEntry, false)
         }
         // Acts only when a plan is selected. mainViewModel is fetched again for each call, and
         // each call is skipped if it returns null at that moment.
         23 -> {
            val fragment = first as UploadPhotosFragment
            val model = fragment.mainViewModel()
            val plan = model?.selectedPlan?.targetState as PlanItem?
            if (plan != null) {
               val view: View = second as ComposeView
               fragment.mainViewModel()?.inAppFlowStarted = true
               val resources: Resources? = view.resources
               // When the view has no resources, the logged name is the string null instead of a
               // lookup.
               Log.d("IN_APP_FLOW", "planName = " + resources?.getString(plan.planName))
               fragment.mainViewModel()?.inAppFlowStarted = true
               fragment.mainViewModel()?.startPurchase?.k(true)
            }
         }
         // Launches GridScrollTask for the grid state in the given scope and returns without
         // waiting for it.
         25 -> {
            (first as CoroutineScope).launch(
               block = GridScrollTask(second as GridState, null) as suspend CoroutineScope.() -> Unit
            )
         }
         // Clears the selection of every profile in the list held by the reference before opening
         // the help bottom sheet. showBottomSheet is set before the sheet type.
         26 -> {
            kj_2.O()
            for (profile in (first as Ref.ObjectRef<*>).element as List<ProfileItem>) {
               profile.isSelected.value = false
            }
            val model = second as MainViewModel
            model.showBottomSheet.set(true)
            model.presentationState.set(BottomSheetType.NEEDHELPBOTTOMSHEET)
         }
         // Unlike case 26, first is the profile list itself rather than a reference to it.
         27 -> {
            val instance = ApplicationInstance
            val loggedInUser: LoggedInUser? = instance.loggedInUser
            // With no logged-in user, userId is the string null, and that text is sent in the
            // properties.
            val userId = (loggedInUser?.userId).toString()
            val subscriptionStatus = instance.subscriptionStatus
            val freeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
               instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus", "", "profileID"
            )
            val properties: JSONObject = SharedHelpers.newJsonPair("Screen", "Profile_3", "userID", userId)
            properties.put("Subscription Status", subscriptionStatus)
            properties.put("Free Trial", freeTrial)
            properties.put("profileID", "")
            // When the tracker is not initialised, the exception is thrown before the profiles are
            // deselected and before the callback in second runs.
            val tracker = kj_2.mixpanel
               ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
            tracker.track("Profile_3_MyProfile_AddNewProfile_Click", properties)
            for (profile in first as List<ProfileItem>) {
               profile.isSelected.value = false
            }
            (second as Function0<*>).invoke()
         }
         else -> {
            // The plan sheet is hidden before the !! on the selected plan, so a missing plan
            // throws after the sheet has already been hidden.
            val fragment = first as OnboardingFragment
            fragment.viewModel().planSheetVisible.update(false)
            val resources = (second as ComposeView).resources
            val plan = fragment.viewModel().selectedPlan.targetState!!
            val planName = resources.getString((plan as PlanItem).planName)
            Log.d("IN_APP_FLOW", "planName = $planName")
            fragment.viewModel().inAppFlowStarted = true
            fragment.viewModel().startPurchase.k(true)
         }
      }
   }
}
