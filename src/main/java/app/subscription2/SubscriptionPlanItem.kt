/*
 * Renders one row of a lazy list of subscription plans: Compose calls invoke with the item scope,
 * the row index, the composer and the changed flags, and the row for planItems[index] is either
 * drawn or skipped as a whole. The row is an outer Box holding a clickable card Box. The card's
 * children are the period label, an optional badge, the price text and a radio icon. A separator
 * image follows, aligned through itemScope. Taps are handed to PlanSelectClickLambda, while the
 * radio icon only reads planItem.isSelected, so a selection change becomes visible through that
 * state.
 */
package app.subscription2

import a3.v_2
import androidx.compose.material3.t2_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2
import app.filter.model.m1_2
import app.filter.model.s2_2
import app.filter.model.u1_2
import app.filter.model.z_2
import kotlin.jvm.internal.Lambda as u_2
import n2.k0_2
import app.ads.e8_2
import ui.plan.PlanItem
import v0.q_2
import v0.x_2
import v0.y_2
import v1.m_2
import androidx.compose.runtime.Applier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import app.support.SharedHelpers

/**
 * Fields are captured once and read on every row; selectable, selection, viewModel and planList
 * are only passed on to the click handler, and itemScope is only used to align the separator.
 */
internal class SubscriptionPlanItem(
    @JvmField val planItems: List<PlanItem>,
    @JvmField val itemScope: x_2,
    @JvmField val selectable: Boolean,
    @JvmField val selection: m1_2<Boolean>,
    @JvmField val viewModel: MainViewModel,
    @JvmField val planList: List<PlanItem>
) : u_2<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    public override fun invoke(o: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        // The four arguments arrive untyped through Function4 and are cast in a fixed order
        // (scope, index, composer, flags), so a caller passing them differently fails here with
        // ClassCastException.
        val lazyItemScope = o as androidx.compose.foundation.lazy.LazyItemScope
        val index = (o2 as Number).toInt()
        val composer = o3 as j_2
        val changed = (o4 as Number).toInt()
        var dirty: Int
        // Builds the dirty mask. When the caller left the scope bits (0xe) unset, the composer is
        // asked and 4 (changed) or 2 (same) is merged in; the index is handled the same way under
        // 0x70 with 32 or 16. Example: changed = 0 with both unchanged gives dirty = 2 or 16 = 18.
        // The skip test below needs 146, which includes bit 128, and only the incoming flags can
        // supply that bit.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as z_2).changed(lazyItemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as z_2).changed(index)) 32 else 16)
        }
        // Nothing changed since the last composition: skip the whole item.
        if ((dirty and 0x2db) == 146 && (composer as z_2).skipping) {
            (composer as z_2).skipToGroupEnd()
        } else {
            val compositionLocal = isTraceInProgress()
            // An index outside planItems throws IndexOutOfBoundsException before any group is
            // opened.
            val planItem = planItems[index]
            val composerImpl = composer as z_2
            // Opens the outer Box: its measure policy comes from q_2.c with TopStart, then a node
            // is created when inserting or reused otherwise, and its measure policy, local map and
            // key hash are written before its content runs.
            composerImpl.startReplaceableGroup(733328855)
            val modifierCompanion = Modifier
            val topStart: Alignment = Alignment.TopStart
            val measurePolicy: k0_2 = q_2.c(topStart, false, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = z.f_2.n(composer)
            val localMap: u1_2 = composerImpl.currentCompositionLocalMap
            val nodeFactory = p2.g.b
            val skippableContent = androidx.compose.ui.layout.a.o(modifierCompanion)
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                z.f_2.q()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = p2.g.f
            i9.b_2.A(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = p2.g.e
            i9.b_2.A(composer, localMap, setLocalMap)
            val setKeyHash = p2.g.i
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so recompositions with an equal hash skip the update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            skippableContent.invoke(s2_2<Any?>(composer), composer, 0)
            composerImpl.startReplaceableGroup(2058660585)
            val padding = 10f
            // clickable comes after the paddings, so taps in the 10dp top and side margins do not
            // reach the handler; only the card area inside them does.
            val cardModifier: m_2 = (
                modifierCompanion.padding(top = padding.dp).fillMaxWidth().padding(start = padding.dp, end = padding.dp).clickable(onClick = PlanSelectClickLambda(planItem, selectable, selection, viewModel, planList, 1))
            )
            composerImpl.startReplaceableGroup(733328855)
            val cardMeasurePolicy: k0_2 = q_2.c(topStart, false, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val cardKeyHash = z.f_2.n(composer)
            val cardLocalMap: u1_2 = composerImpl.currentCompositionLocalMap
            val cardContent = androidx.compose.ui.layout.a.o(cardModifier)
            // Reuses the applier check from the outer box, since both nodes go through the same
            // composer.
            if (!hasApplier) {
                z.f_2.q()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            i9.b_2.A(composer, cardMeasurePolicy, setMeasurePolicy)
            i9.b_2.A(composer, cardLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                SharedHelpers.updateCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
            }
            cardContent.invoke(s2_2<Any?>(composer), composer, 0)
            composerImpl.startReplaceableGroup(2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The label text comes from tf.a.C given planName, the same value that is compared
            // with a string resource id below; it is drawn centered at 14sp with regular weight at
            // the card's CenterStart.
            val periodText = tf.a.C(planItem.planName, composer)
            val periodFontSize = 14.sp
            val periodLineHeight = 19.45.sp
            val periodFont: v_2 = FontFamily(Font(R.font.krub_regular))
            val regularWeight = FontWeight(400)
            val periodColor = Color(4291677645L)
            val periodStyle = TextStyle(color = periodColor, fontSize = periodFontSize, fontWeight = regularWeight, fontFamily = periodFont, textAlign = TextAlign.Center, lineHeight = periodLineHeight)
            t2_2.b(
                periodText,
                with(boxScope) { modifierCompanion.align(Alignment.CenterStart) }.padding(start = padding.dp),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, periodStyle, composer, 0, 0, 65532
            )
            // Wrapping the optional badge in its own replaceable group keeps the surrounding group
            // structure the same whether or not the badge is emitted.
            composerImpl.startReplaceableGroup(-622574031)
            // Only the monthly plan gets the badge. It sits at the card's top-left, shifted 16dp
            // up and left, and zIndex 2 draws it above the other card children.
            if (planItem.planName == R.string.plan_item_text_monthly) {
                val popularBadge: androidx.compose.ui.graphics.painter.Painter = mc.u_2.l(R.drawable.ic_most_popular, composer)
                val badgeModifier: m_2 = with(boxScope) { modifierCompanion.align(topStart) }
                val badgeOffset = -16f
                androidx.compose.foundation.a.c(
                    popularBadge, "most popular",
                    badgeModifier.offset(badgeOffset.dp, badgeOffset.dp).zIndex(2.0f),
                    null, null, 0.0f, null, composer, 56, 120
                )
            }
            composerImpl.endReplaceableGroup()
            // The centered text shows actualPrice. Its size and line height come from e8_2.r given
            // dimension ids, and its start padding comes from a further dimension id.
            val planName = planItem.actualPrice
            val nameFontSize = e8_2.r(R.dimen.subscription_screen_plan_name_text_size, composer).sp
            val nameLineHeight = e8_2.r(R.dimen.subscription_screen_plan_name_line_height, composer).sp
            val nameFont: v_2 = FontFamily(Font(R.font.krub_regular))
            val semiBoldWeight = FontWeight(600)
            val nameColor = Color(4294967295L)
            val nameStyle = TextStyle(color = nameColor, fontSize = nameFontSize, fontWeight = semiBoldWeight, fontFamily = nameFont, textAlign = TextAlign.Right, lineHeight = nameLineHeight)
            t2_2.b(
                planName,
                with(boxScope) { modifierCompanion.align(Alignment.Center) }.padding(start = e8_2.r(R.dimen.subscription_screen_plan_benefits_10dp, composer).dp),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65532
            )
            // Each branch opens a different group key, so toggling isSelected replaces the group
            // rather than reusing the other branch's slots; both branches share the
            // endReplaceableGroup below. A non-Boolean value in isSelected throws
            // ClassCastException.
            val radioIcon: Int
            if (planItem.isSelected.value as Boolean) {
                composerImpl.startReplaceableGroup(-622572632)
                radioIcon = R.drawable.ic_plan_item_radio_button_checked
            } else {
                composerImpl.startReplaceableGroup(-622572540)
                radioIcon = R.drawable.ic_plan_item_radio_button_unchecked
            }
            val radioPainter: androidx.compose.ui.graphics.painter.Painter = mc.u_2.l(radioIcon, composer)
            composerImpl.endReplaceableGroup()
            androidx.compose.foundation.a.c(
                radioPainter, "Plan Benefit Check Icon", with(boxScope) { modifierCompanion.align(Alignment.CenterEnd) },
                null, null, 0.0f, null, composer, 56, 120
            )
            // Each box above opened four groups (two replaceable groups, the reusable node and the
            // content group), and these two calls follow the card's last child, so the separator
            // below is laid out by itemScope rather than by either box.
            SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
            SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
            val separatorPainter: androidx.compose.ui.graphics.painter.Painter = mc.u_2.l(R.drawable.ic_separator_line_subscription_popup, composer)
            val contentScale: ContentScale = ContentScale.Inside
            val separatorModifier: m_2 = modifierCompanion.fillMaxWidth(1.0f).padding(start = padding.dp, top = e8_2.r(R.dimen.subscription_screen_separator_line_margin_top, composer).dp, end = padding.dp)
            val bottomAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
            // The separator is 1dp tall and fills the width inside 10dp side padding, with a top
            // margin from a dimension id. It is scaled with ContentScale.Inside and centered
            // horizontally through itemScope cast to y_2, and that cast throws if itemScope is not
            // a y_2.
            androidx.compose.foundation.a.c(
                separatorPainter, "image description",
                with(itemScope as y_2) { separatorModifier.align(bottomAlignment) }.height(1.dp),
                null, contentScale, 0.0f, null, composer, 24632, 104
            )
        }
        return Unit
    }
}
