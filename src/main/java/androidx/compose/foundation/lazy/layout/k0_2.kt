@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // AndroidComposeView is internal to ui
package androidx.compose.foundation.lazy.layout

import android.content.Context

import androidx.compose.material3.t2_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.f1_2
import androidx.compose.ui.platform.i2_2
import androidx.compose.ui.platform.w0_2

import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.measurement.h3_2
import com.evroria.legacy.app.viewmodel.MainViewModel
/* kind 10 only:
import com.evroria.ui.presentation.PresentationLambdas
*/
import com.evroria.ui.presentation.PresentationScreens

import app.filter.model.m1_2
import app.filter.model.s2_2

import kotlin.jvm.internal.Lambda
import k1.*
import r1.d
import androidx.compose.ui.geometry.Size
import v1.c
import kotlin.jvm.internal.Ref

import n2.i1_2

import app.ads.e8_2

import app.util3.a6_2
import app.util3.d1_2

import p2.l1_2

import pb.RpcRecordPayment

import app.support.c2_2
import app.support.*

import screens.MainListScreens
import screens.TemplatePackageScreens

import v0.a1_2
import v0.r1_2

// Several composable lambda bodies share this class; k0 selects which one runs.
// Kinds 2, 10, 16, 17, 20 and the else branch stand in block comments, out of the compile: no code of the
// app constructs them (only kinds 18 and 19 are built, by PackageDetailComposables); 2, 17 and the else branch are
// libraries' restart lambdas (served by the libraries themselves), 10, 16 and 20 draw app parts that stand nowhere
// (PresentationLambdas.titleContent, the FAQ list on constraintlayout-compose's scope under names that stand nowhere,
// v81.k).
class k0_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects which branch of b runs; fixed at construction, and an id with no matching case falls
     * to the else branch.
     */
    @JvmField val k0: Int
    @JvmField val m0: Any?
    @JvmField val n0: Any?
    @JvmField val l0: Int
    @JvmField val o0: Any?

    constructor(first: Any?, second: Any?, changed: Int, third: Any?, id: Int) : super(2) {
        k0 = id
        m0 = first
        n0 = second
        l0 = changed
        o0 = third
    }

    /**
     * Most branches forward l0 with its lowest bit set, either directly or through e_2.n(l0 or 1).
     */
    @Suppress("UNCHECKED_CAST")
    fun b(composer: k1.j_2, changed: Int) {
        when (k0) {
            0 -> t_2.g(m0 as h0_2, n0 as v_2, o0 as i1_2, composer, com.bumptech.glide.e_2.n(l0 or 1))
            1 -> (m0 as q0_2).e(n0, o0 as Function2<*, *, *>, composer, com.bumptech.glide.e_2.n(l0 or 1))
            /* not built (kinds 2, 10, 16, 17, 20 and the rest: see the class comment)
            2 -> com.bumptech.glide.f_2.d(
                m0 as v1.m_2,
                n0 as e1.y_2,
                o0 as Function2<*, *, *>,
                composer,
                com.bumptech.glide.e_2.n(l0 or 1),
            )
            */
            3 -> {
                // Skipping happens only when bits 0 and 3 of changed are clear and bit 1 is set,
                // e.g. 2 or 6, never 3, and only if H() reports it may skip.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k1.z_2
                    if (skippingComposer.H()) {
                        skippingComposer.d0()
                        return
                    }
                }
                val borderModifier = androidx.compose.ui.layout.a.m("border")
                val cutoutSize = ((m0 as m1_2<*>).value as Size).packedValue
                val paddingValues = n0 as a1_2
                val outlinedModifier = androidx.compose.ui.draw.a.g(borderModifier, p0.q_2(cutoutSize, paddingValues, 3))
                val content = o0 as Function2<Any?, Any?, Any?>?
                val composerImpl = composer as k1.z_2
                composerImpl.i0(733328855)
                val measurePolicy = v0.q_2.c(y8.c_2.C0, true, composer)
                composerImpl.i0(-1323940314)
                val compositeKeyHash = z.f_2.n(composer)
                val localMap = composerImpl.o()
                val nodeFactory = p2.g.b
                val skippableUpdate = androidx.compose.ui.layout.a.o(outlinedModifier)
                // Throws NullPointerException (after z.f_2.q()) when the composer's applier is not
                // a k1.d_2.
                if (composerImpl.a_3 !is k1.d_2) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composerImpl.l0()
                // M true means a new node is being inserted, so it is created from the factory;
                // otherwise the existing node is reused.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.y0()
                }
                i9.b_2.A(composer, measurePolicy, p2.g.f)
                i9.b_2.A(composer, localMap, p2.g.e)
                val setCompositeKeyHash = p2.g.i
                // The key hash is written only on insertion or when the stored value differs, so
                // recomposition does not rewrite it every pass.
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    c2_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.invoke(s2_2(composer), composer, 0)
                composerImpl.i0(2058660585)
                composerImpl.i0(1661576646)
                // Passes bits 13 to 15 of l0 as content's flags; e.g. l0 = 0x2000 gives 2.
                content?.invoke(composer, 0xe and (l0 shr 12))
                // Closes the groups opened by the i0 calls above.
                c2_2.A(composerImpl, false, false, true, false)
                composerImpl.u(false)
            }
            4 -> e8_2.k(
                m0 as Function0<*>,
                n0 as r1_2,
                o0 as Function2<*, *, *>,
                composer,
                com.bumptech.glide.e_2.n(l0 or 1),
            )
            // Here the low bit is set on the result of e_2.n rather than on l0 before the call.
            5 -> (m0 as r1.d_2).d(n0, o0, composer, com.bumptech.glide.e_2.n(l0) or 1)
            6 -> (m0 as s1.h_2).e(n0, o0 as Function2<*, *, *>, composer, com.bumptech.glide.e_2.n(l0 or 1))
            7 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k1.z_2
                    if (skippingComposer.H()) {
                        skippingComposer.d0()
                        return
                    }
                }
                f1_2.a(
                    m0 as AndroidComposeView,
                    n0 as w0_2,
                    o0 as Function2<*, *, *>,
                    composer,
                    ((l0 shl 3) and 0x380) or 0x48,
                )
            }
            8 -> f1_2.a(m0 as l1_2, n0 as i2_2, o0 as Function2<*, *, *>, composer, com.bumptech.glide.e_2.n(l0 or 1))
            9 -> com.bumptech.glide.c_2.c(
                m0 as f5.h_2,
                n0 as s1.d_2,
                o0 as Function2<*, *, *>,
                composer,
                com.bumptech.glide.e_2.n(l0 or 1),
            )
            /* not built (kinds 2, 10, 16, 17, 20 and the rest: see the class comment)
            10 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k1.z_2
                    if (skippingComposer.H()) {
                        skippingComposer.d0()
                        return
                    }
                }
                val shape = h3_2.c
                val background = androidx.compose.foundation.a.f(v1.j_2.c, ui.a.g, shape)
                // The title text is built from n0, l0 and o0 wrapped in a composable lambda keyed
                // -2023852509.
                e8_2.j(
                    PresentationLambdas.titleContent,
                    background,
                    m0 as androidx.compose.material3.v1_2,
                    shape,
                    0L,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    com.bumptech.glide.f_2.y(composer, -2023852509, k1.n_2(n0 as String, l0, o0 as String, 1)),
                    composer,
                    3078,
                    6,
                    1008,
                )
            }
            */
            // These branches pass l0 with the low bit set but without going through e_2.n.
            11 -> a6_2.j(m0 as String, n0 as String, o0 as String, composer, l0 or 1)
            12 -> PresentationScreens.StateContent(m0 as yh.b_2, n0 as Function1<*, *>, o0 as q0.s0_2, composer, l0 or 1)
            13 -> PresentationScreens.ViewModelContent(m0 as MainViewModel, n0 as String, o0 as v1.m_2, composer, l0 or 1)
            14 -> MainListScreens.ItemList(m0 as List<*>, n0 as MainViewModel, o0 as Function0<*>, composer, l0 or 1)
            15 -> d1_2.c(m0 as List<*>, n0 as Function1<*, *>, o0 as m1_2<*>, composer, l0 or 1)
            /* not built (kinds 2, 10, 16, 17, 20 and the rest: see the class comment)
            16 -> {
                // Unlike the other branches, a skip here falls through to the d0() call at the end
                // instead of returning.
                if ((changed and 0xb) != 2 || !(composer as k1.z_2).H()) {
                    val scope = m0 as l3.o_2
                    // The layout scope is emptied and its counter zeroed on every run, so
                    // references are registered afresh each time.
                    scope.a.clear()
                    scope.c = 0
                    val composerImpl = composer as k1.z_2
                    // With l0 = 6 from the three-argument constructor this is 8; 8 and 0xe is
                    // non-zero, so dirty stays 8 and the 0x5b test never equals 18.
                    val scopeFlags = ((l0 shr 3) and 0x70) or 8
                    val dirty = if ((scopeFlags and 0xe) == 0) {
                        scopeFlags or (if (composerImpl.f(scope)) 4 else 2)
                    } else {
                        scopeFlags
                    }
                    if ((dirty and 0x5b) != 18 || !composerImpl.H()) {
                        var refs = scope.b
                        // The reference holder is created once and kept on the scope for later
                        // passes.
                        if (refs == null) {
                            refs = androidx.appcompat.app.s_2(scope)
                            scope.b = refs
                        }
                        // Two references drawn in order from the same holder: the first anchors
                        // the list, the second the footer text.
                        val listRef = (refs.l0 as l3.o_2).b()
                        val footerRef = (refs.l0 as l3.o_2).b()
                        composerImpl.i0(1157296644)
                        val items = o0 as List<*>
                        val itemsChanged = composerImpl.f(items)
                        var rememberedStates = composerImpl.K()
                        val empty = y8.c_2.s0
                        // The states list is rebuilt whenever the items object changes, so its
                        // length always matches items; stale per-item values are dropped.
                        if (itemsChanged || rememberedStates === empty) {
                            // one state per item, each starting as true
                            rememberedStates = tf.a.F(items.map { true })
                            composerImpl.w0(rememberedStates)
                        }
                        composerImpl.u(false)
                        val itemStates = rememberedStates as t1.u_2<*>
                        composerImpl.i0(1157296644)
                        val footerChanged = composerImpl.f(footerRef)
                        var listConstraints = composerImpl.K()
                        // The constraint lambda is remembered per footer reference and recreated
                        // only when that reference changes.
                        if (footerChanged || listConstraints === empty) {
                            listConstraints = ai.b_2(footerRef, 0)
                            composerImpl.w0(listConstraints)
                        }
                        composerImpl.u(false)
                        val listModifier = l3.o_2.a(listRef, listConstraints as Function1<*, *>)
                        com.bumptech.glide.f_2.e(
                            androidx.compose.foundation.layout.a.v(listModifier, 24f, 12f, 12f, 12f),
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            h5.a(10, items, itemStates),
                            composerImpl,
                            0,
                            254,
                        )
                        val context = composerImpl.l(androidx.compose.ui.platform.o0_2.b) as Context
                        composerImpl.i0(919073113)
                        val builder = v2.d_2()
                        builder.b(tf.a.C(com.evroria.R.string.faq_bottomtext, composerImpl))
                        builder.b(" ")
                        composerImpl.i0(-1279351348)
                        val styleIndex = builder.e(
                            v2.y_2(ui.a.p, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65534)
                        )
                        // finally pops the style even if the string lookup throws, keeping builder
                        // pushes and pops balanced.
                        try {
                            builder.b(tf.a.C(com.evroria.R.string.faq_bottomtext_2, composerImpl))
                        } finally {
                            builder.d(styleIndex)
                        }
                        composerImpl.u(false)
                        builder.b(" ")
                        builder.b(tf.a.C(com.evroria.R.string.faq_bottomtext_3, composerImpl))
                        val text = builder.f()
                        composerImpl.u(false)
                        val textColor = a2.u_2.f
                        val fontSize = i9.b_2.r(14)
                        val fontFamily = d9.c_2.b(d9.c_2.a(com.evroria.R.font.krub_regular))
                        val textModifier = l3.o_2.a(footerRef, ai.e_2.k0)
                        composerImpl.i0(-492369756)
                        val rememberedSource = composerImpl.K()
                        // An interaction source already in the slot is reused; otherwise c2_2.t
                        // supplies one.
                        val interactionSource = if (rememberedSource === empty) c2_2.t(composerImpl) else rememberedSource
                        composerImpl.u(false)
                        val clickableModifier = androidx.compose.foundation.a.l(
                            textModifier,
                            interactionSource as u0.m_2,
                            null,
                            false,
                            androidx.navigation.compose.n_2(context, 4),
                            28,
                        )
                        t2_2.c(
                            text,
                            androidx.compose.foundation.layout.a.v(clickableModifier, 40f, 24f, 40f, 24f),
                            textColor,
                            fontSize,
                            null,
                            null,
                            fontFamily,
                            0L,
                            null,
                            g3.l_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composerImpl,
                            3456,
                            0,
                            261552,
                        )
                        // Returning here skips the d0() at the end of this branch.
                        return
                    }
                }
                (composer as k1.z_2).d0()
            }
            */
            /* not built (kinds 2, 10, 16, 17, 20 and the rest: see the class comment)
            17 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k1.z_2
                    if (skippingComposer.H()) {
                        skippingComposer.d0()
                        return
                    }
                }
                val sizeContent = m0 as ik.c_2
                // Both LongRef elements are read at composition time, so later changes show only
                // on the next run.
                val packedSize = com.bumptech.glide.c_2.e((n0 as Ref.LongRef).element, (o0 as Ref.LongRef).element)
                // Forwards bits 7 to 9 of l0 into bits 4 to 6 as the callee's flags.
                sizeContent.invoke(z1.f_2(packedSize), composer, (l0 shr 6) and 0x70)
            }
            */
            18 -> TemplatePackageScreens.TemplatePackageCard(
                m0 as RpcRecordPayment.TemplatePackage,
                n0 as MainViewModel,
                o0 as Function0<*>,
                composer,
                l0 or 1,
            )
            19 -> TemplatePackageScreens.TemplatePackageItem(
                m0 as RpcRecordPayment.TemplatePackage,
                n0 as MainViewModel,
                o0 as Function1<*, *>,
                composer,
                l0 or 1,
            )
            /* not built (kinds 2, 10, 16, 17, 20 and the rest: see the class comment)
            20 -> v81.k(m0 as Function1<*, *>, n0 as Function1<*, *>, o0 as MainViewModel, composer, l0 or 1)
            */
            21 -> MainListScreens.ItemDetails(m0 as li.b_2, n0 as MainViewModel, o0 as Function1<*, *>, composer, l0 or 1)
            /* not built (kinds 2, 10, 16, 17, 20 and the rest: see the class comment)
            else -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k1.z_2
                    if (skippingComposer.H()) {
                        skippingComposer.d0()
                        return
                    }
                }
                // Only bits 4 to 6 of l0, shifted down into bits 1 to 3, are passed on.
                com.bumptech.glide.f_2.e(
                    m0 as v1.m_2,
                    n0 as w0.a0_2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    k2.n_2(o0 as ni.j_2, 21),
                    composer,
                    (l0 shr 3) and 0xe,
                    252,
                )
            }
            */
            else -> throw IllegalStateException("k0_2 kind $k0 is not built")
        }
    }

    /**
     * p2 must be a Number, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        b(p1 as k1.j_2, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Same fields as the first constructor, but third comes before changed.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, id: Int) : super(2) {
        k0 = id
        m0 = first
        n0 = second
        o0 = third
        l0 = changed
    }

        /* not built (kinds 2, 10, 16, 17, 20 and the rest: see the class comment)
    /**
     * Always builds branch 16 with changed fixed at 6.
     */
    constructor(scope: l3.o_2, callback: Function0<*>, items: List<*>) : super(2) {
        k0 = 16
        m0 = scope
        n0 = callback
        o0 = items
        l0 = 6
    }
        */
}
