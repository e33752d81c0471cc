/*
 * Bundles several unrelated two-argument callbacks into one Function2 class, where the constructor
 * integer picks the behavior and the companion object exposes one shared instance per behavior.
 * invoke dispatches on that integer to one of several actions. It wires a saved-state owner or a
 * layout direction into a view holder, rewires a ConstraintLayout reference through
 * applyConstraint, fails a pending update message with an error, or saves navigation state. The
 * remaining variants hand the Composer and its change flags to RenderContent. RenderContent emits
 * Compose UI by driving the composer directly: full-screen touch-blocking overlays with a loader,
 * a hold-on message, an add-name label, or an error popup image with text. Callers must pass
 * argument types that match the variant, because the branches cast their arguments without
 * checking.
 */
package app.profile.interop

import a3.w_2
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import app.profile.interop.PopupLibraryAccess.HorizontalAlignElement
import androidx.compose.material3.t2_2
import androidx.compose.ui.unit.LayoutDirection
import app.theme.AppColors
import com.evroria.R
import com.evroria.ui.presentation.ComposableUpdateLambda
import com.evroria.ui.presentation.NoOpAction2
import com.evroria.ui.presentation.NoOpAction22
import androidx.constraintlayout.core.state.ConstraintReference
import app.filter.model.z_2
import kotlin.jvm.internal.Lambda
import java.util.concurrent.CancellationException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import app.support.SharedHelpers

/**
 * Several two-argument functions shared by one class; [variant] selects which one runs.
 */
class PopupLambdas(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for every variant except 4 to 8, which return the rewired ConstraintReference,
     * and 10, which returns the navigation Bundle. A wrong argument type raises ClassCastException
     * from the cast in the chosen branch. A null second argument in variants 4 to 8 raises
     * NullPointerException through !!.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            // first is forwarded without a cast; only second is checked, as a
            // SavedStateRegistryOwner.
            0 -> PopupLibraryAccess.setSavedStateRegistryOwner(first, second as androidx.savedstate.SavedStateRegistryOwner)
            1 -> {
                // The direction is applied to the View returned for first, not to first itself.
                val view: View = PopupLibraryAccess.requireViewFactoryHolder(first)
                val direction = second as LayoutDirection
                // Android's View.LAYOUT_DIRECTION_LTR is 0 and LAYOUT_DIRECTION_RTL is 1, so Ltr
                // maps to 0 and Rtl to 1. The when covers both enum values, so no else branch is
                // needed.
                view.setLayoutDirection(
                    when (direction) {
                        LayoutDirection.Ltr -> 0
                        LayoutDirection.Rtl -> 1
                    }
                )
            }
            // Variants 2 and 3 emit nothing; their RenderContent branch only runs the skip check.
            2, 3 -> RenderContent(first as Composer, (second as Number).toInt())
            // Variant 4 links the baseline to second, while variants 5 to 8 each link one vertical
            // edge. Both paths need a non-null second.
            4 -> return applyConstraint(first as ConstraintReference, second!!)
            5, 6, 7, 8 -> return applyConstraint(first as ConstraintReference, second!!)
            9 -> {
                val msg = first
                // second may be null. A non-null value that is not a Throwable raises
                // ClassCastException.
                val error = second as Throwable?
                if (PopupLibraryAccess.isUpdateMessage(msg)) {
                    PopupLibraryAccess.ack(msg).completeExceptionally(
                        error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
            }
            10 -> {
                // The cast only checks that first is a SaverScope; the scope itself is not used
                // afterwards.
                first as androidx.compose.runtime.saveable.SaverScope
                val navController: NavController = second as NavHostController
                // NavController.saveState returns a Bundle, or null when there is nothing to save.
                return navController.saveState()
            }
            // Variant 16 and any unlisted value also reach RenderContent, whose else branch only
            // runs the skip check.
            11, 12, 13, 14, 15 -> RenderContent(first as Composer, (second as Number).toInt())
            else -> RenderContent(first as Composer, (second as Number).toInt())
        }
        return Unit
    }

    /**
     * Rewires one vertical anchor of the reference to other and returns the same reference so
     * calls can chain. Before setting the new link, it clears the competing link on the same edge
     * and the baseline link, leaving that edge with only the new anchor. For example, variant 6
     * clears topToTop and the baseline, then sets topToBottom(other). Every variant outside 4 to 7
     * takes the bottomToBottom branch.
     */
    fun applyConstraint(constraintScope: ConstraintReference, other: Any): ConstraintReference {
        val cs = constraintScope
        when (variant) {
            4 -> {
                // Baseline alignment first clears all four top and bottom links, so the baseline
                // is the only vertical link left on the reference.
                cs.topToTop(null)
                cs.topToBottom(null)
                cs.bottomToTop(null)
                cs.bottomToBottom(null)
                cs.baselineToBaseline(other)
            }
            5 -> { cs.topToBottom(null); cs.baselineToBaseline(null); cs.topToTop(other) }
            6 -> { cs.topToTop(null); cs.baselineToBaseline(null); cs.topToBottom(other) }
            7 -> { cs.bottomToBottom(null); cs.baselineToBaseline(null); cs.bottomToTop(other) }
            else -> { cs.bottomToTop(null); cs.baselineToBaseline(null); cs.bottomToBottom(other) }
        }
        return cs
    }

    /**
     * Emits the UI for the content variants by calling the Compose runtime directly. Each branch
     * first applies the skip check. It then opens groups and layout nodes, sets each node's
     * measure policy, composition locals and key hash, emits the children, and closes everything
     * innermost first. Variants 2, 3, 16 and any unlisted value emit nothing beyond the skip
     * check.
     */
    fun RenderContent(composer: Composer, changed: Int) {
        // These locals are shared across branches; contentScale is used only by the popup image in
        // variants 14 and 15.
        val contentScale = ContentScale.Crop
        // emptyValue is compared by identity with a remembered slot to tell whether anything has
        // been stored there yet.
        val emptyValue = Composer.Empty
        val childAlignment = Alignment.Center
        // boxScope is used only as the receiver for align calls on children placed inside a Box.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = Alignment.TopStart
        val modifierCompanion = Modifier
        when (variant) {
            2, 3 -> {
                // 0xb keeps bits 0, 1 and 3 of changed. The early return can happen only when that
                // masked value is exactly 2 and skipping is true.
                if ((changed and 0xb) == 2) {
                    // The cast requires composer to be a Composer. The same requirement holds for every
                    // content variant below.
                    val skippingComposer = composer as z_2
                    // Worked example: changed 6 masks to 2 because bit 2 is dropped, so skipping
                    // is checked. changed 3 masks to 3, so the branch always goes on to emit.
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
            }
            11 -> {
                // Full-screen clickable box that shows the cancel-pack loader
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as z_2
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // fillMaxSize is applied before background, so the Palette14 fill covers the whole
                // area the box takes.
                val background = modifierCompanion.fillMaxSize().background(Color(AppColors.Palette14.toULong()))
                val composerImpl = composer as z_2
                // The remember slot is read inside its own replaceable group with a fixed key, so
                // the same slot is found on every recomposition.
                composerImpl.startReplaceableGroup(-492369756)
                val cached = composerImpl.rememberedValue()
                // A new interaction source is built only when the slot read returns the s0 marker;
                // otherwise the stored one is reused. The startReplaceableGroup and endReplaceableGroup() calls around it must
                // stay paired.
                val interactionSource = if (cached === emptyValue) SharedHelpers.createAndRegisterInteractionSource(composerImpl) else cached
                composerImpl.endReplaceableGroup()
                // The click handler does nothing and indication is null, so the overlay takes taps
                // without showing a ripple and keeps them from reaching UI behind it. zIndex 28
                // draws the overlay above siblings that have a lower zIndex.
                val clickableModifier = background.clickable(interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource, indication = null, onClick = NoOpAction2).zIndex(28.0f)
                // The helper receives the two group keys and TopStart alignment and returns the
                // outer box's measure policy.
                val outerPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                val outerHash = z.f_2.n(composerImpl)
                val outerLocals = composerImpl.currentCompositionLocalMap
                val constructor = p2.g.b
                val outerContent = androidx.compose.ui.layout.a.o(clickableModifier)
                // validApplier is computed once and reused for every nested node in this branch,
                // since all the nodes go to the same composer.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    z.f_2.q()
                }
                composerImpl.startReusableNode()
                // When M is true a new node is built with the constructor; otherwise useNode() is used
                // instead. The same branch guards every nested layout.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = p2.g.f
                // The policy and locals are written to the node that was just created or reused,
                // so these calls must follow the createNode/useNode branch.
                i9.b_2.A(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = p2.g.e
                i9.b_2.A(composerImpl, outerLocals, setLocals)
                val setHash = p2.g.i
                // On first insertion the key hash is always written. On a recomposition it is
                // written only when the remembered value differs from the current hash, so an
                // unchanged hash skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    SharedHelpers.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setHash)
                }
                w_2.y(composerImpl, "composer", composerImpl, outerContent, composerImpl, 0, 2058660585)
                // Logs at info level on every composition of this branch, so the line repeats
                // whenever the overlay recomposes.
                Log.i("CANCEL PACK INSIDE", "Check")
                // The inner box is centered within the full-screen outer box.
                val innerModifier = with(boxScope) { modifierCompanion.align(childAlignment) }
                composerImpl.startReplaceableGroup(733328855)
                val innerPolicy = v0.q_2.c(boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerHash = z.f_2.n(composerImpl)
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerContent = androidx.compose.ui.layout.a.o(innerModifier)
                if (!validApplier) {
                    z.f_2.q()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(composerImpl, "composer", composerImpl, innerPolicy, setMeasurePolicy, composerImpl, innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    SharedHelpers.updateCompositeKeyHash(innerHash, composerImpl, innerHash, setHash)
                }
                w_2.y(composerImpl, "composer", composerImpl, innerContent, composerImpl, 0, 2058660585)
                Log.i("CANCEL PACK INSIDE", "Check 2")
                // This call emits the inner box's only child.
                ComposableUpdateLambda(0).invoke(composerImpl, 0)
                // These end calls close the inner box's node and groups innermost first, and
                // endThreeGroups then closes the outer box. Each end must stay paired with a start
                // above, including the starts made inside helper calls.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                SharedHelpers.endThreeGroups(composerImpl, true, false, false)
            }
            12 -> {
                // Full-screen clickable box with the loader and the "please hold on" text
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as z_2
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val background = modifierCompanion.fillMaxSize().background(Color(AppColors.Palette14.toULong()))
                val composerImpl = composer as z_2
                composerImpl.startReplaceableGroup(-492369756)
                val cached = composerImpl.rememberedValue()
                val interactionSource = if (cached === emptyValue) SharedHelpers.createAndRegisterInteractionSource(composerImpl) else cached
                composerImpl.endReplaceableGroup()
                // Same touch-blocking overlay as variant 11, except that the click handler is
                // NoOpAction22.
                val clickableModifier = background.clickable(interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource, indication = null, onClick = NoOpAction22).zIndex(28.0f)
                val outerPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                val outerHash = z.f_2.n(composerImpl)
                val outerLocals = composerImpl.currentCompositionLocalMap
                val constructor = p2.g.b
                val outerContent = androidx.compose.ui.layout.a.o(clickableModifier)
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    z.f_2.q()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = p2.g.f
                i9.b_2.A(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = p2.g.e
                i9.b_2.A(composerImpl, outerLocals, setLocals)
                val setHash = p2.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    SharedHelpers.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setHash)
                }
                w_2.y(composerImpl, "composer", composerImpl, outerContent, composerImpl, 0, 2058660585)
                // This centered box holds the column, which stacks the loader above the text.
                val centeredModifier = with(boxScope) { modifierCompanion.align(childAlignment) }
                val centeredPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                val centeredHash = z.f_2.n(composerImpl)
                val centeredLocals = composerImpl.currentCompositionLocalMap
                val centeredContent = androidx.compose.ui.layout.a.o(centeredModifier)
                if (!validApplier) {
                    z.f_2.q()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(composerImpl, "composer", composerImpl, centeredPolicy, setMeasurePolicy, composerImpl, centeredLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != centeredHash) {
                    SharedHelpers.updateCompositeKeyHash(centeredHash, composerImpl, centeredHash, setHash)
                }
                w_2.y(composerImpl, "composer", composerImpl, centeredContent, composerImpl, 0, 2058660585)
                val columnModifier = with(boxScope) { modifierCompanion.align(childAlignment) }
                composerImpl.startReplaceableGroup(-483455358)
                // The column places its children top to bottom with start alignment; the loader
                // box overrides this with its own horizontal centering.
                val columnPolicy = v0.w_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = z.f_2.n(composerImpl)
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a.o(columnModifier)
                if (!validApplier) {
                    z.f_2.q()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(composerImpl, "composer", composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    SharedHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                w_2.y(composerImpl, "composer", composerImpl, columnContent, composerImpl, 0, 2058660585)
                // aligning the bare modifier yields the alignment element itself
                val alignedModifier = HorizontalAlignElement(Alignment.CenterHorizontally)
                composerImpl.startReplaceableGroup(733328855)
                val loaderPolicy = v0.q_2.c(boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val loaderHash = z.f_2.n(composerImpl)
                val loaderLocals = composerImpl.currentCompositionLocalMap
                val loaderContent = androidx.compose.ui.layout.a.o(alignedModifier)
                if (!validApplier) {
                    z.f_2.q()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(composerImpl, "composer", composerImpl, loaderPolicy, setMeasurePolicy, composerImpl, loaderLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != loaderHash) {
                    SharedHelpers.updateCompositeKeyHash(loaderHash, composerImpl, loaderHash, setHash)
                }
                w_2.y(composerImpl, "composer", composerImpl, loaderContent, composerImpl, 0, 2058660585)
                // The loader is this box's only child. The end calls that follow close this box
                // before the text is emitted, so the text becomes the column's second child.
                ComposableUpdateLambda(0).invoke(composerImpl, 0)
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                // Every visual property of the hold-on text comes from this one TextStyle; the
                // text call's own styling arguments are passed as zero or null.
                val fontSize = 14.sp
                val fontFamily = FontFamily(Font(R.font.krub_regular))
                val fontWeight = FontWeight(400)
                val color = Color(4294967295L)
                val letterSpacing = 0.21.sp
                val simTextStyle = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, textAlign = TextAlign.Center)
                // The trailing newline adds an empty last line to the message. The 60dp horizontal
                // padding narrows the text so it wraps away from the screen edges.
                t2_2.b(
                    "Please hold on, we are refining your image.\n",
                    modifierCompanion.padding(horizontal = 60.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    simTextStyle,
                    composerImpl,
                    54,
                    0,
                    65532
                )
                // The three calls close, innermost first, the column, the centered box and the
                // outer box, which are all still open after the loader box was closed above.
                SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
                SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
                SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
            }
            13 -> {
                // Add-name label text
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as z_2
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The 14sp size and the krub regular family go in as direct arguments rather than
                // through a TextStyle. No layout node is opened in this branch, so no end calls
                // follow.
                t2_2.b(
                    tf.a.C(R.string.add_name_text, composer),
                    null,
                    0L,
                    14.sp,
                    null,
                    null,
                    FontFamily(Font(R.font.krub_regular)),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    130998
                )
            }
            14, 15 -> {
                // Popup image with the "Something Went Wrong" message
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as z_2
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // A fixed 170 by 60 dp box. The popup image fills it, and the message is drawn on
                // top because it is emitted second.
                val background = modifierCompanion.width(170.dp).height(60.dp)
                val composerImpl = composer as z_2
                val boxPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                val boxHash = z.f_2.n(composerImpl)
                val boxLocals = composerImpl.currentCompositionLocalMap
                val constructor = p2.g.b
                val boxContent = androidx.compose.ui.layout.a.o(background)
                if (composerImpl.applier !is Applier<*>) {
                    z.f_2.q()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                i9.b_2.A(composerImpl, boxPolicy, p2.g.f)
                i9.b_2.A(composerImpl, boxLocals, p2.g.e)
                val setHash = p2.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    SharedHelpers.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
                }
                w_2.y(composerImpl, "composer", composerImpl, boxContent, composerImpl, 0, 2058660585)
                // ContentScale.Crop scales the image until it fills the whole box and crops
                // whatever overflows, instead of leaving empty bands.
                androidx.compose.foundation.a.c(
                    mc.u_2.l(R.drawable.popup_box, composerImpl),
                    "Popup Image",
                    modifierCompanion.fillMaxSize(),
                    null,
                    contentScale,
                    0f,
                    null,
                    composerImpl,
                    25016,
                    104
                )
                // The message is capped at 160dp wide, 10dp less than the 170dp box, and centered
                // in it. The anonymous function exists only so that align can be called with
                // boxScope as its receiver.
                val messageModifier = with(boxScope) { fun(m: Modifier, a: Alignment) = m.align(a) }(
                    modifierCompanion.widthIn(max = 160.dp),
                    childAlignment
                )
                val fontFamily = FontFamily(Font(R.font.krub_regular))
                val fontWeight = FontWeight(500)
                // Color and the 11sp size come from the style, while weight 500, the krub family
                // and center alignment are passed as separate arguments.
                val simTextStyle = TextStyle(color = Color(AppColors.Palette09.toULong()), fontSize = 11.sp)
                // The embedded newline splits the message into two lines, and the second line
                // starts with a space.
                t2_2.b(
                    "Something Went Wrong \n Please try again!",
                    messageModifier,
                    0L,
                    0L,
                    null,
                    fontWeight,
                    fontFamily,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    simTextStyle,
                    composerImpl,
                    6,
                    0,
                    64924
                )
                // One call closes the single box opened in this branch.
                SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
            }
            else -> {
                // Variant 16 and unlisted values only run the skip check and emit nothing.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as z_2
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
            }
        }
    }

    /**
     * Holds one shared instance per behavior; apart from variant, an instance holds no mutable
     * state, so these can be reused freely. Variant 4 has no named instance and is reached only
     * through PopupLambdas(4).
     */
    companion object {
        @JvmField val SAVED_STATE_OWNER_SETTER = PopupLambdas(0)
        @JvmField val LAYOUT_DIRECTION_SETTER = PopupLambdas(1)
        /**
         * Variants 2 and 3 both reach the RenderContent branch that only performs the skip check.
         */
        @JvmField val MESSAGE_SLOT_UNUSED = PopupLambdas(2)
        @JvmField val PLACEHOLDER_CONTENT = PopupLambdas(3)
        // applyConstraint variants
        @JvmField val TOP_TO_TOP_CONSTRAINT = PopupLambdas(5)
        @JvmField val TOP_TO_BOTTOM_CONSTRAINT = PopupLambdas(6)
        @JvmField val BOTTOM_TO_TOP_CONSTRAINT = PopupLambdas(7)
        @JvmField val BOTTOM_TO_BOTTOM_CONSTRAINT = PopupLambdas(8)
        /**
         * Expects an update message and an optional Throwable; see the variant 9 branch of invoke.
         */
        @JvmField val DATA_STORE_ERROR_HANDLER = PopupLambdas(9)
        /**
         * Returns the NavHostController's saved Bundle, and first must be a SaverScope.
         */
        @JvmField val SAVE_NAV_STATE = PopupLambdas(10)
        // composable content
        @JvmField val CANCEL_PACK_CONTENT = PopupLambdas(11)
        @JvmField val PLEASE_HOLD_CONTENT = PopupLambdas(12)
        @JvmField val ADD_NAME_CONTENT = PopupLambdas(13)
        /**
         * Variants 14 and 15 share one branch and render the same popup.
         */
        @JvmField val SOMETHING_WENT_WRONG_CONTENT = PopupLambdas(14)
        @JvmField val SOMETHING_WRONG_CONTENT_ALT = PopupLambdas(15)
        /**
         * Emits nothing, because invoke and RenderContent both route variant 16 to their else
         * branches.
         */
        @JvmField val DEFAULT_CONTENT = PopupLambdas(16)
    }
}
