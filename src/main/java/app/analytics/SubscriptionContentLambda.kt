/*
 * Renders two parts of the subscription screen in Compose: a popup placed at the bottom, and a
 * plan call-to-action label. The id given at construction picks which one is drawn. invoke unpacks
 * its three untyped arguments and sends ids 0 and 2 to drawButton, and id 1 and every other id to
 * drawPopup. Inside each method, id picks the variant: id 0 gives the pack label, id 2 the plan
 * column, id 1 the popup with the outer bottom margin, and other ids the inner one. Each path
 * builds a layout node by hand on the ComposerImpl and closes every group and node it opens before
 * returning. State is read from the view model, and drawButton also writes its trialShown flag.
 */
package app.analytics

import align.Alignments
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.t2_2
import animation.AnimatedVisibilityScope
import callbacks.NodeFactory
import callbacks.NodeUpdater
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import fonts.Fonts
import functions.ThreeArgFunction
import groups.ComposeGroups
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import keys.CompositeKeys
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.a
import layout.alignByBaseline
import state.value
import layout.Arrangements
import layout.Columns
import layout.RowScope
import materialize.MaterializerLambda
import measure.MeasurePolicy
import modifier.Alignment
import modifier.HorizontalAlignment
import modifier.Modifier
import modifier.ModifierCompanion
import node.UiNodeSetters
import ui.plan.PlanItem
import runtime.Applier
import app.filter.model.Composer
import runtime.ComposerImpl
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import runtime.ComposerMarkers
import runtime.CompositionLocalMap
import runtime.GroupMarker
import screens.SubscriptionPopup
import shapes.Shapes
import state.ObservableState
import strings.StringResources
import style.FontFamily
import style.FontWeight
import style.NodeContent
import textlayout.TextAlign
import textstyle.TextStyle
import theme.Palette
import uikit.Dimens
import uikit.ModifierExtras
import units.ComposeUtils

/**
 * id selects both the method that invoke calls and the branch inside that method. viewModel is the
 * only state source for every branch. Lambda<Any?>(3) declares an arity of three, matching invoke.
 */
class SubscriptionContentLambda(
    @JvmField val id: Int,
    @JvmField val viewModel: MainViewModel
) : Lambda<Any?>(3), ThreeArgFunction {

    /**
     * Emits a box node and places the popup view inside it, aligned to the box scope's bottom
     * center. The two id branches are identical except for the bottom margin resource, so a change
     * to one usually needs the same change in the other.
     */
    fun drawPopup(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val popupAlignment: Alignment = Alignments.bottomCenter
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val zero = 0
        val contentAlignment: Alignment = Alignments.topStart
        val modifierCompanion = ModifierCompanion.instance
        // id 1 uses subscription_screen_popup_view_bottom_margin. Any other id uses the inner
        // margin resource; invoke sends every id other than 0, 1 and 2 down that path.
        when (id) {
            1 -> {
                val marker: GroupMarker = ComposerMarkers.marker
                val fillModifier: Modifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion)
                val model = this.viewModel
                val composerImpl = composer as ComposerImpl
                // The measure policy aligns the box's children to topStart. The popup itself ends
                // up at the bottom center through the popupAlignment passed with boxScope further
                // down, not through this policy.
                val measurePolicy: MeasurePolicy = ComposeGroups.boxMeasurePolicy(
                    composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314
                )
                // The key hash and local map are read before the node is started, then written
                // onto the node through the UiNodeSetters updaters.
                val keyHash = CompositeKeys.currentHash(composerImpl)
                val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                val nodeFactory: NodeFactory = UiNodeSetters.nodeFactory
                val materializer: MaterializerLambda = androidx.compose.ui.layout.a.o(fillModifier)
                // The applier must be an Applier. Otherwise invalidApplier is called and a
                // NullPointerException ends the composition, so no node is started on another
                // applier.
                if (composerImpl.applier !is Applier) {
                    CompositeKeys.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, so the node keeps its state.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.updateNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash: NodeUpdater = UiNodeSetters.setCompositeKeyHash
                // The key hash is written on insert, or when the remembered value differs from the
                // current hash. Nodes whose position is unchanged therefore skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The fillModifier is materialized onto the node before the popup content is
                // emitted. Every box and column in these files uses the same group key here.
                NodeContent.materialize(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                val wrapModifier: Modifier = androidx.compose.foundation.layout.d_2.n(
                    ModifierExtras.zIndex(modifierCompanion, 2.0f), false, 3
                )
                // Only this dimension resource differs from the else branch.
                val bottomMargin = Dimens.dimen(R.dimen.subscription_screen_popup_view_bottom_margin, composerImpl)
                // PopupView receives the view model and a modifier built inside out. The steps
                // are: zIndex 2.0f; d_2.n; a.w with the horizontal margin resource on both sides,
                // 0.0f on top and the bottom margin; the bottomCenter alignment through boxScope;
                // the popup background; and last a.i with 1, a fixed color and Shapes.rounded(6).
                SubscriptionPopup.PopupView(
                    androidx.compose.foundation.a.i(
                        androidx.compose.foundation.a.g(
                            boxScope.a(
                                androidx.compose.foundation.layout.a.w(
                                    wrapModifier,
                                    Dimens.dimen(R.dimen.subscription_screen_margin_horizontal, composerImpl), 0.0f,
                                    Dimens.dimen(R.dimen.subscription_screen_margin_horizontal, composerImpl), bottomMargin, 2
                                ),
                                popupAlignment
                            ),
                            Palette.popupBackground
                        ),
                        1,
                        androidx.compose.ui.graphics.a.d(4288245276L),
                        Shapes.rounded(6)
                    ),
                    model, false, composerImpl, 64, 4
                )
                // These four ends close, innermost first, what was opened for this box. Dropping
                // or reordering one unbalances the composer's groups for everything emitted after
                // it.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            else -> {
                val marker: GroupMarker = ComposerMarkers.marker
                val fillModifier: Modifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion)
                val model = this.viewModel
                val composerImpl = composer as ComposerImpl
                val measurePolicy: MeasurePolicy = ComposeGroups.boxMeasurePolicy(
                    composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314
                )
                val keyHash = CompositeKeys.currentHash(composerImpl)
                val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                val nodeFactory: NodeFactory = UiNodeSetters.nodeFactory
                val materializer: MaterializerLambda = androidx.compose.ui.layout.a.o(fillModifier)
                if (composerImpl.applier !is Applier) {
                    CompositeKeys.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.updateNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash: NodeUpdater = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeContent.materialize(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                val wrapModifier: Modifier = androidx.compose.foundation.layout.d_2.n(
                    ModifierExtras.zIndex(modifierCompanion, 2.0f), false, 3
                )
                // Uses the inner bottom margin; the rest matches the id 1 branch.
                val bottomMargin = Dimens.dimen(R.dimen.subscription_screen_popup_view_bottom_margin_inner, composerImpl)
                SubscriptionPopup.PopupView(
                    androidx.compose.foundation.a.i(
                        androidx.compose.foundation.a.g(
                            boxScope.a(
                                androidx.compose.foundation.layout.a.w(
                                    wrapModifier,
                                    Dimens.dimen(R.dimen.subscription_screen_margin_horizontal, composerImpl), 0.0f,
                                    Dimens.dimen(R.dimen.subscription_screen_margin_horizontal, composerImpl), bottomMargin, 2
                                ),
                                popupAlignment
                            ),
                            Palette.popupBackground
                        ),
                        1,
                        androidx.compose.ui.graphics.a.d(4288245276L),
                        Shapes.rounded(6)
                    ),
                    model, false, composerImpl, 64, 4
                )
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
        }
    }

    /**
     * Draws content in a row scope. id 0 draws a single pack label. Every other id draws a column
     * holding the plan title and, while a trial is available, a smaller pretext line.
     */
    fun drawButton(scope: RowScope, composer: Composer, changed: Int) {
        val id = this.id
        val model = this.viewModel
        when (id) {
            0 -> {
                // Skips only when the masked change bits equal 16 and the composer reports that it
                // may skip. skipToGroupEnd then keeps the previous output, and nothing below runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val marker: GroupMarker = ComposerMarkers.marker
                // The string depends on isFreePackAvailable. Its value is cast to Boolean, so a
                // value of any other type throws a ClassCastException.
                val text = StringResources.string(
                    if (model.isFreePackAvailable.value() as Boolean) R.string.common_get_free_pack_text
                    else R.string.common_get_pack_text,
                    composer
                )
                val fontSize = ComposeUtils.sp(14)
                val family: FontFamily = Fonts.family(Fonts.font(R.font.krub_regular))
                val weight = FontWeight(500)
                val color = androidx.compose.ui.graphics.a.d(4279374354L)
                // All styling travels in the TextStyle: the color, 14 sp, weight 500 and
                // krub_regular built above.
                t2_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(color, fontSize, weight, family, 0L, null, TextAlign(3), 0L, 16744408), composer, 0, 0, 65534
                )
                return
            }
            else -> {
                // divisor starts at 4 and keeps that value only for the monthly plan. The weekly
                // plan and any missing or unknown plan use 1, and the yearly plan uses 52.
                var divisor = 4
                // If the low bits of changed are zero, composer.changed(scope) is asked and its
                // answer is folded in as 4 or 2. Skipping happens only when the result masked with
                // 0x5b equals 18 and the composer may skip.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val marker: GroupMarker = ComposerMarkers.marker
                // Weeks per billing period, used to show the price per week
                val plan = model.selectedPlan.value() as PlanItem?
                val titleRes: Int? = plan?.titleRes
                // Example: a plan whose titleRes is plan_item_text_monthly passes both outer
                // checks and fails the yearly check without reaching its else, so divisor stays 4.
                // A null plan reaches the inner else and gets 1.
                if (titleRes == null || titleRes != R.string.plan_item_text_weekly) {
                    if (titleRes == null || titleRes != R.string.plan_item_text_monthly) {
                        if (titleRes != null && titleRes == R.string.plan_item_text_yearly) {
                            divisor = 52
                        } else {
                            divisor = 1
                        }
                    }
                } else {
                    divisor = 1
                }
                // The selected plan is read again here, this time for its price.
                val pricePlan = model.selectedPlan.value() as PlanItem?
                val price: String? = pricePlan?.price
                // A price of "..." is left unparsed. currency stays empty and weeklyPrice stays
                // 0.0, so the priced title shows "0.0".
                val isPlaceholder = price == "..."
                var currency = ""
                var weeklyPrice = 0.0
                if (!isPlaceholder) {
                    // The first character is taken as the currency symbol and the rest as the
                    // amount, so the price must be non-empty and begin with a single symbol
                    // character.
                    currency = (price?.first()).toString()
                    if (price != null) {
                        val amount = price.substring(1, price.length)
                        val digits = amount.replace(",", "")
                        val perWeek = digits.toDouble() / divisor
                        val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
                        format.roundingMode = RoundingMode.CEILING
                        val formatted = format.format(perWeek)
                        // Only the rounded value is kept. Because weeklyPrice is a Double, a
                        // yearly "$52.00" becomes 1.0 and is shown as "1.0", not "1.00".
                        weeklyPrice = formatted.toDouble()
                    }
                }
                val modifierCompanion = ModifierCompanion.instance
                // The column's modifier comes from alignByBaseline in the row scope, and this
                // modifier becomes the column node's materialized modifier.
                val rowModifier: Modifier = scope.alignByBaseline(modifierCompanion)
                val composerImpl = composer as ComposerImpl
                // These two replaceable groups, the node and the materializer call are balanced by
                // the single endGroups call at the end of this branch.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = CompositeKeys.currentHash(composerImpl)
                val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                val nodeFactory: NodeFactory = UiNodeSetters.nodeFactory
                val materializer: MaterializerLambda = androidx.compose.ui.layout.a.o(rowModifier)
                if (composerImpl.applier !is Applier) {
                    CompositeKeys.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.updateNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash: NodeUpdater = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The materializer is run through a skippable updater on the same composer,
                // applying the baseline modifier to the new or reused node.
                ComposeGroups.invokeMaterializer(
                    0, materializer, ComposeGroups.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl, 2058660585
                )
                val centerAlignment: HorizontalAlignment = Alignments.centerHorizontally
                // Both text lines are centered in the column through a HorizontalAlignElement
                // built on centerHorizontally.
                val element = HorizontalAlignElement(centerAlignment)
                val trialState: ObservableState = model.isTrialAvailable
                val title: String
                // Each branch opens a replaceable group with its own key, so the composer treats
                // the trial title and the priced title as different content. The group is closed
                // right after, before the text is emitted.
                if (trialState.value() as Boolean) {
                    composerImpl.startReplaceableGroup(1486696174)
                    title = StringResources.string(R.string.common_trial_text, composerImpl)
                } else {
                    composerImpl.startReplaceableGroup(1486696229)
                    // continue_plan_text is formatted with one argument: the currency symbol
                    // joined to the Double price. For example, "$" and 2.5 give "$2.5".
                    title = StringResources.formatted(R.string.continue_plan_text, arrayOf<Any>(currency + weeklyPrice), composerImpl)
                }
                composerImpl.end(false)
                val fontSize = ComposeUtils.sp(14)
                val family: FontFamily = Fonts.family(Fonts.font(R.font.poppins_regular))
                val weight = FontWeight(600)
                val color = androidx.compose.ui.graphics.a.d(4279374354L)
                // Same styling scheme as the pack label, but with poppins_regular, weight 600 and
                // the centering element as the modifier.
                t2_2.b(
                    title, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(color, fontSize, weight, family, 0L, null, TextAlign(3), 0L, 16744408), composerImpl, 0, 0, 65532
                )
                // The trial state is read a second time. trialShown is written on every run of
                // this branch to match whether the pretext is emitted in this composition, and it
                // is set false whenever it is not.
                if (trialState.value() as Boolean) {
                    model.trialShown = true
                    val pretextElement = HorizontalAlignElement(centerAlignment)
                    val pretextModifier: Modifier = androidx.compose.foundation.layout.a.w(pretextElement, 0.0f, 0.0f, 0.0f, 0.0f, 13)
                    val pretext = StringResources.string(R.string.free_trail_pretext, composerImpl)
                    val pretextSize = ComposeUtils.sp(12)
                    val pretextFamily: FontFamily = Fonts.family(Fonts.font(R.font.poppins_regular))
                    val pretextWeight = FontWeight(500)
                    val pretextColor = androidx.compose.ui.graphics.a.d(4279374354L)
                    t2_2.b(
                        pretext, pretextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(pretextColor, pretextSize, pretextWeight, pretextFamily, 0L, null, TextAlign(3), 0L, 16744408),
                        composerImpl, 0, 0, 65532
                    )
                } else {
                    model.trialShown = false
                }
                // endGroups closes the four openings made for the column, innermost first. Keep it
                // in step if a group or node is added or removed above.
                ComposeGroups.endGroups(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Casts p1 to the scope the target method expects, p2 to Composer and p3 to the change flags,
     * so a scope of the wrong type throws a ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                drawButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                drawPopup(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                drawButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                drawPopup(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
