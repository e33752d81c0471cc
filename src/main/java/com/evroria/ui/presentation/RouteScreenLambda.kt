/*
 * Renders one of four composable bodies chosen by kind, with the four captured values stored by
 * position and cast back per kind. Kinds 0 and 1 are navigation destinations: composeRoute records
 * the current screen in the view model, hides the bottom bar and hands action objects to a screen
 * composable. Kind 2 draws one clickable grid item, an image with a selection-dependent border
 * above a caption, for the given index. Kind 3 draws the current pager page as a background image
 * with an optional foreground image. Each public constructor fixes the kind and the capture order,
 * and the casts in composeRoute and invoke depend on that order.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import app.ads.g8_2
import androidx.compose.foundation.layout.a
import com.bumptech.glide.i
import com.bumptech.glide.k0
import com.bumptech.glide.l0
import com.bumptech.glide.o
import com.bumptech.glide.z
import k1.*
import v1.c
import yh.*
import z0.j
import a2.g
import a2.k
import ji.*

/**
 * Composable content shared by several screens; [kind] selects which one:
 * 0 the custom pack route, 1 the generating images route, 2 a grid item, 3 a pager page.
 */
class RouteScreenLambda private constructor(
    val kind: Int,
    val viewModel: MainViewModel,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?
) : Lambda<Any?>(4), ik.d_2<Any?, Any?, Any?, Any?, Any?> {

    // Kind 0 stores lifecycleOwner, navController, context and onResult as the first to fourth
    // captures. composeRoute reads them back in that order, so reordering them here breaks its
    // casts.
    constructor(
        model: MainViewModel,
        lifecycleOwner: androidx.lifecycle.x_2,
        navController: f5.z_2,
        context: Context,
        onResult: Function1<*, *>
    ) : this(0, model, lifecycleOwner, navController, context, onResult)

    // Kind 1 stores navController second even though it is the last parameter, and stores the two
    // callbacks third and fourth. The kind 1 branch of composeRoute casts its captures in that
    // order.
    constructor(
        model: MainViewModel,
        lifecycleOwner: androidx.lifecycle.x_2,
        firstCallback: Function0<*>,
        secondCallback: Function0<*>,
        navController: f5.z_2
    ) : this(1, model, lifecycleOwner, navController, firstCallback, secondCallback)

    // Kind 2 keeps items first, then the index ref, the selection state and the boolean ref.
    // invoke passes all of them to ItemSelectAction for the click.
    constructor(
        items: List<*>,
        model: MainViewModel,
        indexRef: kotlin.jvm.internal.Ref.IntRef,
        selectionState: q0.s0_2,
        valueRef: kotlin.jvm.internal.Ref.BooleanRef
    ) : this(2, model, items, indexRef, selectionState, valueRef)

    // Kind 3 keeps config, which may be null, then pages, pagerState and baseUrl. A null config
    // makes both the l and m checks in invoke false.
    constructor(
        config: ji.c_2?,
        pages: List<*>,
        pagerState: z0.g0_2,
        baseUrl: String,
        model: MainViewModel
    ) : this(3, model, config, pages, pagerState, baseUrl)

    // invoke sends only kinds 0 and 1 here, and any kind other than 0 takes the generating images
    // branch.
    fun composeRoute(scope: p0.o_2, entry: f5.h_2, composer: k1.j_2) {
        when (kind) {
            0 -> {
                // kj_2.Q runs only when the screen changes. currentScreen is set to the same name
                // two lines below, so later invocations of this route skip the call.
                if (viewModel.currentScreen.a() != "CustomPack_2") {
                    kj_2.Q("CustomPack_2")
                }
                viewModel.bottomBarVisible.b(false)
                viewModel.currentScreen.b("CustomPack_2")
                val backAction = ViewModelAction(3, viewModel)
                val lifecycleOwner = firstCapture as androidx.lifecycle.x_2
                val navController = secondCapture as f5.z_2
                val context = thirdCapture as Context
                oc.z0_2.c(
                    backAction,
                    q0.n0_2(viewModel, lifecycleOwner, navController, context, 7),
                    NavigationAction(viewModel, navController, 7),
                    viewModel,
                    r0.t1_2(viewModel, lifecycleOwner, context, 12),
                    NavigationResultAction(navController, fourthCapture as Function1<*, *>, 0),
                    NavigationAction(viewModel, navController, 8),
                    composer,
                    4096
                )
            }
            else -> {
                // Uses the same once-per-arrival check as the custom pack branch, keyed on
                // GeneratingImages_1.
                if (viewModel.currentScreen.a() != "GeneratingImages_1") {
                    kj_2.Q("GeneratingImages_1")
                }
                viewModel.bottomBarVisible.b(false)
                viewModel.currentScreen.b("GeneratingImages_1")
                val lifecycleOwner = firstCapture as androidx.lifecycle.x_2
                val firstCallback = thirdCapture as Function0<*>
                val secondCallback = fourthCapture as Function0<*>
                val navController = secondCapture as f5.z_2
                oc.f1_2.a(
                    64,
                    composer,
                    viewModel,
                    j3.e_2(viewModel, lifecycleOwner, firstCallback, secondCallback, navController, 4)
                )
            }
        }
    }

    // The meaning of the untyped arguments depends on kind. For kinds 0 and 1, position is the
    // navigation entry. For kind 2, position is the item index and changed carries flags. Kind 3
    // uses only the composer. contentScale, zero and modifierCompanion are computed before the
    // dispatch and are used by the kind 2 and 3 branches.
    override fun invoke(scope: Any?, position: Any?, composerArg: Any?, changed: Any?): Any? {
        val contentScale: g8_2 = y8.c_2.t0
        val zero = 0
        val modifierCompanion: v1.j_2 = v1.j_2.c
        when (kind) {
            0 -> {
                composeRoute(scope as p0.o_2, position as f5.h_2, composerArg as k1.j_2)
            }
            1 -> {
                composeRoute(scope as p0.o_2, position as f5.h_2, composerArg as k1.j_2)
            }
            2 -> {
                val index = (position as Number).toInt()
                val composer = composerArg as k1.j_2
                val changedFlags = (changed as Number).toInt()
                // When bits 0x70 of changed are clear, 32 is added if composer.d(index) returns
                // true and 16 otherwise. When those bits are set, changed is kept as it is.
                val dirty = if (changedFlags and 0x70 == 0) {
                    changedFlags or (if ((composer as k1.z_2).d(index)) 32 else 16)
                } else {
                    changedFlags
                }
                // Drawing is skipped only when the masked flags equal 144 and H() is true. For
                // example, changed 128 with d false gives 144, which passes the 0x2d1 mask
                // unchanged. With d true it gives 160, which masks to 128, so the item is drawn.
                if (dirty and 0x2d1 == 144 && (composer as k1.z_2).H()) {
                    (composer as k1.z_2).d0()
                } else {
                    val items = firstCapture as List<*>
                    // index must lie within items, or the lookup throws before anything is drawn.
                    val item = items[index] as yh.a
                    // The boolean in item.b picks the border colour: true gives ui.a.p and false
                    // gives a2.u_2.k.
                    val borderColor: Long = if (item.b.a() as Boolean) ui.a.p else a2.u_2.k
                    val paddedModifier = androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0f, 0.0f, 32f, 0.0f, 11)
                    val composerImpl = composer as k1.z_2
                    // remembered interaction source for the clickable item
                    composerImpl.i0(-492369756)
                    val remembered = composerImpl.K()
                    // The result of K() is compared by identity with y8.c_2.s0. Only on a match is
                    // a new interaction source made with q.c2_2.t; otherwise the returned value is
                    // used as it is.
                    val interactionSource = if (remembered === y8.c_2.s0) q.c2_2.t(composerImpl) else remembered
                    composerImpl.u(false)
                    val clickableModifier = androidx.compose.foundation.a.l(
                        paddedModifier,
                        interactionSource as u0.m_2,
                        null,
                        false,
                        ItemSelectAction(
                            item,
                            viewModel,
                            secondCapture as kotlin.jvm.internal.Ref.IntRef,
                            thirdCapture as q0.s0_2,
                            fourthCapture as kotlin.jvm.internal.Ref.BooleanRef,
                            items,
                            1
                        ),
                        28
                    )
                    val horizontalAlignment: Alignment.Horizontal = y8.c_2.P0
                    // column layout node
                    composerImpl.i0(-483455358)
                    // The column's measure policy comes from v0.h_2.c and the horizontal
                    // alignment, and it is applied to the node further down through p2.g.f.
                    val measurePolicy: n2.k0_2 = v0.w_2.a(v0.h_2.c, horizontalAlignment, composerImpl)
                    composerImpl.i0(-1323940314)
                    val compositeKeyHash = z.f_2.n(composerImpl)
                    val localMap: k1.u1_2 = composerImpl.o()
                    val nodeFactory: e2.g = p2.g.b
                    val content: r1.d_2 = androidx.compose.ui.layout.a.o(clickableModifier)
                    // When a_3 is not a k1.d_2, the code calls z.f_2.q() and throws
                    // NullPointerException, so none of the item content is emitted.
                    if (composerImpl.a_3 !is k1.d_2) {
                        z.f_2.q()
                        throw NullPointerException()
                    }
                    composerImpl.l0()
                    // composerImpl.M selects between calling n with nodeFactory and calling y0().
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.y0()
                    }
                    i9.b_2.A(composerImpl, measurePolicy, p2.g.f)
                    i9.b_2.A(composerImpl, localMap, p2.g.e)
                    val setCompositeKeyHash: e2.g0_2 = p2.g.i
                    // The compositeKeyHash is passed on only when M is set or K() differs from it.
                    if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                        q.c2_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a3.w_2.y(composerImpl, "composer", composerImpl, content, composerImpl, zero, 2058660585)
                    // The painter comes from item.d. The image is sized 45 and clipped to shape
                    // b1.g.a, with the border colour chosen above drawn in the same shape.
                    val painter: Painter = mc.u_2.l(item.d, composerImpl)
                    val sizeModifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 45f)
                    val shape: Shape = b1.g.a
                    androidx.compose.foundation.a.c(
                        painter, "Image",
                        androidx.compose.foundation.a.i(androidx.compose.ui.draw.a.c(sizeModifier, shape), 1f, borderColor, shape),
                        null, contentScale, 0.0f, null, composerImpl, 24632, 104
                    )
                    val textModifier = androidx.compose.foundation.layout.a.w(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13)
                    // The caption is item.a resolved through tf.a.C and is set in the krub_regular
                    // font at size 12.
                    androidx.compose.material3.t2_2.b(
                        tf.a.C(item.a, composerImpl), textModifier, a2.u_2.g, i9.b_2.r(12), null, null,
                        d9.c_2.b(d9.c_2.a(R.font.krub_regular)), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3504, 0, 130992
                    )
                    q.c2_2.A(composerImpl, false, true, false, false)
                }
            }
            else -> {
                val composer = composerArg as k1.j_2
                val fillModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion)
                // With a null config, both the background and the foreground use the v URL, and
                // the foreground is always drawn.
                val config = firstCapture as ji.c_2?
                val pages = secondCapture as List<*>
                val pagerState = thirdCapture as z0.g0_2
                val baseUrl = fourthCapture as String
                val composerImpl = composer as k1.z_2
                // box layout node
                composerImpl.i0(733328855)
                val measurePolicy: n2.k0_2 = v0.q_2.c(y8.c_2.C0, false, composerImpl)
                composerImpl.i0(-1323940314)
                val compositeKeyHash = z.f_2.n(composerImpl)
                val localMap: k1.u1_2 = composerImpl.o()
                val nodeFactory: e2.g = p2.g.b
                val content: r1.d_2 = androidx.compose.ui.layout.a.o(fillModifier)
                if (composerImpl.a_3 !is k1.d_2) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.y0()
                }
                i9.b_2.A(composerImpl, measurePolicy, p2.g.f)
                i9.b_2.A(composerImpl, localMap, p2.g.e)
                val setCompositeKeyHash: e2.g0_2 = p2.g.i
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    q.c2_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a3.w_2.y(composerImpl, "composer", composerImpl, content, composerImpl, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val useFirstUrl = config != null && config.l
                // pagerState.j() must be a valid index into pages. The same lookup is repeated
                // below rather than reusing page.
                val page = pages[pagerState.j()] as ji.a
                // The background uses the F URL when config.l is set and the v URL otherwise.
                val backgroundUrl = if (useFirstUrl) le.b1_2.F(page.c, baseUrl) else le.b1_2.v(page.c, baseUrl)
                val backgroundModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion)
                val requestManager = com.bumptech.glide.b_2.f(composerImpl.l(androidx.compose.ui.platform.o0_2.b) as Context)
                // The thumbnail always uses the v URL of the current page, whatever config says,
                // and goes to the background image call as thumbnailRequest.
                val thumbnailUrl = le.b1_2.v((pages[pagerState.j()] as ji.a).c, baseUrl)
                val thumbnailRequest = (com.bumptech.glide.o_2(requestManager.k0, requestManager, Drawable::class.java, requestManager.l0)
                    .z(thumbnailUrl).i(6, 6) as com.bumptech.glide.o_2<*>).o(false) as com.bumptech.glide.o_2<*>
                oc.f1_2.c(
                    backgroundUrl, backgroundModifier, thumbnailRequest, null, null, contentScale,
                    "Viewpager Image Background", 0.0f, null, null, null, composerImpl, 1770032, 0, 8088
                )
                val useSecondUrl = config != null && config.m
                // The foreground is left out only when config.m is set, the page's f value is true
                // and the user is not subscribed. In that case only the background shows.
                if (!useSecondUrl ||
                    (!((pages[pagerState.j()] as ji.a).f.value as Boolean) || (viewModel.isSubscribed.a() as Boolean))
                ) {
                    // For example, with config.l false, config.m true, page f false and no
                    // subscription, the foreground is drawn with the D URL. The same page for a
                    // subscribed user uses the v URL. When l is set, F takes precedence over m.
                    val imageUrl = if (config != null && config.l) {
                        le.b1_2.F((pages[pagerState.j()] as ji.a).c, baseUrl)
                    } else if (config != null && config.m && !(viewModel.isSubscribed.a() as Boolean)) {
                        le.b1_2.D((pages[pagerState.j()] as ji.a).c, baseUrl)
                    } else {
                        le.b1_2.v((pages[pagerState.j()] as ji.a).c, baseUrl)
                    }
                    // The foreground image fills the box and is placed with the y8.c_2.G0
                    // alignment through boxScope.a.
                    t3.s_2.a(
                        imageUrl, "Viewpager Image",
                        boxScope.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion), y8.c_2.G0),
                        null, composerImpl, 48, 1016
                    )
                }
                q.c2_2.A(composerImpl, false, true, false, false)
            }
        }
        return Unit
    }
}
