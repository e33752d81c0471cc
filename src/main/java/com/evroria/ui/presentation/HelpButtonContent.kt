/*
 * Emits the content of a help button by hand through the Composer. It opens a box node with the
 * border brush and sizeModifier, then fills it either with the label alone (mode 0) or with a
 * padded row of the label, a 2 dp wide element and the ic_need_help drawable. Every node follows
 * the same sequence: read the policy, key hash and locals, start a reusable node, create or reuse
 * it, set the policy, locals and key hash, then open its content group. The groups for each node
 * are closed afterwards in reverse order by endFourGroups.
 */
package com.evroria.ui.presentation

import com.evroria.R
import a3.w_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.support.SharedHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * border and sizeModifier shape the outer box, and textModifier and label go to the text. Only the
 * low bits of changed are passed on, in t2Text.
 */
class HelpButtonContent(
    val border: Brush,
    val sizeModifier: Modifier,
    val textModifier: Modifier,
    val label: String,
    val changed: Int,
    val mode: Int
) : Lambda<Any?>(3), Function3<Any, Any, Any, Any?> {

    /**
     * Expects a RowScope, a Composer and a numeric changed flag in that order. Any other argument
     * types fail at the casts.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (mode) {

            0 -> {

                drawButton(
                    `$this$Button` = p1 as RowScope,
                    `$composer` = p2 as Composer,
                    `$changed` = (p3 as Number).toInt()
                )

            }

            else -> {

                drawButton(
                    `$this$Button` = p1 as RowScope,
                    `$composer` = p2 as Composer,
                    `$changed` = (p3 as Number).toInt()
                )

            }
        }



        return Unit
    }

    private fun drawButton(
        `$this$Button`: RowScope,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val boxAlignment = Alignment.TopStart
        val modifier = Modifier
        // The border brush comes first in the chain and sizeModifier is appended after it, so the
        // order of the two stays as given.
        val boxModifier = modifier.background(border).then(sizeModifier)
        val composer = `$composer` as Composer

        // Box node holding the button content
        val boxPolicy = SharedHelpers.measurePolicyInGroups(composer, 733328855, boxAlignment, false, composer, -1323940314)
        // The key hash is read before the node starts and is later compared with the remembered
        // value to decide whether it must be written.
        val boxKeyHash = z.f_2.n(composer)
        val boxLocals = composer.currentCompositionLocalMap
        // The same node constructor and setters are used for both the box and the inner row.
        val constructor = p2.g.b
        val boxContent = androidx.compose.ui.layout.a.o(boxModifier)
        // Nodes can only be emitted when the composer's applier is an Applier. Otherwise the
        // method fails before any node is started.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            z.f_2.q()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition the node is created. On recomposition the existing node is reused,
        // so the setters below only update it.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = p2.g.f
        i9.b_2.A(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = p2.g.e
        i9.b_2.A(composer, boxLocals, setLocalMap)
        val setKeyHash = p2.g.i
        // The key hash is written only when inserting or when it differs from the remembered one.
        // This avoids a write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            SharedHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        // Opens the box content group, which the endFourGroups call at the end must close in every
        // mode.
        w_2.y(composer, "composer", composer, boxContent, composer, 0, 2058660585)

        when (mode) {

            0 -> {
                // Mode 0 puts the label straight into the box, with no row, padding or icon.
                t2Text(composer)
            }

            else -> {
                // Row with the label followed by the help icon
                val rowAlignment = Alignment.Top
                val arrangement = Arrangement.Start
                // Horizontal padding is 14 dp and vertical padding is 6 dp around the row's
                // children.
                val rowModifier = modifier.padding(14.dp, 6.dp)
                val rowPolicy = w_2.t(composer, 693286680, arrangement, rowAlignment, composer, -1323940314)
                val rowKeyHash = z.f_2.n(composer)
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                SharedHelpers.setPolicyAndLocals(
                    composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocalMap
                )
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                w_2.y(composer, "composer", composer, rowContent, composer, 0, 2058660585)

                t2Text(composer)

                androidx.compose.foundation.layout.a.d(
                    modifier.width(2.dp),
                    composer,
                    6
                )


                // The drawable is given ContentScale.Crop inside a 24 dp square, with the
                // description "Image".
                androidx.compose.foundation.a.c(
                    mc.u_2.l(R.drawable.ic_need_help, composer),
                    "Image",
                    modifier.size(24.dp),
                    null,
                    ContentScale.Crop,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104
                )
                // Closes the row's groups. Mode 0 opens no row, so it calls endFourGroups only once,
                // for the box.
                SharedHelpers.endFourGroups(composer, false, true, false, false)
            }
        }
        // Runs after the mode branch so that the box groups close last, after any row groups,
        // matching the order in which they were opened.
        SharedHelpers.endFourGroups(composer, false, true, false, false)
    }

    /**
     * Draws label in white with the krub_regular font. Its flags keep bits 1 to 3 of changed and
     * add 384, so changed = 6 gives 6 or 384 = 390.
     */
    private fun t2Text(composer: Composer) {
        androidx.compose.material3.t2_2.b(
            label,
            textModifier,
            Color.White,
            0L,
            null,
            null,
            FontFamily(Font(R.font.krub_regular)),
            0L,
            null,
            null, 0L, 0, false, 0, 0, null, null,
            composer, changed and 14 or 384,
            0, 131000
        )
    }
}
