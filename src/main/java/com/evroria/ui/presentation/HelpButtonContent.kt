package com.evroria.ui.presentation

import com.evroria.R
import composeext.ContentSupport
import fonts.FontLoader
import functions.BindingInflater
import graphics.BrushValue
import graphics.ColorValue
import kotlin.jvm.internal.Lambda
import layoutkit.Alignments
import layouts.Arrangements
import layouts.RowContentScope
import modifiers.EmptyModifier
import modifiers.UiModifier
import nodes.NodeOps
import resources.Painters
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.NodeApplier
import runtimekit.CompositionSupport
import uikit.LayoutSupport
import updaters.NodeUpdater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Button content inside a bordered, sized box. Mode 0 shows only the label. Any other mode shows a
 * row with the label, a modifier-only call and the help icon.
 */
class HelpButtonContent(
    val border: BrushValue,
    val sizeModifier: UiModifier,
    val textModifier: UiModifier,
    val label: String,
    val changed: Int,
    val mode: Int
) : Lambda<Any?>(3), BindingInflater {

    /**
     * p3 must be a Number, which becomes the changed flags. Both mode branches make the same call,
     * and mode is read again inside drawButton.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (mode) {

            0 -> {

                drawButton(
                    `$this$Button` = p1 as RowContentScope,
                    `$composer` = p2 as ComposeContext,
                    `$changed` = (p3 as Number).toInt()
                )

            }

            else -> {

                drawButton(
                    `$this$Button` = p1 as RowContentScope,
                    `$composer` = p2 as ComposeContext,
                    `$changed` = (p3 as Number).toInt()
                )

            }
        }



        return Unit
    }

    private fun drawButton(
        `$this$Button`: RowContentScope,
        `$composer`: ComposeContext,
        `$changed`: Int
    ) {
        val boxAlignment = Alignments.BOX_ALIGNMENT
        val modifier = EmptyModifier.INSTANCE
        val boxModifier = modifier.background(border, null).then(sizeModifier)
        val composer = `$composer` as ComposeContextImpl

        // Box node holding the button content
        val boxPolicy = LayoutSupport.boxMeasurePolicy(composer, 733328855, boxAlignment, false, composer, -1323940314)
        val boxKeyHash = CompositionSupport.currentKeyHash(composer)
        val boxLocals = composer.currentLocals()
        val constructor = NodeOps.CONSTRUCTOR
        val boxContent = androidx.compose.ui.layout.a.o(boxModifier)
        // Nodes can only be emitted when the composer's applier is a NodeApplier. Otherwise the
        // method fails before any node is started.
        val hasApplier = composer.applier is NodeApplier
        if (!hasApplier) {
            CompositionSupport.invalidApplier()
            throw NullPointerException()
        }
        // The first composition creates the node, and recomposition reuses the existing one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = NodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, boxLocals, setLocalMap)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // Measure policy and locals are set on every pass. The key hash is reapplied only when
        // inserting or when it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            LayoutSupport.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        // Opens the box content group, which the closeGroups call at the end must close in every
        // mode.
        ContentSupport.beginContent(composer, "composer", composer, boxContent, composer, 0, 2058660585)

        when (mode) {

            0 -> {
                t2Text(composer)
            }

            else -> {
                // Row with the label followed by the help icon
                val rowAlignment = Alignments.ROW_ALIGNMENT
                val arrangement = Arrangements.START
                val rowModifier = modifier.padding(14.dp, 6.dp)
                val rowPolicy = ContentSupport.rowMeasurePolicy(composer, 693286680, arrangement, rowAlignment, composer, -1323940314)
                val rowKeyHash = CompositionSupport.currentKeyHash(composer)
                val rowLocals = composer.currentLocals()
                val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
                // hasApplier was read from the same composer, so this repeats the earlier result.
                if (!hasApplier) {
                    CompositionSupport.invalidApplier()
                    throw NullPointerException()
                }
                // Same node start sequence as the box, now for the inner row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                LayoutSupport.applyMeasurePolicy(
                    composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocalMap
                )
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    LayoutSupport.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ContentSupport.beginContent(composer, "composer", composer, rowContent, composer, 0, 2058660585)

                t2Text(composer)

                androidx.compose.foundation.layout.a.d(
                    modifier.width(2.dp),
                    composer,
                    6
                )


                androidx.compose.foundation.a.c(
                    Painters.painterFor(R.drawable.ic_need_help, composer),
                    "Image",
                    modifier.size(24.dp),
                    null,
                    Alignments.IMAGE_SCALE,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104
                )
                // Closes the row's groups. Mode 0 opens no row, so it calls closeGroups only once,
                // for the box.
                LayoutSupport.closeGroups(composer, false, true, false, false)
            }
        }
        // Closes the box groups in both modes. Removing it leaves the composition unbalanced.
        LayoutSupport.closeGroups(composer, false, true, false, false)
    }

    /**
     * Uses the instance's changed, not the $changed passed to invoke. changed and 14 or 384 keeps
     * the low bits and adds 384, so changed = 19 gives 2 or 384 = 386.
     */
    private fun t2Text(composer: ComposeContextImpl) {
        androidx.compose.material3.t2_2.b(
            label,
            textModifier,
            ColorValue.WHITE,
            0L,
            null,
            null,
            FontLoader.family(FontLoader.font(R.font.krub_regular)),
            0L,
            null,
            null, 0L, 0, false, 0, 0, null, null,
            composer, changed and 14 or 384,
            0, 131000
        )
    }
}
