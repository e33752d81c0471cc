package app.analytics

import androidx.compose.ui.Alignment
import androidx.compose.material3.t2_2
import androidx.compose.animation.AnimatedVisibilityScope
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.ui.font.FontFamilies as Fonts
import app.support.SharedHelpers as ComposeGroups
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.ui.check.ComposeChecks as CompositeKeys
import kotlin.jvm.internal.Lambda
import app.ui.arrangement.Arrangements
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.Modifier
import app.ui.node.NodeUpdaters as UiNodeSetters
import ui.plan.PlanItem
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.isTraceInProgress
import screens.SubscriptionPopup
import androidx.compose.foundation.shape.RoundedCornerShape
import app.analytics.LoweredCalls as StringResources
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import theme.Palette
import app.ads.e8_2
import app.uiutil.OffsetUtils as ComposeUtils
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Slot content for the subscription screen, chosen by id: 0 draws the purchase button label, 2 the
 * price or trial column, 1 the popup with the outer bottom margin, and any other id the popup with
 * the inner bottom margin.
 */
class SubscriptionContentLambda(
    @JvmField val id: Int,
    @JvmField val viewModel: MainViewModel
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Places the subscription popup at the bottom centre of a box, inset on both sides by the
     * horizontal screen margin. The two branches differ only in which bottom margin resource they
     * read.
     */
    fun drawPopup(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val popupAlignment: Alignment = Alignment.BottomCenter
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val zero = 0
        val contentAlignment: Alignment = Alignment.TopStart
        val modifierCompanion = Modifier
        when (id) {
            1 -> {
                val marker = isTraceInProgress()
                val fillModifier: Modifier = modifierCompanion.fillMaxHeight()
                val model = this.viewModel
                val composerImpl = composer as ComposerImpl
                val measurePolicy: MeasurePolicy = ComposeGroups.measurePolicyInGroups(
                    composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314
                )
                val keyHash = CompositeKeys.compositeKeyHash(composerImpl)
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = UiNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a.o(fillModifier)
                // Nodes can only be emitted into the expected applier type. Any other applier is
                // reported and composition is aborted.
                if (composerImpl.applier !is Applier<*>) {
                    CompositeKeys.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // The first composition creates the layout node; later recompositions reuse the
                // node already in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.set(composerImpl, localMap, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, which avoids a redundant node update every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a3.w_2.y(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                // A z-index of 2 draws the popup above siblings in the same box that have a lower
                // z-index.
                val wrapModifier: Modifier = modifierCompanion.zIndex(2.0f).wrapContentHeight()
                val bottomMargin = e8_2.r(R.dimen.subscription_screen_popup_view_bottom_margin, composerImpl)
                SubscriptionPopup.PopupView(
                    with(boxScope) {
                                wrapModifier.padding(start = e8_2.r(R.dimen.subscription_screen_margin_horizontal, composerImpl).dp, end = e8_2.r(R.dimen.subscription_screen_margin_horizontal, composerImpl).dp, bottom = bottomMargin.dp).align(
                                popupAlignment
                            ) }.background(Palette.popupBackground).border(1.dp, Color(4288245276L), RoundedCornerShape(6)),
                    model, false, composerImpl, 64, 4
                )
                // These close, innermost first, the groups and the node opened above. Dropping or
                // reordering one leaves the composer unbalanced.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return
            }
            else -> {
                val marker = isTraceInProgress()
                val fillModifier: Modifier = modifierCompanion.fillMaxHeight()
                val model = this.viewModel
                val composerImpl = composer as ComposerImpl
                val measurePolicy: MeasurePolicy = ComposeGroups.measurePolicyInGroups(
                    composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314
                )
                val keyHash = CompositeKeys.compositeKeyHash(composerImpl)
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = UiNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a.o(fillModifier)
                if (composerImpl.applier !is Applier<*>) {
                    CompositeKeys.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.set(composerImpl, localMap, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a3.w_2.y(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                val wrapModifier: Modifier = modifierCompanion.zIndex(2.0f).wrapContentHeight()
                // Same as branch 1 except for this inner bottom margin.
                val bottomMargin = e8_2.r(R.dimen.subscription_screen_popup_view_bottom_margin_inner, composerImpl)
                SubscriptionPopup.PopupView(
                    with(boxScope) {
                                wrapModifier.padding(start = e8_2.r(R.dimen.subscription_screen_margin_horizontal, composerImpl).dp, end = e8_2.r(R.dimen.subscription_screen_margin_horizontal, composerImpl).dp, bottom = bottomMargin.dp).align(
                                popupAlignment
                            ) }.background(Palette.popupBackground).border(1.dp, Color(4288245276L), RoundedCornerShape(6)),
                    model, false, composerImpl, 64, 4
                )
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return
            }
        }
    }

    /**
     * Id 0 draws the label for the free or paid pack. Other ids draw a centred column with either
     * the trial text or the per-week price, plus a trial pretext when a trial is available.
     */
    fun drawButton(scope: RowScope, composer: Composer, changed: Int) {
        val id = this.id
        val model = this.viewModel
        when (id) {
            0 -> {
                // The body is skipped only when the flags report nothing changed and the composer
                // allows skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val marker = isTraceInProgress()
                // The cast throws if the state holds null rather than a Boolean.
                val text = StringResources.string(
                    if (model.isFreePackAvailable.value as Boolean) R.string.common_get_free_pack_text
                    else R.string.common_get_pack_text,
                    composer
                )
                val fontSize = 14.sp
                val family: FontFamily = Fonts.family(Fonts.font(R.font.krub_regular))
                val weight = FontWeight(500)
                val color = Color(4279374354L)
                t2_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(color = color, fontSize = fontSize, fontWeight = weight, fontFamily = family, textAlign = TextAlign.Center), composer, 0, 0, 65534
                )
                return
            }
            else -> {
                // This starting value is kept only for the monthly plan. Weekly and unknown plans
                // set it to 1, and yearly plans set it to 52.
                var divisor = 4
                // When the caller has not said whether scope changed, the composer is asked, and 4
                // (changed) or 2 (same) is merged in before the skip test.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val marker = isTraceInProgress()
                // Weeks per billing period, used to show the price per week
                val plan = model.selectedPlan.value as PlanItem?
                val titleRes: Int? = plan?.planName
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
                val pricePlan = model.selectedPlan.value as PlanItem?
                val price: String? = pricePlan?.actualPrice
                // While the price is the "..." placeholder, the currency stays empty and the
                // weekly price stays 0.0.
                val isPlaceholder = price == "..."
                var currency = ""
                var weeklyPrice = 0.0
                if (!isPlaceholder) {
                    // The first character of the price is taken as the currency; the rest must be
                    // a plain number.
                    currency = (price?.first()).toString()
                    if (price != null) {
                        val amount = price.substring(1, price.length)
                        // Commas are treated as thousands separators, so "$1,299.99" parses as
                        // 1299.99.
                        val digits = amount.replace(",", "")
                        // Throws NumberFormatException if anything besides digits and one dot
                        // remains after the first character.
                        val perWeek = digits.toDouble() / divisor
                        val format = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
                        // Rounding up means the weekly price is never shown below the exact
                        // quotient. For example, yearly "$51.99" / 52 = 0.99980... formats as "1",
                        // and monthly "$9.99" / 4 = 2.4975 formats as "2.5".
                        format.roundingMode = RoundingMode.CEILING
                        val formatted = format.format(perWeek)
                        // Converting back to Double drops trailing zeros, so 2.50 is shown as
                        // "2.5" and 1.00 as "1.0".
                        weeklyPrice = formatted.toDouble()
                    }
                }
                val modifierCompanion = Modifier
                val rowModifier: Modifier = with(scope) { modifierCompanion.alignByBaseline() }
                val composerImpl = composer as ComposerImpl
                // These groups, the node and the materializer group are all closed together by
                // endGroups at the end of this branch.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = v0.w_2.a(Arrangements.top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = CompositeKeys.compositeKeyHash(composerImpl)
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = UiNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a.o(rowModifier)
                if (composerImpl.applier !is Applier<*>) {
                    CompositeKeys.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeUtils.set(composerImpl, localMap, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeGroups.invokeContent(
                    0, materializer, ComposeGroups.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl, 2058660585
                )
                val centerAlignment: HorizontalAlignment = Alignment.CenterHorizontally
                val element = with(app.analytics.LoweredCalls.columnScope) { Modifier.align(centerAlignment) }
                val trialState = model.isTrialAvailable
                val title: String
                if (trialState.value as Boolean) {
                    // Each branch opens a group with its own key, so switching between trial and
                    // price text replaces the group instead of reusing the other branch's slots.
                    composerImpl.startReplaceableGroup(1486696174)
                    title = StringResources.string(R.string.common_trial_text, composerImpl)
                } else {
                    composerImpl.startReplaceableGroup(1486696229)
                    // The argument is the currency followed by the Double's text, for example "$"
                    // + 2.5 gives "$2.5".
                    title = StringResources.formatted(R.string.continue_plan_text, arrayOf<Any>(currency + weeklyPrice), composerImpl)
                }
                composerImpl.endReplaceableGroup()
                val fontSize = 14.sp
                val family: FontFamily = Fonts.family(Fonts.font(R.font.poppins_regular))
                val weight = FontWeight(600)
                val color = Color(4279374354L)
                t2_2.b(
                    title, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(color = color, fontSize = fontSize, fontWeight = weight, fontFamily = family, textAlign = TextAlign.Center), composerImpl, 0, 0, 65532
                )
                if (trialState.value as Boolean) {
                    // The flag is rewritten on every composition, so the model always reflects
                    // whether the pretext was last shown.
                    model.trialShown = true
                    val pretextElement = with(app.analytics.LoweredCalls.columnScope) { Modifier.align(centerAlignment) }
                    val pretextModifier: Modifier = pretextElement.padding(top = 0.dp)
                    val pretext = StringResources.string(R.string.free_trail_pretext, composerImpl)
                    val pretextSize = 12.sp
                    val pretextFamily: FontFamily = Fonts.family(Fonts.font(R.font.poppins_regular))
                    val pretextWeight = FontWeight(500)
                    val pretextColor = Color(4279374354L)
                    t2_2.b(
                        pretext, pretextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(color = pretextColor, fontSize = pretextSize, fontWeight = pretextWeight, fontFamily = pretextFamily, textAlign = TextAlign.Center),
                        composerImpl, 0, 0, 65532
                    )
                } else {
                    model.trialShown = false
                }
                ComposeGroups.endFourGroups(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Ids 0 and 2 draw button content and need a RowScope. Ids 1 and any other id draw the popup
     * and need an AnimatedVisibilityScope. p3 carries the changed flags.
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
