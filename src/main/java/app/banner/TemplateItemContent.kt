/*
 * Draws a category picker as a column holding one box of text per CategoryItem, each with a 14f
 * corner shape, a border colored by selection and a CategoryClickAction that takes the click. Each
 * action is built from its own item plus the shared selection, records, viewModel and items. The
 * column is set up once before the loop, and each box repeats the same steps: resolve a measure
 * policy, locals and key hash, call n or y0 depending on composerImpl.M, apply the values, emit
 * the content, then close with SharedHelpers.endGroups.
 */
package app.banner

import k1.*
import v1.c
import androidx.compose.material3.t2_2

import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.home.model.CategoryItem

import pb.RpcRecordPayment

import app.support.SharedHelpers
import app.support.endGroups
import a2.c
import a2.g
import a2.k
import v0.b

/**
 * The number of boxes comes from items. Selection, records and viewModel are used only to build
 * each CategoryClickAction, and kind picks the branch.
 */
class TemplateItemContent(
    val items: List<CategoryItem>,
    val selection: q0.s0_2,
    val records: List<RpcRecordPayment.TemplatePackage>,
    val viewModel: MainViewModel,
    val kind: Int
) : Function3<w0.c_2, k1.j_2, Int, Unit> {
    override fun invoke(scope: w0.c_2, composer: k1.j_2, changed: Int): Unit {
        renderItem(scope, composer, changed)
    }

    /**
     * The same boxAlignment goes into every box's measure policy, and every modifier chain starts
     * from modifierCompanion.
     */
    fun renderItem(scope: w0.c_2, composer: k1.j_2, changed: Int) {
        val boxAlignment = y8.c_2.C0
        val modifierCompanion = v1.j_2.c
        // Kind 0 and any other value run identical steps. They differ only in the kind given to
        // CategoryClickAction and a few trailing t2_2.b arguments, so layout edits must be made in
        // both branches.
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    // With changed 0x10 the mask gives 16 and the pass may skip. With 0x11 or 0x50
                    // it gives 17 or 80, so rendering always goes ahead. The cast throws
                    // ClassCastException if the composer is not a k1.z_2.
                    val composerImpl = composer as k1.z_2
                    if (composerImpl.H()) {
                        composerImpl.d0()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val composerImpl = composer as k1.z_2
                // i0 receives one fixed key before the policy and another before the key hash.
                // Every box later passes the pair 733328855 and -1323940314 to
                // measurePolicyInGroups.
                composerImpl.i0(1098475987)
                val columnPolicy = v0.i0_2.c(composerImpl)
                composerImpl.i0(-1323940314)
                val columnKeyHash = z.f_2.n(composerImpl)
                val columnLocals = composerImpl.o()
                val columnNodeFactory = p2.g.b
                val columnContent = androidx.compose.ui.layout.a.o(columnModifier)
                // Checked once for the column and reused for every box. If composerImpl.a_3 is not
                // a k1.d_2, z.f_2.q() runs and rendering ends with a NullPointerException.
                val isApplierValid = composerImpl.a_3 is k1.d_2
                if (!isApplierValid) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(columnNodeFactory)
                } else {
                    composerImpl.y0()
                }
                // The policy and locals are applied through p2.g.f and p2.g.e. The key hash is
                // written only when M is set or K() differs from the freshly computed value, so an
                // unchanged hash is not written again.
                i9.b_2.A(composerImpl, columnPolicy, p2.g.f)
                i9.b_2.A(composerImpl, columnLocals, p2.g.e)
                val columnSetKeyHash = p2.g.i
                if (composerImpl.M || composerImpl.K() != columnKeyHash) {
                    SharedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
                }
                a3.w_2.y(composerImpl, "composer", composerImpl, columnContent, composerImpl, 0, 2058660585)
                val columnScope = v0.k0_2.a
                // An empty items list draws no boxes, but the column is still opened and closed.
                for (categoryItem in items) {
                    // The selected category gets a highlighted border
                    val borderColor = if (categoryItem.isSelected.value) app.theme.AppColors.selectedBorder else a2.u_2.k
                    val verticalPadding = 8f
                    // The padding modifier goes through columnScope.b before shaping. The same 8f
                    // is reused below as the text's vertical inset.
                    val paddedModifier = columnScope.b(
                        androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0f, verticalPadding, verticalPadding, verticalPadding, 1)
                    )
                    val backgroundColor = a2.u_2.c
                    val cornerRadius = 14f
                    // Background and border both get b1.g.b built from the same 14f, so changing
                    // cornerRadius changes both. The border is 1f wide in borderColor.
                    val shapedModifier = androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.a.i(
                            androidx.compose.foundation.a.f(paddedModifier, backgroundColor, b1.g.b(cornerRadius)),
                            1f, borderColor, b1.g.b(cornerRadius)
                        )
                    )
                    val minSize = 40f
                    // minSize 40f goes into two size calls, first with 0.0f and 2, then alone. The
                    // result is then wrapped with this item's CategoryClickAction, kind 0.
                    val clickableModifier = androidx.compose.foundation.a.m(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.h(shapedModifier, minSize, 0.0f, 2), minSize
                        ),
                        false,
                        CategoryClickAction(categoryItem, selection, records, viewModel, items, 0),
                        7
                    )
                    // Each box resolves its own policy, locals and key hash instead of reusing the
                    // column's.
                    val boxPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                    val boxKeyHash = z.f_2.n(composerImpl)
                    val boxLocals = composerImpl.o()
                    val boxNodeFactory = p2.g.b
                    val boxContent = androidx.compose.ui.layout.a.o(clickableModifier)
                    // Uses the result computed before the loop; a_3 is not read again.
                    if (!isApplierValid) {
                        z.f_2.q()
                        throw NullPointerException()
                    }
                    composerImpl.l0()
                    if (composerImpl.M) {
                        composerImpl.n(boxNodeFactory)
                    } else {
                        composerImpl.y0()
                    }
                    i9.b_2.A(composerImpl, boxPolicy, p2.g.f)
                    i9.b_2.A(composerImpl, boxLocals, p2.g.e)
                    val boxSetKeyHash = p2.g.i
                    if (composerImpl.M || composerImpl.K() != boxKeyHash) {
                        SharedHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, boxSetKeyHash)
                    }
                    a3.w_2.y(composerImpl, "composer", composerImpl, boxContent, composerImpl, 0, 2058660585)
                    val text = categoryItem.categoryName
                    val fontSize = i9.b_2.r(14)
                    val textColor = a2.u_2.g
                    val fontFamily = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
                    val horizontalPadding = 24f
                    // Draws categoryName at size 14 in R.font.krub_regular with color a2.u_2.g.
                    // The inset values are 24, 8, 24, 8 in that order, and g3.l_2(3) and the fixed
                    // trailing arguments are passed with it.
                    t2_2.b(
                        text,
                        androidx.compose.foundation.layout.a.v(modifierCompanion, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                        textColor, fontSize, null, null, fontFamily, 0L,
                        null, g3.l_2(3), 0L, 3, false, 0, 0, null, null, composerImpl, 3456, 48, 128432
                    )
                    // Closes this item's box before the next item starts. The matching call after
                    // the loop closes the column, so each item must end its own box.
                    SharedHelpers.endGroups(composerImpl, false, true, false, false)
                }
                // Runs even when items is empty, ending the column opened before the loop.
                SharedHelpers.endGroups(composerImpl, false, true, false, false)
            }

            else -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k1.z_2
                    if (composerImpl.H()) {
                        composerImpl.d0()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val composerImpl = composer as k1.z_2
                composerImpl.i0(1098475987)
                val columnPolicy = v0.i0_2.c(composerImpl)
                composerImpl.i0(-1323940314)
                val columnKeyHash = z.f_2.n(composerImpl)
                val columnLocals = composerImpl.o()
                val columnNodeFactory = p2.g.b
                val columnContent = androidx.compose.ui.layout.a.o(columnModifier)
                val isApplierValid = composerImpl.a_3 is k1.d_2
                if (!isApplierValid) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(columnNodeFactory)
                } else {
                    composerImpl.y0()
                }
                i9.b_2.A(composerImpl, columnPolicy, p2.g.f)
                i9.b_2.A(composerImpl, columnLocals, p2.g.e)
                val columnSetKeyHash = p2.g.i
                if (composerImpl.M || composerImpl.K() != columnKeyHash) {
                    SharedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
                }
                a3.w_2.y(composerImpl, "composer", composerImpl, columnContent, composerImpl, 0, 2058660585)
                val columnScope = v0.k0_2.a
                for (categoryItem in items) {
                    // The selected category gets a highlighted border
                    val borderColor = if (categoryItem.isSelected.value) app.theme.AppColors.selectedBorder else a2.u_2.k
                    val verticalPadding = 8f
                    val paddedModifier = columnScope.b(
                        androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0f, verticalPadding, verticalPadding, verticalPadding, 1)
                    )
                    val backgroundColor = a2.u_2.c
                    val cornerRadius = 14f
                    val shapedModifier = androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.a.i(
                            androidx.compose.foundation.a.f(paddedModifier, backgroundColor, b1.g.b(cornerRadius)),
                            1f, borderColor, b1.g.b(cornerRadius)
                        )
                    )
                    val minSize = 40f
                    // The only change in this chain from kind 0 is that CategoryClickAction gets
                    // kind 1.
                    val clickableModifier = androidx.compose.foundation.a.m(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.h(shapedModifier, minSize, 0.0f, 2), minSize
                        ),
                        false,
                        CategoryClickAction(categoryItem, selection, records, viewModel, items, 1),
                        7
                    )
                    val boxPolicy = SharedHelpers.measurePolicyInGroups(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
                    val boxKeyHash = z.f_2.n(composerImpl)
                    val boxLocals = composerImpl.o()
                    val boxNodeFactory = p2.g.b
                    val boxContent = androidx.compose.ui.layout.a.o(clickableModifier)
                    if (!isApplierValid) {
                        z.f_2.q()
                        throw NullPointerException()
                    }
                    composerImpl.l0()
                    if (composerImpl.M) {
                        composerImpl.n(boxNodeFactory)
                    } else {
                        composerImpl.y0()
                    }
                    i9.b_2.A(composerImpl, boxPolicy, p2.g.f)
                    i9.b_2.A(composerImpl, boxLocals, p2.g.e)
                    val boxSetKeyHash = p2.g.i
                    if (composerImpl.M || composerImpl.K() != boxKeyHash) {
                        SharedHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, boxSetKeyHash)
                    }
                    a3.w_2.y(composerImpl, "composer", composerImpl, boxContent, composerImpl, 0, 2058660585)
                    val text = categoryItem.categoryName
                    val fontSize = i9.b_2.r(14)
                    val textColor = a2.u_2.g
                    val fontFamily = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
                    val horizontalPadding = 24f
                    // Differs from kind 0 in three arguments: 0 instead of 3 after the 0L, and 0
                    // and 130480 instead of 48 and 128432 at the end.
                    t2_2.b(
                        text,
                        androidx.compose.foundation.layout.a.v(modifierCompanion, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                        textColor, fontSize, null, null, fontFamily, 0L,
                        null, g3.l_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 130480
                    )
                    SharedHelpers.endGroups(composerImpl, false, true, false, false)
                }
                SharedHelpers.endGroups(composerImpl, false, true, false, false)
            }
        }
    }
}
