package app.banner

import androidx.compose.material3.t2_2
import androidx.compose.foundation.lazy.LazyItemScope

import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.home.model.CategoryItem

import pb.RpcRecordPayment

import app.support.SharedHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.MutableState

/**
 * Draws a column with one bordered, clickable box per CategoryItem. The kind value picks a branch,
 * and the two branches differ only in the CategoryClickAction kind and a few text arguments.
 */
class TemplateItemContent(
    val items: List<CategoryItem>,
    val selection: MutableState<*>,
    val records: List<RpcRecordPayment.TemplatePackage>,
    val viewModel: MainViewModel,
    val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        renderItem(scope, composer, changed)
    }

    /**
     * Both branches repeat the same steps. A layout change made in one must be copied to the
     * other, or kinds 0 and 1 will drift apart.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        val boxAlignment = Alignment.TopStart
        val modifierCompanion = Modifier
        // Any kind other than 0 takes the else branch, the same as 1.
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    // Reached only when changed has bit 4 set and bits 0 and 6 clear (0x51 =
                    // 0b1010001). For example, 16 or 18 reach here, while 17 or 80 fall through.
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        // Returns before anything below is called, so none of the closing
                        // endGroups calls run on this path.
                        return
                    }
                }
                val columnModifier = modifierCompanion.fillMaxWidth(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1098475987)
                val columnPolicy = v0.i0_2.c(composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = z.f_2.n(composerImpl)
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnNodeFactory = p2.g.b
                val columnContent = androidx.compose.ui.layout.a.o(columnModifier)
                // Checked once here and reused for every item box in the loop, so a false value
                // throws the same NullPointerException for a box as for the column.
                val isApplierValid = composerImpl.applier is Applier<*>
                if (!isApplierValid) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(columnNodeFactory)
                } else {
                    composerImpl.useNode()
                }
                i9.b_2.A(composerImpl, columnPolicy, p2.g.f)
                i9.b_2.A(composerImpl, columnLocals, p2.g.e)
                val columnSetKeyHash = p2.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    SharedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
                }
                a3.w_2.y(composerImpl, "composer", composerImpl, columnContent, composerImpl, 0, 2058660585)
                val columnScope = v0.k0_2.a
                // An empty items list still emits the column with no boxes, and the endGroups call
                // after the loop still runs.
                for (categoryItem in items) {
                    // The selected category gets a highlighted border
                    val borderColor = if (categoryItem.isSelected.value) app.theme.AppColors.selectedBorder else Color.Transparent
                    // The same value is used in the item padding call and in the text padding
                    // call, so changing it moves both together.
                    val verticalPadding = 8f
                    val paddedModifier = columnScope.b(
                        modifierCompanion.padding(top = verticalPadding.dp, end = verticalPadding.dp, bottom = verticalPadding.dp)
                    )
                    val backgroundColor = Color.Black
                    // One radius value feeds both b1.g.b calls, for the background and for the
                    // border, so they change together.
                    val cornerRadius = 14f
                    val shapedModifier = paddedModifier.background(backgroundColor, RoundedCornerShape(cornerRadius.dp)).border(1.dp, borderColor, RoundedCornerShape(cornerRadius.dp)).wrapContentWidth()
                    // Passed to both d_2.h and d_2.f.
                    val minSize = 40f
                    val clickableModifier = shapedModifier.heightIn(min = minSize.dp).height(minSize.dp).clickable(onClick = CategoryClickAction(categoryItem, selection, records, viewModel, items, 0))
                    val boxPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                    val boxKeyHash = z.f_2.n(composerImpl)
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxNodeFactory = p2.g.b
                    val boxContent = androidx.compose.ui.layout.a.o(clickableModifier)
                    if (!isApplierValid) {
                        z.f_2.q()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(boxNodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    i9.b_2.A(composerImpl, boxPolicy, p2.g.f)
                    i9.b_2.A(composerImpl, boxLocals, p2.g.e)
                    val boxSetKeyHash = p2.g.i
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        SharedHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, boxSetKeyHash)
                    }
                    a3.w_2.y(composerImpl, "composer", composerImpl, boxContent, composerImpl, 0, 2058660585)
                    // Each box shows the item's categoryName in the krub_regular font.
                    val text = categoryItem.categoryName
                    val fontSize = 14.sp
                    val textColor = Color.White
                    val fontFamily = FontFamily(Font(R.font.krub_regular))
                    val horizontalPadding = 24f
                    // The only text arguments that differ from the else branch are 3, 48 and
                    // 128432 here, against 0, 0 and 130480 there.
                    t2_2.b(
                        text,
                        modifierCompanion.padding(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp),
                        textColor, fontSize, null, null, fontFamily, 0L,
                        null, TextAlign.Center, 0L, 3, false, 0, 0, null, null, composerImpl, 3456, 48, 128432
                    )
                    // One call per item, inside the loop. The column gets its own call after the
                    // loop.
                    SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
                }
                SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
            }

            else -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // From here on this mirrors the kind 0 branch step for step.
                val columnModifier = modifierCompanion.fillMaxWidth(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1098475987)
                val columnPolicy = v0.i0_2.c(composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = z.f_2.n(composerImpl)
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnNodeFactory = p2.g.b
                val columnContent = androidx.compose.ui.layout.a.o(columnModifier)
                val isApplierValid = composerImpl.applier is Applier<*>
                if (!isApplierValid) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(columnNodeFactory)
                } else {
                    composerImpl.useNode()
                }
                i9.b_2.A(composerImpl, columnPolicy, p2.g.f)
                i9.b_2.A(composerImpl, columnLocals, p2.g.e)
                val columnSetKeyHash = p2.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    SharedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
                }
                a3.w_2.y(composerImpl, "composer", composerImpl, columnContent, composerImpl, 0, 2058660585)
                val columnScope = v0.k0_2.a
                for (categoryItem in items) {
                    // The selected category gets a highlighted border
                    val borderColor = if (categoryItem.isSelected.value) app.theme.AppColors.selectedBorder else Color.Transparent
                    val verticalPadding = 8f
                    val paddedModifier = columnScope.b(
                        modifierCompanion.padding(top = verticalPadding.dp, end = verticalPadding.dp, bottom = verticalPadding.dp)
                    )
                    val backgroundColor = Color.Black
                    val cornerRadius = 14f
                    val shapedModifier = paddedModifier.background(backgroundColor, RoundedCornerShape(cornerRadius.dp)).border(1.dp, borderColor, RoundedCornerShape(cornerRadius.dp)).wrapContentWidth()
                    val minSize = 40f
                    val clickableModifier = shapedModifier.heightIn(min = minSize.dp).height(minSize.dp).clickable(onClick = CategoryClickAction(categoryItem, selection, records, viewModel, items, 1))
                    val boxPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                    val boxKeyHash = z.f_2.n(composerImpl)
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxNodeFactory = p2.g.b
                    val boxContent = androidx.compose.ui.layout.a.o(clickableModifier)
                    if (!isApplierValid) {
                        z.f_2.q()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(boxNodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    i9.b_2.A(composerImpl, boxPolicy, p2.g.f)
                    i9.b_2.A(composerImpl, boxLocals, p2.g.e)
                    val boxSetKeyHash = p2.g.i
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        SharedHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, boxSetKeyHash)
                    }
                    a3.w_2.y(composerImpl, "composer", composerImpl, boxContent, composerImpl, 0, 2058660585)
                    val text = categoryItem.categoryName
                    val fontSize = 14.sp
                    val textColor = Color.White
                    val fontFamily = FontFamily(Font(R.font.krub_regular))
                    val horizontalPadding = 24f
                    // Differs from the kind 0 text call only in 0, 0 and 130480, where that branch
                    // passes 3, 48 and 128432.
                    t2_2.b(
                        text,
                        modifierCompanion.padding(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp),
                        textColor, fontSize, null, null, fontFamily, 0L,
                        null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 130480
                    )
                    SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
                }
                SharedHelpers.endFourGroups(composerImpl, false, true, false, false)
            }
        }
    }
}
