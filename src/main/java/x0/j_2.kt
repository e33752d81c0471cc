/*
 * Builds either lazy-grid lane sizes with their positions or the subscription screen's UI, chosen
 * by k0. invoke is the single entry point. It casts the raw arguments and routes them, so the
 * captured l0, m0_2 and n0 must suit the chosen mode. For the grid modes they are the padding,
 * slot provider and arrangement. For the screen they are the view model and the close and continue
 * callbacks. The screen is emitted as nested layout nodes, each set up by the same composer call
 * sequence before its children.
 */
package x0

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.t2_2

import com.evroria.legacy.app.viewmodel.MainViewModel

import app.analytics.ScreenClickAction
import app.analytics.ScreenContentLambda

import app.util3.ComposeSectionUtils
import components.ContinueSection

import app.filter.model.o1_2

import app.ads.e8_2

import app.support.c2_2
import app.support.*

import v0.a1_2
import androidx.compose.foundation.layout.a
import v0.*
import k1.*
import h3.Z
import a2.g
import v1.c

/**
 * l0, m0_2 and n0 are typed Any? and cast only when used, so a wrong pairing of k0 and captured
 * values fails with ClassCastException at call time, not at construction.
 */
class j_2(
    @JvmField val l0: Any?,
    @JvmField val m0_2: Any?,
    @JvmField val n0: Any?,
    @JvmField val k0: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // k0 == 0: vertical grid slots, k0 == 1: horizontal grid slots, any other value: subscription screen content.

    fun a(outerConstraints: Long, density: h3.b_2): e0_2 {
        // Both branches follow the same steps. Each rejects an unbounded size, subtracts the
        // padding on that axis, and asks the slot provider for lane sizes given the remaining
        // space and the arrangement's spacing. The arrangement then writes one position per lane.
        return when (k0) {
            0 -> {
                // Int.MAX_VALUE is rejected because subtracting padding from it leaves no finite
                // width to split into lanes; failure throws IllegalArgumentException with this
                // message.
                require(h3.a.h(outerConstraints) != Int.MAX_VALUE) {
                    "LazyVerticalGrid's width should be bound by parent."
                }

                val contentPadding = l0 as a1_2
                // The direction is set to Ltr here instead of being read from the caller, so
                // start/end padding and the arrangement's positions are both resolved as
                // left-to-right.
                val layoutDir = h3.j_2.Ltr
                val horizontalPaddings = androidx.compose.foundation.layout.a.i(contentPadding, layoutDir) +
                    androidx.compose.foundation.layout.a.h(contentPadding, layoutDir)

                // Example: if h3.a.h yields 1080 and density.Z turns the summed paddings into 48,
                // the lanes are sized for 1032.
                val availableWidth = h3.a.h(outerConstraints) - density.Z(horizontalPaddings)

                val slotProvider = m0_2 as c_2
                val arrangement = n0 as v0.e_2
                // m0_2 is cast to c_2 and then to b_2, so it must be both types. The spacing
                // passed in is arrangement.a() run through density.Z, and the returned collection
                // is copied into an IntArray.
                val lanes = (slotProvider as b_2).a(density, availableWidth, density.Z(
                    arrangement.a()
                )).toIntArray()

                // positions gets one slot per lane and is filled in place by arrangement.b, which
                // reads the lane sizes and writes into the array; e0_2 then receives both arrays.
                val positions = IntArray(lanes.size).also {
                    arrangement.b(
                        availableWidth,
                        density,
                        layoutDir,
                        lanes,
                        it
                    )
                }

                e0_2(lanes, positions)
            }
            else -> {
                // This mirrors the vertical branch on the other axis, checked through h3.a.g. It
                // also runs for any k0 other than 0, though invoke sends only 1 here.
                require(h3.a.g(outerConstraints) != Int.MAX_VALUE) {
                    "LazyHorizontalGrid's height should be bound by parent."
                }

                val contentPadding = l0 as a1_2
                // Vertical padding needs no layout direction, so c() and a() are summed directly;
                // 16 and 24 give 40 before density.Z converts it.
                val verticalPaddings = contentPadding.c() + contentPadding.a()

                val availableHeight = h3.a.g(outerConstraints) - density.Z(verticalPaddings)

                val slotProvider = m0_2 as c_2
                val arrangement = n0 as v0.g
                val lanes = (slotProvider as b_2).a(density, availableHeight, density.Z(
                    arrangement.a()
                )).toIntArray()

                val positions = IntArray(lanes.size).also {
                    // Unlike the vertical branch, this arrangement call takes no layout direction.
                    arrangement.c(
                        density,
                        availableHeight,
                        lanes,
                        it
                    )
                }

                e0_2(lanes, positions)
            }
        }
    }

    /**
     * For grid modes p1 is the density and p2 an h3.a whose a field supplies the Long constraints.
     * Otherwise p1 is the composer and p2 the change flags as a Number, and the call returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (k0) {
            0, 1 -> a((p2 as h3.a).a, p1 as h3.b_2)
            else -> drawContent(p1, (p2 as Number).toInt())
        }
    }

    /**
     * The screen is a full-size box holding a column, an inner box and a padded column. The padded
     * column has the close icon, title, GIF, subtitle, feature list and plan options. Then follow
     * a spacer, a bottom column with the continue section, and an e8_2.b block fed by viewModel.e.
     */
    private fun drawContent(composer: Any?, changed: Int) {
        val composerHandle = composer as k1.j_2
        // When the masked flags equal 2 and H() reports true, only d0() is called and nothing
        // below is emitted; any other combination runs the full emission.
        if ((changed and 0xb) == 2 && (composerHandle as k1.z_2).H()) {
            composerHandle.d0()
        } else {
            val compositionLocal: o1_2 = k1.a0_2.a
            val base = v1.j_2.c
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c(base)
            // The captured values are cast as nullable and passed on as they are, so viewModel and
            // onClose may be null until ContinueSection, which needs viewModel non-null.
            val viewModel = l0 as MainViewModel?
            val onClose = m0_2 as Function0<*>?
            val onContinue = n0 as Function0<*>?
            val composerImpl = composerHandle as k1.z_2

            // Outer box filling the screen
            composerImpl.i0(733328855)
            val topStart = y8.c_2.C0
            val outerBoxPolicy = v0.q_2.c(topStart, false, composerImpl)
            composerImpl.i0(-1323940314)
            val outerHash = z.f_2.n(composerImpl)
            val outerLocals = composerImpl.o()
            val nodeFactory = p2.g.b
            val outerContent = androidx.compose.ui.layout.a.o(fillMaxSize)
            // The applier check is made once and reused for every node below; when a_3 is not a
            // k1.d_2, z.f_2.q() is called before each node is started.
            val hasApplier = composerImpl.a_3 is k1.d_2
            if (!hasApplier) {
                z.f_2.q()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.y0()
            }
            val setMeasurePolicy = p2.g.f
            i9.b_2.A(composerImpl, outerBoxPolicy, setMeasurePolicy)
            val setLocals = p2.g.e
            i9.b_2.A(composerImpl, outerLocals, setLocals)
            val setHash = p2.g.i
            // The hash is captured before the node step and compared with K() afterwards. c2_2.u
            // writes it only when M is true or the stored value differs, and each nested node
            // repeats this with its own hash.
            if (composerImpl.M || composerImpl.K() != outerHash) {
                c2_2.u(outerHash, composerImpl, outerHash, setHash)
            }
            c2_2.v(0, outerContent, c2_2.o(composerImpl, "composer", composerImpl), composerImpl, 2058660585)

            // Column aligned inside the outer box
            val centerModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.b_2.a.a(base, y8.c_2.D0)
            )
            composerImpl.i0(-483455358)
            val top = v0.h_2.c
            val start = y8.c_2.O0
            val centerColumnPolicy = v0.w_2.a(top, start, composerImpl)
            composerImpl.i0(-1323940314)
            val centerHash = z.f_2.n(composerImpl)
            val centerLocals = composerImpl.o()
            val centerContent = androidx.compose.ui.layout.a.o(centerModifier)
            if (!hasApplier) {
                z.f_2.q()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.y0()
            }
            c2_2.y(composerImpl, "composer", composerImpl, centerColumnPolicy, setMeasurePolicy, composerImpl, centerLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != centerHash) {
                c2_2.u(centerHash, composerImpl, centerHash, setHash)
            }
            c2_2.w(0, centerContent, c2_2.o(composerImpl, "composer", composerImpl), composerImpl, 2058660585, 733328855)

            // Inner box
            val innerBoxPolicy = v0.q_2.c(topStart, false, composerImpl)
            composerImpl.i0(-1323940314)
            val innerHash = z.f_2.n(composerImpl)
            val innerLocals = composerImpl.o()
            val innerContent = androidx.compose.ui.layout.a.o(base)
            if (!hasApplier) {
                z.f_2.q()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.y0()
            }
            c2_2.y(composerImpl, "composer", composerImpl, innerBoxPolicy, setMeasurePolicy, composerImpl, innerLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != innerHash) {
                c2_2.u(innerHash, composerImpl, innerHash, setHash)
            }
            c2_2.v(0, innerContent, c2_2.o(composerImpl, "composer", composerImpl), composerImpl, 2058660585)

            // Padded column with the plan description
            val marginTop = e8_2.r(com.evroria.R.dimen.subscription_screen_margin_top, composerImpl)
            // One horizontal margin dimen is read for both sides and marginTop for the top, with
            // the bottom at 0, so the column's side margins always match.
            val paddedModifier = androidx.compose.foundation.layout.a.w(
                base,
                e8_2.r(com.evroria.R.dimen.subscription_screen_margin_horizontal, composerImpl),
                marginTop,
                e8_2.r(com.evroria.R.dimen.subscription_screen_margin_horizontal, composerImpl),
                0.0f,
                8
            )
            composerImpl.i0(-483455358)
            val paddedColumnPolicy = v0.w_2.a(top, start, composerImpl)
            composerImpl.i0(-1323940314)
            val paddedHash = z.f_2.n(composerImpl)
            val paddedLocals = composerImpl.o()
            val paddedContent = androidx.compose.ui.layout.a.o(paddedModifier)
            if (!hasApplier) {
                z.f_2.q()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.y0()
            }
            c2_2.y(composerImpl, "composer", composerImpl, paddedColumnPolicy, setMeasurePolicy, composerImpl, paddedLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != paddedHash) {
                c2_2.u(paddedHash, composerImpl, paddedHash, setHash)
            }
            c2_2.v(0, paddedContent, c2_2.o(composerImpl, "composer", composerImpl), composerImpl, 2058660585)

            val closeIcon = mc.u_2.l(com.evroria.R.drawable.ic_close_onboarding, composerImpl)
            val contentScale = y8.c_2.x0
            val iconModifier = androidx.compose.foundation.layout.a.w(base, 0.0f, 0.0f, 26f, 0.0f, 11)
            val iconShape = b1.g.a
            // The icon is made clickable through ScreenClickAction of kind 7 carrying viewModel
            // and onClose, both still possibly null here.
            androidx.compose.foundation.a.c(
                closeIcon,
                "image description",
                androidx.compose.foundation.a.m(
                    androidx.compose.foundation.a.f(iconModifier, a2.u_2.g, iconShape),
                    false,
                    ScreenClickAction(7, viewModel, onClose),
                    7
                ),
                null,
                contentScale,
                0.0f,
                null,
                composerImpl,
                24632,
                104
            )

            val chooseYourPlan = tf.a.C(com.evroria.R.string.choose_your_plan, composerImpl)
            val titleFontSize = i9.b_2.q(e8_2.r(com.evroria.R.dimen.subscription_screen_choose_your_plan_text_size, composerImpl))
            // Font size and line height read the same dimen, so the title's line height always
            // equals its font size.
            val titleLineHeight = i9.b_2.q(e8_2.r(com.evroria.R.dimen.subscription_screen_choose_your_plan_text_size, composerImpl))
            val titleFontFamily = d9.c_2.b(d9.c_2.a(com.evroria.R.font.poppins_regular))
            val titleFontWeight = a3.e0_2(600)
            val titleColor = androidx.compose.ui.graphics.a.d(4294967295L)
            val titleStyle = v2.d0_2(titleColor, titleFontSize, titleFontWeight, titleFontFamily, 0L, null, null, titleLineHeight, 16646104)
            t2_2.b(
                chooseYourPlan,
                androidx.compose.foundation.layout.a.w(
                    base, 0.0f,
                    e8_2.r(com.evroria.R.dimen.subscription_screen_spacer_6dp, composerImpl), 0.0f, 0.0f, 13
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65532
            )

            val gifTopPadding = 0f
            // bottomSpacerHeight aliases gifTopPadding, so both are 0. Changing the GIF's top
            // padding also changes the spacer emitted after the feature list.
            val bottomSpacerHeight = gifTopPadding
            // The chain applies top padding, then d_2.e, then a height from the gif dimen, then
            // a.f with a colour and b1.g.b(20); the centering element is appended at the call
            // below.
            val gifModifier = androidx.compose.foundation.a.f(
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a.w(base, 0.0f, gifTopPadding, 0.0f, 0.0f, 13)
                    ),
                    e8_2.r(com.evroria.R.dimen.subscription_screen_gif_image_height, composerImpl)
                ),
                androidx.compose.ui.graphics.a.c(567925209),
                b1.g.b(20)
            )
            val centerHorizontally = y8.c_2.P0
            ComposeSectionUtils.GifImage(
                gifModifier.then(HorizontalAlignElement(centerHorizontally)),
                com.evroria.R.raw.payment_screen,
                composerImpl,
                0,
                0
            )

            val youLlGet = tf.a.C(com.evroria.R.string.you_ll_get, composerImpl)
            // The subtitle reuses the title's choose_your_plan size dimen for both size and line
            // height, so changing that resource resizes this line too.
            val subtitleFontSize = i9.b_2.q(e8_2.r(com.evroria.R.dimen.subscription_screen_choose_your_plan_text_size, composerImpl))
            val subtitleLineHeight = i9.b_2.q(e8_2.r(com.evroria.R.dimen.subscription_screen_choose_your_plan_text_size, composerImpl))
            val subtitleFontFamily = d9.c_2.b(d9.c_2.a(com.evroria.R.font.poppins_regular))
            val subtitleFontWeight = a3.e0_2(600)
            val subtitleColor = androidx.compose.ui.graphics.a.d(4294967295L)
            val subtitleStyle = v2.d0_2(subtitleColor, subtitleFontSize, subtitleFontWeight, subtitleFontFamily, 0L, null, null, subtitleLineHeight, 16646104)
            t2_2.b(
                youLlGet,
                androidx.compose.foundation.layout.a.w(
                    base, 0.0f,
                    e8_2.r(com.evroria.R.dimen.subscription_screen_you_ll_get_margin_top, composerImpl), 0.0f, 0.0f, 13
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65532
            )

            val bulletFontSize = i9.b_2.q(e8_2.r(com.evroria.R.dimen.subscription_screen_bullet_list_line_font_size, composerImpl))
            val bulletLineHeight = i9.b_2.q(e8_2.r(com.evroria.R.dimen.subscription_screen_bullet_list_line_height, composerImpl))
            val bulletFontFamily = d9.c_2.b(d9.c_2.a(com.evroria.R.font.poppins_regular))
            val bulletFontWeight = a3.e0_2(600)
            val bulletColor = androidx.compose.ui.graphics.a.d(4294967295L)
            // The eight feature labels are literal strings, not string resources, so they are
            // shown as written in every locale.
            ComposeSectionUtils.BulletList(
                null,
                v2.d0_2(bulletColor, bulletFontSize, bulletFontWeight, bulletFontFamily, 0L, null, null, bulletLineHeight, 16646104),
                0.0f,
                0.0f,
                listOf(
                    "Ads free",
                    "AI Enhancement",
                    "AI Old Photo Restorer",
                    "AI Color Fixer",
                    "AI Face Swap",
                    "AI De Noiser",
                    "AI Image Packs",
                    "Multiple results"
                ),
                composerImpl,
                0,
                13
            )

            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d_2.f(base, bottomSpacerHeight), composerImpl, 6)

            ComposeSectionUtils.SubscriptionOptions(viewModel, composerImpl, 8)
            // These u calls and the following c2_2.z run only after the plan options are emitted;
            // the 16dp spacer and the bottom column come after them.
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)
            composerImpl.u(false)
            c2_2.z(composerImpl, true, false, false)

            androidx.compose.foundation.layout.a.d(
                androidx.compose.foundation.layout.d_2.f(
                    base,
                    e8_2.r(com.evroria.R.dimen.subscription_screen_spacer_16dp, composerImpl)
                ),
                composerImpl,
                0
            )

            // Bottom column with the continue section
            val alignElement = HorizontalAlignElement(centerHorizontally)
            // This modifier starts from alignElement instead of base, so horizontal centering
            // comes first in the chain and the side margins are applied after it.
            val bottomModifier = androidx.compose.foundation.layout.a.w(
                alignElement,
                e8_2.r(com.evroria.R.dimen.subscription_screen_margin_horizontal, composerImpl),
                0.0f,
                e8_2.r(com.evroria.R.dimen.subscription_screen_margin_horizontal, composerImpl),
                0.0f,
                10
            )
            composerImpl.i0(-483455358)
            val bottomColumnPolicy = v0.w_2.a(top, start, composerImpl)
            composerImpl.i0(-1323940314)
            val bottomHash = z.f_2.n(composerImpl)
            val bottomLocals = composerImpl.o()
            val bottomContent = androidx.compose.ui.layout.a.o(bottomModifier)
            if (!hasApplier) {
                z.f_2.q()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.y0()
            }
            c2_2.y(composerImpl, "composer", composerImpl, bottomColumnPolicy, setMeasurePolicy, composerImpl, bottomLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != bottomHash) {
                c2_2.u(bottomHash, composerImpl, bottomHash, setHash)
            }
            // Unlike the earlier nodes, the content is invoked directly and the i0 group started
            // separately, instead of both going through c2_2.v or c2_2.w.
            bottomContent.invoke(c2_2.o(composerImpl, "composer", composerImpl), composerImpl, 0)
            composerImpl.i0(2058660585)
            // viewModel!! throws NullPointerException if the screen was built with a null view
            // model, although earlier uses accept null. The click action here has kind 8 and
            // carries onContinue.
            ContinueSection(
                viewModel!!,
                base,
                0,
                ScreenClickAction(8, viewModel, onContinue),
                composerImpl,
                56,
                4
            )
            c2_2.A(composerImpl, false, true, false, false)
            c2_2.A(composerImpl, false, true, false, false)

            // The two p0.m0 values are built from identical d_2.A specs, and the content comes
            // from ScreenContentLambda of kind 1, so what appears here is driven by viewModel.e.
            e8_2.b(
                viewModel.e,
                null,
                p0.m0.d(androidx.camera.extensions.internal.sessionprocessor.d_2.A(600, 0, null, 6), 2),
                p0.m0.e(androidx.camera.extensions.internal.sessionprocessor.d_2.A(600, 0, null, 6), 2),
                null,
                com.bumptech.glide.f_2.y(composerImpl, 377756655, ScreenContentLambda(1, viewModel)),
                composerImpl,
                200064,
                18
            )
            c2_2.A(composerImpl, false, true, false, false)
        }
    }
}
