/*
 * Emits a two-option layout through the Compose runtime: an outer node, a nested inner node inside
 * it, and two texts inside the inner node. Each text is paired with a SelfieSelectionAction that
 * updates the shared MainViewModel, clears isSheetVisible and then calls onDone. renderContent
 * picks between two near-identical layouts. Mode 0 wires the texts to action modes 0 and 1. Any
 * other mode wires them to modes 2 and 3 and adds one nc.u_2.f step to the outer modifier. In both
 * branches the group starts, node creation and the two closing calls must stay in this order and
 * balanced.
 */
package app.galberio

import androidx.compose.material3.t2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

import a3.e0_2

import app.support.SharedHelpers
import app.support.endNodeGroups
import app.support.writeIntsAndReadResult

import com.google.android.gms.internal.measurement.h3_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.ads.e8_2

import v0.w_2

import v2.d0_2

/**
 * Implements the (Composer, Int) -> Unit function type, so an instance can be passed where a
 * composable lambda is expected; the four constructor values are read on each invoke.
 */
class GalbeRioPopupContent(
    val isSheetVisible: MutableState<Boolean>,
    val viewModel: MainViewModel,
    val onDone: () -> Unit,
    val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * Chooses the layout by mode: 0 returns from inside its own branch, and every other value
     * falls out of the when to the shared code below. Example: mode 3 skips the first branch, so
     * taps create SelfieSelectionAction with modes 2 and 3, and the extra nc.u_2.f step is
     * applied.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val columnAlignment = y8.c_2.O0
                val alignment = y8.c_2.C0
                val vm = viewModel
                val backgroundShape = h3_2.c
                // The masked changed bits must equal 2 and the composer must report skipping. For
                // changed 2 or 6 the mask gives 2, so if skipping nothing below runs; changed 3
                // gives 3, so the layout is emitted even while skipping is true. This return
                // happens before any group is opened, so no closing calls are needed.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // The outer node's modifier chain is folded one step at a time; dimension
                // resources are resolved through e8_2.r with the composer, so editing those
                // resources changes the result without touching this code.
                var firstModifier: Modifier = Modifier
                firstModifier = androidx.compose.foundation.layout.a.w(
                    firstModifier,
                    0.0f,
                    e8_2.r(R.dimen.ai_face_swap_screen_popup_margin_top, composer),
                    0.0f,
                    0.0f,
                    13
                )
                // The same spacer dimension feeds b1.g.b here and the second inner modifier step
                // below, so changing that resource affects both.
                val surfaceShape = b1.g.b(e8_2.r(R.dimen.ai_face_swap_screen_spacer_8dp, composer))
                firstModifier = androidx.compose.ui.draw.a.c(firstModifier, surfaceShape)
                firstModifier = androidx.compose.foundation.layout.d_2.p(firstModifier)
                // The popup width resource is passed twice, as both numeric arguments of d_2.l.
                firstModifier = androidx.compose.foundation.layout.d_2.l(
                    firstModifier,
                    e8_2.r(R.dimen.ai_face_swap_screen_popup_width, composer),
                    e8_2.r(R.dimen.ai_face_swap_screen_popup_width, composer)
                )

                // outer box of the popup
                composer.startReplaceableGroup(733328855)
                // boxPolicy comes from the alignment and is later paired with setMeasure on the
                // outer node.
                val boxPolicy = v0.q_2.c(alignment, false, composer)
                // The literal group keys identify each group to the composer across
                // recompositions. They must stay constant and balanced with the closing calls, or
                // the groups and their state can be mismatched.
                composer.startReplaceableGroup(-1323940314)
                // compKey is read once here and compared with composer.rememberedValue() further
                // down to decide whether the helper write runs.
                val compKey = z.f_2.n(composer)
                val localBlock = composer.currentCompositionLocalMap
                val ctor = p2.g.b
                val composable = androidx.compose.ui.layout.a.o(firstModifier)
                // isExpect is computed once and reused for the inner node. When it is false,
                // z.f_2.q() is called and a NullPointerException is thrown before any node is
                // created.
                val isExpect = composer.applier is Applier<*>
                if (!isExpect) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                // While inserting, a new node is built from the ctor factory. On later passes
                // useNode moves onto the node already present, so node identity is kept across
                // recompositions.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ctor)
                } else {
                    composer.useNode()
                }
                val setMeasure = p2.g.f
                // Each i9.b_2.A call pairs a value with a setter taken from p2.g: the box policy
                // with setMeasure, and the composition local map with setDensity.
                i9.b_2.A(composer, boxPolicy, setMeasure)
                val setDensity = p2.g.e
                i9.b_2.A(composer, localBlock, setDensity)
                val setCompKey = p2.g.i
                // The helper runs only when the node is new or the remembered value differs from
                // compKey; on an unchanged recomposition it is not called.
                if (composer.inserting || composer.rememberedValue() != compKey) {
                    SharedHelpers.writeIntsAndReadResult(compKey, composer, compKey, setCompKey)
                }
                // The SkippableUpdater wraps the same composer, so the block built from
                // firstModifier acts on the current node before any children are emitted.
                composable.invoke(SkippableUpdater<Any?>(composer), composer, 0)
                // Everything emitted from here until the closing calls becomes a child of the
                // outer node.
                composer.startReplaceableGroup(2058660585)

                // column holding the two options
                var innerModifier: Modifier = androidx.compose.foundation.a.f(
                    Modifier,
                    androidx.compose.ui.graphics.a.d(4281150508L),
                    backgroundShape
                )
                // The inner modifier starts from the h3_2.c shape and a color literal, then gets
                // the spacer dimension through layout.a.s.
                innerModifier = androidx.compose.foundation.layout.a.s(
                    innerModifier,
                    e8_2.r(R.dimen.ai_face_swap_screen_spacer_8dp, composer)
                )

                // This repeats the outer node pattern with a column policy built from v0.h_2.c and
                // columnAlignment. The ctor factory, the applier check result and the p2.g setters
                // are reused from the outer node.
                composer.startReplaceableGroup(-483455358)
                val colPolicy = w_2.a(v0.h_2.c, columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerKey = z.f_2.n(composer)
                val innerLocalBlock = composer.currentCompositionLocalMap
                val innerComp = androidx.compose.ui.layout.a.o(innerModifier)
                if (!isExpect) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ctor)
                } else {
                    composer.useNode()
                }
                i9.b_2.A(composer, colPolicy, setMeasure)
                i9.b_2.A(composer, innerLocalBlock, setDensity)
                // The check uses innerKey rather than compKey, so the inner node's write is
                // decided on its own.
                if (composer.inserting || composer.rememberedValue() != innerKey) {
                    SharedHelpers.writeIntsAndReadResult(innerKey, composer, innerKey, setCompKey)
                }
                innerComp.invoke(SkippableUpdater<Any?>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // Each text's style is rebuilt on every pass from the titles font size, the
                // krub_regular font, weight 500 and a color literal passed into d0_2. Both styles
                // carry identical values.
                val selfieText = tf.a.C(R.string.click_a_selfie, composer)
                var selfieTitle = i9.b_2.q(e8_2.r(R.dimen.ai_face_swap_screen_titles_font_size, composer))
                var krubFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
                var selfieWeight = e0_2(500)
                val selfieColor = androidx.compose.ui.graphics.a.d(4294967295L)
                val selfieStyle = d0_2(selfieColor, selfieTitle, selfieWeight, krubFont, 0L, null, g3.l_2(3), 0L, 16744408)

                // Tap handler for the first text: mode 0 clears isSheetVisible, sets CLICK_SELFIE,
                // shows the selfie section, hides the upload section, then calls onDone.
                val action1 = SelfieSelectionAction(isSheetVisible, vm, onDone, 0)
                // The action goes into foundation.a.m together with Modifier, and the result is
                // the modifier passed to the text below, so each handler is attached to its own
                // text.
                val clickableStyle = androidx.compose.foundation.a.m(Modifier, false, action1, 7)

                t2_2.b(
                    selfieText, clickableStyle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, selfieStyle, composer, 0, 0, 65532
                )
                // Called between the two texts, with no values from this class.
                yb.a.a(null, 0.0f, 0L, composer, 0, 7)

                val uploadText = tf.a.C(R.string.upload_photo, composer)
                selfieTitle = i9.b_2.q(e8_2.r(R.dimen.ai_face_swap_screen_titles_font_size, composer))
                krubFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
                selfieWeight = e0_2(500)
                val uploadColor = androidx.compose.ui.graphics.a.d(4294967295L)
                val uploadStyle = d0_2(uploadColor, selfieTitle, selfieWeight, krubFont, 0L, null, g3.l_2(3), 0L, 16744408)

                // Mode 1 differs from mode 0 only by choosing SelfieSource.UPLOAD_SELFIE.
                val action2 = SelfieSelectionAction(isSheetVisible, vm, onDone, 1)
                val uploadClick = androidx.compose.foundation.a.m(Modifier, false, action2, 7)

                t2_2.b(
                    uploadText, uploadClick, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, uploadStyle, composer, 0, 0, 65532
                )

                // Two closing calls, one for the inner node and one for the outer node opened
                // above. Adding or removing a nested node means changing this count in both
                // branches.
                SharedHelpers.endNodeGroups(composer, false, true, false, false)
                SharedHelpers.endNodeGroups(composer, false, true, false, false)
                // Returning here keeps mode 0 from also running the shared code below, which would
                // emit a second copy of the layout.
                return
            }
            else -> {
                // fall through to common rendering with different params
            }
        }
        // Shared layout for every mode other than 0. It repeats the mode 0 code, so an edit to one
        // branch must be mirrored in the other unless a difference is intended.
        val columnAlignment = y8.c_2.O0
        val alignment = y8.c_2.C0
        val vm = viewModel
        val backgroundShape = h3_2.c
        // This skip check is repeated because the one in the mode 0 branch is never reached for
        // other modes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        var firstModifier: Modifier = Modifier
        firstModifier = androidx.compose.foundation.layout.a.w(
            firstModifier,
            0.0f,
            e8_2.r(R.dimen.ai_face_swap_screen_popup_margin_top, composer),
            0.0f,
            0.0f,
            13
        )
        val surfaceShape = b1.g.b(e8_2.r(R.dimen.ai_face_swap_screen_spacer_8dp, composer))
        firstModifier = androidx.compose.ui.draw.a.c(firstModifier, surfaceShape)
        firstModifier = androidx.compose.foundation.layout.d_2.p(firstModifier)
        firstModifier = androidx.compose.foundation.layout.d_2.l(
            firstModifier,
            e8_2.r(R.dimen.ai_face_swap_screen_popup_width, composer),
            e8_2.r(R.dimen.ai_face_swap_screen_popup_width, composer)
        )
        // The only layout difference from mode 0: after the width step, the outer modifier gets
        // one more nc.u_2.f step with 10.0f.
        firstModifier = nc.u_2.f(firstModifier, 10.0f)

        // outer box of the popup
        composer.startReplaceableGroup(733328855)
        val boxPolicy = v0.q_2.c(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compKey = z.f_2.n(composer)
        val localBlock = composer.currentCompositionLocalMap
        val ctor = p2.g.b
        val composable = androidx.compose.ui.layout.a.o(firstModifier)
        val isExpect = composer.applier is Applier<*>
        if (!isExpect) {
            z.f_2.q()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        val setMeasure = p2.g.f
        i9.b_2.A(composer, boxPolicy, setMeasure)
        val setDensity = p2.g.e
        i9.b_2.A(composer, localBlock, setDensity)
        val setCompKey = p2.g.i
        if (composer.inserting || composer.rememberedValue() != compKey) {
            SharedHelpers.writeIntsAndReadResult(compKey, composer, compKey, setCompKey)
        }
        composable.invoke(SkippableUpdater<Any?>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // column holding the two options
        var innerModifier: Modifier = androidx.compose.foundation.a.f(
            Modifier,
            androidx.compose.ui.graphics.a.d(4281150508L),
            backgroundShape
        )
        innerModifier = androidx.compose.foundation.layout.a.s(
            innerModifier,
            e8_2.r(R.dimen.ai_face_swap_screen_spacer_8dp, composer)
        )

        composer.startReplaceableGroup(-483455358)
        val colPolicy = w_2.a(v0.h_2.c, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val innerKey = z.f_2.n(composer)
        val innerLocalBlock = composer.currentCompositionLocalMap
        val innerComp = androidx.compose.ui.layout.a.o(innerModifier)
        if (!isExpect) {
            z.f_2.q()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        i9.b_2.A(composer, colPolicy, setMeasure)
        i9.b_2.A(composer, innerLocalBlock, setDensity)
        if (composer.inserting || composer.rememberedValue() != innerKey) {
            SharedHelpers.writeIntsAndReadResult(innerKey, composer, innerKey, setCompKey)
        }
        innerComp.invoke(SkippableUpdater<Any?>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        val selfieText = tf.a.C(R.string.click_a_selfie, composer)
        var selfieTitle = i9.b_2.q(e8_2.r(R.dimen.ai_face_swap_screen_titles_font_size, composer))
        var krubFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
        var selfieWeight = e0_2(500)
        val selfieColor = androidx.compose.ui.graphics.a.d(4294967295L)
        val selfieStyle = d0_2(selfieColor, selfieTitle, selfieWeight, krubFont, 0L, null, g3.l_2(3), 0L, 16744408)

        // Modes 2 and 3 keep the selfie sources of modes 0 and 1 but invert the section flags: the
        // selfie section is hidden and the upload section shown.
        val action1 = SelfieSelectionAction(isSheetVisible, vm, onDone, 2)
        val clickableStyle = androidx.compose.foundation.a.m(Modifier, false, action1, 7)

        t2_2.b(
            selfieText, clickableStyle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, selfieStyle, composer, 0, 0, 65532
        )
        yb.a.a(null, 0.0f, 0L, composer, 0, 7)

        val uploadText = tf.a.C(R.string.upload_photo, composer)
        selfieTitle = i9.b_2.q(e8_2.r(R.dimen.ai_face_swap_screen_titles_font_size, composer))
        krubFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
        selfieWeight = e0_2(500)
        val uploadColor = androidx.compose.ui.graphics.a.d(4294967295L)
        val uploadStyle = d0_2(uploadColor, selfieTitle, selfieWeight, krubFont, 0L, null, g3.l_2(3), 0L, 16744408)

        val action2 = SelfieSelectionAction(isSheetVisible, vm, onDone, 3)
        val uploadClick = androidx.compose.foundation.a.m(Modifier, false, action2, 7)

        t2_2.b(
            uploadText, uploadClick, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, uploadStyle, composer, 0, 0, 65532
        )

        // The same closing pair as in mode 0, matching the two nodes opened in this branch.
        SharedHelpers.endNodeGroups(composer, false, true, false, false)
        SharedHelpers.endNodeGroups(composer, false, true, false, false)
        return
    }
}
