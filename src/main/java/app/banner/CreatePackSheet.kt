/*
 * Renders a pack banner on a Compose screen from one object whose variant field picks what to
 * draw. invoke unpacks its three untyped arguments: variant 1 shows CustomPackItem directly, and
 * every other variant goes through renderPackOptions. renderPackOptions draws a custom-pack card
 * for variant 0 and a compact card for variant 2, and hands any other variant to renderPreview.
 * renderPreview reads the MainViewModel's active order, template id, pack view state and upload
 * progress to build a thumbnail address, a state-labelled button and a progress bar. All
 * containers are opened and closed on the one composer in strict nesting order, and button clicks
 * reach the view model through ViewModelAction together with onAction.
 */
package app.banner

import android.util.Log
import androidx.compose.material3.t2_2
import app.items.CreationItem
import app.items.OrderItem
import app.support.SharedHelpers
import app.support.invokeContentAndStartGroup
import app.support.startBox
import app.theme.AppColors
import app.ui.screens.PackViewState
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.PresentationScreensKt
import com.evroria.ui.presentation.ViewModelAction
import app.filter.model.o1_2
import app.filter.model.s2_2
import kotlin.jvm.internal.Lambda
import app.util3.w9_2
import app.actions.k1_2
import v0.h1
import k1.*
import a2.a_3
import a2.b
import a2.e
import a2.g
import a2.k
import app.items.endTime
import app.items.items
import app.items.startTime
import com.evroria.legacy.common.INSTANCE
import androidx.compose.foundation.layout.a
import observable.a
import observable.b
import v1.c

/**
 * The object is called with three arguments (scope, composer, change flags), which matches the
 * Lambda arity and Function3. variant is fixed at construction and picks the content in both
 * invoke and renderPackOptions. viewModel and onAction are passed into every ViewModelAction built
 * here as a click handler.
 */
class CreatePackSheet(
    @JvmField val variant: Int,
    @JvmField val viewModel: MainViewModel,
    @JvmField val onAction: () -> Unit
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Draws the pack preview card: a bordered, gradient-filled box holding a thumbnail stack, two
     * text lines, a state button and a bar at the bottom. It reads activeOrder, templateId,
     * packViewState, uploadFraction and uploadProgress from the view model, and it calls
     * uploadFraction's setter while drawing. Because of that, each recomposition can change the
     * bar. scope is not read.
     */
    private fun renderPreview(scope: p0.c0_2, composer: k1.j_2) {
        val composerTrace: o1_2 = k1.a0_2.a
        val impl = composer as k1.z_2
        impl.i0(-483455358)
        val base = v1.j_2.c
        val columnArrangement = v0.h_2.c
        val startAlignment = y8.c_2.O0
        // This is the outer column's policy. The same columnArrangement and startAlignment are
        // reused for the stack column and the text column further down.
        val columnPolicy = v0.w_2.a(columnArrangement, startAlignment, impl)
        impl.i0(-1323940314)
        val columnKey = z.f_2.n(impl)
        val columnLocals = impl.o()
        val createNode = p2.g.b
        val columnContent = androidx.compose.ui.layout.a.o(base)
        // applier is read once here and checked again before every container below. Every later
        // check therefore gives the same result as the first. A composer whose applier is not a
        // k1.d_2 ends in a NullPointerException before any node is emitted.
        val applier = impl.a_3
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        // Every container in this method emits the same way. When impl.M is set, createNode is
        // passed to impl.n; otherwise impl.y0 is called. Then the policy and the locals are set,
        // and the key hash is refreshed only when impl.M is set or impl.K() no longer equals the
        // key read just before.
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        val setPolicy = p2.g.f
        i9.b_2.A(impl, columnPolicy, setPolicy)
        val setLocals = p2.g.e
        i9.b_2.A(impl, columnLocals, setLocals)
        val setKeyHash = p2.g.i
        if (impl.M || impl.K() != columnKey) {
            SharedHelpers.updateCompositeKeyHash(columnKey, impl, columnKey, setKeyHash)
        }
        columnContent.invoke(SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 0)
        impl.i0(2058660585)
        // Each call wraps the previous result, so the chain is built in this exact order: width
        // fill, 8f padding, a 0.5f border in the highlight colour on a 4f rounded shape, then the
        // gradient background. Swapping two calls changes the order of the chain.
        val fillWidth = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.c(base), false, 3)
        val outerPadding = 8f
        val padded = androidx.compose.foundation.layout.a.s(fillWidth, outerPadding)
        val highlight = AppColors.highlight
        val cornerRadius = 4f
        val bordered = androidx.compose.foundation.a.i(padded, 0.5f, highlight, b1.g.b(cornerRadius))
        val unusedBrushKind = a2.p_2.a_3
        // These are the gradient stops in order. Index 0 holds topColor and index 1 holds
        // bottomColor, and the array is spread into a list in that order before it reaches w9_2.k.
        val gradientColors = arrayOfNulls<a2.u_2>(2)
        val topColor = androidx.compose.ui.graphics.a.d(4281084972L)
        gradientColors[0] = a2.u_2(topColor)
        val bottomColor = androidx.compose.ui.graphics.a.d(4278190080L)
        gradientColors[1] = a2.u_2(bottomColor)
        val cardModifier = androidx.compose.foundation.a.e(bordered, w9_2.k(listOf(*gradientColors)), null, 6)
        impl.i0(733328855)
        val topStart = y8.c_2.C0
        val cardPolicy = v0.q_2.c(topStart, false, impl)
        impl.i0(-1323940314)
        val cardKey = z.f_2.n(impl)
        val cardLocals = impl.o()
        val cardContent = androidx.compose.ui.layout.a.o(cardModifier)
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, cardPolicy, setPolicy, impl, cardLocals, setLocals)
        if (impl.M || impl.K() != cardKey) {
            SharedHelpers.updateCompositeKeyHash(cardKey, impl, cardKey, setKeyHash)
        }
        // After the card's content is invoked, boxScope aligns the card's children: the golden
        // rectangles and the button box at topEnd, and the progress bar at bottomStart.
        SharedHelpers.invokeContent(0, cardContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val rectangles = mc.u_2.l(R.drawable.golden_rectangles, impl)
        val topEnd = y8.c_2.H0
        // Decorative drawable pinned at topEnd. Of its four padding values, only the third is set
        // (32f), and the mask 11 goes with it. It is emitted before the row, so the row's children
        // come after it inside the card.
        androidx.compose.foundation.a.c(
            rectangles, "Golden Rectangles",
            androidx.compose.foundation.layout.a.w(boxScope.a(base, topEnd), 0.0f, 0.0f, 32f, 0.0f, 11), null, null, 0.0f, null,
            impl, 56, 120
        )
        // This full-width row with vertically centred children holds the inner box, and through it
        // the thumbnail stack and the text column.
        val rowModifier = androidx.compose.foundation.layout.a.s(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 0f)
        val centerVertically = y8.c_2.M0
        impl.i0(693286680)
        val rowArrangement = v0.h_2.a
        val rowPolicy = h1.a(rowArrangement, centerVertically, impl)
        impl.i0(-1323940314)
        val rowKey = z.f_2.n(impl)
        val rowLocals = impl.o()
        val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, rowPolicy, setPolicy, impl, rowLocals, setLocals)
        if (impl.M || impl.K() != rowKey) {
            SharedHelpers.updateCompositeKeyHash(rowKey, impl, rowKey, setKeyHash)
        }
        SharedHelpers.invokeContent(0, rowContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        // The same 14f is used for all four padding values of the inner box that wraps the
        // thumbnail row.
        val innerPadding = 14f
        val innerModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a.v(base, innerPadding, innerPadding, innerPadding, innerPadding)
        )
        impl.i0(733328855)
        val innerPolicy = v0.q_2.c(topStart, false, impl)
        impl.i0(-1323940314)
        val innerKey = z.f_2.n(impl)
        val innerLocals = impl.o()
        val innerContent = androidx.compose.ui.layout.a.o(innerModifier)
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, innerPolicy, setPolicy, impl, innerLocals, setLocals)
        if (impl.M || impl.K() != innerKey) {
            SharedHelpers.updateCompositeKeyHash(innerKey, impl, innerKey, setKeyHash)
        }
        // Unlike the other containers, this helper also receives 693286680. That is the value the
        // outer row passes to impl.i0 before its own h1.a call. No such impl.i0 call precedes the
        // thumbnail row's h1.a below.
        SharedHelpers.invokeContentAndStartGroup(
            0, innerContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585, 693286680
        )
        val thumbnailRowPolicy = h1.a(rowArrangement, y8.c_2.L0, impl)
        impl.i0(-1323940314)
        val thumbnailRowKey = z.f_2.n(impl)
        val thumbnailRowLocals = impl.o()
        val thumbnailRowContent = androidx.compose.ui.layout.a.o(base)
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        SharedHelpers.setPolicyAndLocals(
            impl, "composer", impl, thumbnailRowPolicy, setPolicy, impl, thumbnailRowLocals, setLocals
        )
        if (impl.M || impl.K() != thumbnailRowKey) {
            SharedHelpers.updateCompositeKeyHash(thumbnailRowKey, impl, thumbnailRowKey, setKeyHash)
        }
        SharedHelpers.invokeContent(
            0, thumbnailRowContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585
        )
        // A 5f element built through d_2.k is placed in the thumbnail row ahead of the stack
        // column.
        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d_2.k(base, 5f), impl, 6)
        impl.i0(-483455358)
        val stackPolicy = v0.w_2.a(columnArrangement, startAlignment, impl)
        impl.i0(-1323940314)
        val stackKey = z.f_2.n(impl)
        val stackLocals = impl.o()
        val stackContent = androidx.compose.ui.layout.a.o(base)
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, stackPolicy, setPolicy, impl, stackLocals, setLocals)
        if (impl.M || impl.K() != stackKey) {
            SharedHelpers.updateCompositeKeyHash(stackKey, impl, stackKey, setKeyHash)
        }
        SharedHelpers.invokeContent(0, stackContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        val thumbnailSize = 50f
        // Placeholder layer of the thumbnail. thumbnailSize is applied twice (50f each), 10.0f is
        // passed to draw.a.i, and the shape is b1.g.b with 8f. PlaceholderContent.thumbnail fills
        // it. The remote image below uses the same 50f and the same 8f shape.
        androidx.compose.foundation.a.b(
            androidx.compose.ui.draw.a.c(
                androidx.compose.ui.draw.a.i(
                    androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.d_2.f(base, thumbnailSize), thumbnailSize
                    ), 10.0f
                ), b1.g.b(outerPadding)
            ), PlaceholderContent.thumbnail, impl, 48
        )
        // This run of impl.u arguments, followed by endThreeGroups, mirrors the containers opened
        // above. Adding or removing a container means editing this sequence to match.
        impl.u(false)
        impl.u(true)
        impl.u(false)
        impl.u(false)
        impl.u(false)
        SharedHelpers.endThreeGroups(impl, true, false, false)
        // The thumbnail address is built from two parts. templateId comes from the first item of
        // the active order when there is one, and from model.templateId otherwise. thumbnailBase
        // starts as a fixed string and is replaced by SharedHelpers.baseUrl's result whenever
        // ApplicationInstance.INSTANCE.getAppUrls() is not null.
        val model = this.viewModel
        val currentOrder = model.activeOrder.a()
        val orderState = model.activeOrder
        var thumbnailBase = "https://assets.example/thumbnails/"
        val templateId: String
        val urlBuilder: StringBuilder
        val instance: ApplicationInstance
        val baseBuilder: StringBuilder
        if (currentOrder != null) {
            // activeOrder is read again and cast to OrderItem. A null order, a null item list or a
            // null templateId each give templateId the value "".
            val order = orderState.a() as OrderItem?
            templateId = (order?.items?.first() as CreationItem?)?.templateId?.toString() ?: ""
            urlBuilder = StringBuilder()
            instance = ApplicationInstance.INSTANCE
            if (instance.getAppUrls() != null) {
                baseBuilder = StringBuilder()
                thumbnailBase = SharedHelpers.baseUrl(instance, baseBuilder, '/')
            }
        } else {
            // With no active order, the template id comes from model.templateId, which is cast to
            // String.
            templateId = model.templateId.a() as String
            urlBuilder = StringBuilder()
            instance = ApplicationInstance.INSTANCE
            if (instance.getAppUrls() != null) {
                baseBuilder = StringBuilder()
                thumbnailBase = SharedHelpers.baseUrl(instance, baseBuilder, '/')
            }
        }
        // The image address is thumbnailBase + templateId + ".jpg". For example, a templateId of
        // 42 gives the base followed by "42.jpg", and an empty templateId gives the base followed
        // by ".jpg". The image is stacked over the placeholder with the same 50f size and 8f
        // shape, and its content description is "Image".
        t3.s_2.a(
            SharedHelpers.concat(urlBuilder, thumbnailBase, templateId, ".jpg"), "Image",
            androidx.compose.foundation.layout.a.u(
                androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.ui.draw.a.c(base, b1.g.b(outerPadding)), thumbnailSize
                ), 0.0f, 0.0f, 3
            ), y8.c_2.t0, impl, 1572912, 952
        )
        // Closes the stack column, so the text column opened next sits beside it in the thumbnail
        // row.
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        impl.i0(-483455358)
        val textPolicy = v0.w_2.a(columnArrangement, startAlignment, impl)
        impl.i0(-1323940314)
        val textKey = z.f_2.n(impl)
        val textLocals = impl.o()
        val textContent = androidx.compose.ui.layout.a.o(base)
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, textPolicy, setPolicy, impl, textLocals, setLocals)
        if (impl.M || impl.K() != textKey) {
            SharedHelpers.updateCompositeKeyHash(textKey, impl, textKey, setKeyHash)
        }
        SharedHelpers.invokeContent(0, textContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        // Both texts are fixed strings, not resources, and both use krub_regular. The title is
        // white at 13 (through i9.b_2.r). The subtitle uses a2.u_2.e at 10, and its modifier
        // passes 150f through d_2.m.
        val titleFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
        val unusedColorCompanion = a2.u_2.b
        val white = a2.u_2.g
        val titleSize = i9.b_2.r(13)
        // fraction starts at 1.0f. Only the IN_PROGRESS branch below lowers it to 0.9f, so
        // whenever the VIEW_PACK branch runs, fraction is still 1.0f.
        var fraction = 1.0f
        t2_2.b(
            "Free Welcome Pack", null, white, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
            3462, 0, 130994
        )
        val subtitleModifier = androidx.compose.foundation.layout.d_2.m(base, 150f, 0.0f, 2)
        val subtitleFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
        t2_2.b(
            "5 Images", subtitleModifier, a2.u_2.e, i9.b_2.r(10), null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            impl, 3510, 0, 130992
        )
        // These two calls close the text container and an enclosing one. The button box opened
        // next is aligned through boxScope at topEnd, the same way the golden rectangles are.
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        val packStateHolder = model.packViewState
        val packState = packStateHolder.a() as PackViewState
        // This when covers all four PackViewState values as an expression. Adding a value to the
        // enum stops this from compiling until a label is added for it. Note that IN_PROGRESS is
        // shown with a space.
        val stateLabel = when (packState) {
            PackViewState.UPLOADING -> "UPLOADING"
            PackViewState.IN_PROGRESS -> "IN PROGRESS"
            PackViewState.VIEW_PACK -> "VIEW PACK"
            PackViewState.NONE -> "NONE"
        }
        // The button box is aligned at topEnd with only its third padding value set, to 16f. The
        // golden rectangles above use 32f in the same slot.
        val buttonBoxModifier = androidx.compose.foundation.layout.a.w(boxScope.a(base, topEnd), 0.0f, 0.0f, 16f, 0.0f, 11)
        val buttonBoxPolicy = SharedHelpers.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val buttonBoxKey = z.f_2.n(impl)
        val buttonBoxLocals = impl.o()
        val buttonBoxContent = androidx.compose.ui.layout.a.o(buttonBoxModifier)
        if (applier !is k1.d_2) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.l0()
        if (impl.M) {
            impl.n(createNode)
        } else {
            impl.y0()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, buttonBoxPolicy, setPolicy, impl, buttonBoxLocals, setLocals)
        if (impl.M || impl.K() != buttonBoxKey) {
            SharedHelpers.updateCompositeKeyHash(buttonBoxKey, impl, buttonBoxKey, setKeyHash)
        }
        SharedHelpers.invokeContent(
            0, buttonBoxContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585
        )
        // The content padding is 2f horizontally and 4f vertically, because verticalPadding reuses
        // cornerRadius. The button shape uses the same 4f.
        val horizontalPadding = 2f
        val verticalPadding = cornerRadius
        val contentPadding = v0.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val minSize = 1f
        val buttonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.a(base, minSize, minSize), topEnd)
        val buttonShape = b1.g.b(verticalPadding)
        val defaultPadding = androidx.compose.material3.e_2.a
        // packViewState is read again for styling. In VIEW_PACK the button colours are built from
        // white and the border uses a2.u_2.k. In every other state they use
        // AppColors.buttonBackground and AppColors.buttonBorder. Both border calls receive minSize
        // (1f).
        val stateValue = packStateHolder.a()
        val viewPack = PackViewState.VIEW_PACK
        val buttonColors = androidx.compose.material3.e_2.a(
            if (stateValue != viewPack) AppColors.buttonBackground else white, impl, 14
        )
        val buttonBorder = androidx.compose.foundation.a.a(
            minSize, if (packStateHolder.a() == viewPack) a2.u_2.k else AppColors.buttonBorder
        )
        // Clicks go to ViewModelAction(28, model, onAction). The label is built from k1_2(4,
        // model, stateLabel), so it carries the text chosen in the when above.
        com.bumptech.glide.f_2.b(
            ViewModelAction(28, model, onAction), buttonModifier, false, buttonShape, buttonColors, null, buttonBorder,
            contentPadding, null, com.bumptech.glide.f_2.y(impl, -1559183526, k1_2(4, model, stateLabel)), impl, 805306368, 292
        )
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        // The progress bar branches on whether an active order exists. Each branch passes a new
        // value to fractionState.b, or passes none, and then sizes the bar from fractionState.a().
        // Each branch also passes its own value to impl.i0.
        val orderForProgress = orderState.a()
        val bottomStart = y8.c_2.I0
        val fractionState = model.uploadFraction
        val progressModifier: v1.m_2
        if (orderForProgress != null) {
            impl.i0(-1351227332)
            // In IN_PROGRESS with an order, the value passed on is elapsed / total × 0.9 while now
            // is before endTime, and 0.9f otherwise. Example: startTime 1000, endTime 2000 and
            // currentTime 1500 give elapsed 500, total 1000 and 500 / 1000 × 0.9 = 0.45f. At 2000
            // or later, 0.9f is passed. currentTime() is called separately for the log, for now
            // and for elapsed.
            if (packStateHolder.a() == PackViewState.IN_PROGRESS) {
                val endTime = (orderState.a()!! as OrderItem).endTime
                val startTime = (orderState.a()!! as OrderItem).startTime
                Log.i("CURRENT TIME", " Current Time -" + model.currentTime())
                val now = model.currentTime()
                fraction = 0.9f
                // Generation progress is shown up to 90% until the end time is reached
                if (now < endTime) {
                    val elapsed = (model.currentTime() - startTime).toFloat()
                    val total = (endTime - startTime).toFloat()
                    Log.i("CURRENT TIME", "currDiff: " + elapsed + " totalDiff: " + total)
                    fractionState.b(elapsed / total * 0.9f)
                    Log.i("CURRENT TIME", "Fraction - " + (fractionState.a() as Number).toFloat())
                } else {
                    fractionState.b(fraction)
                }
            } else if (packStateHolder.a() == PackViewState.UPLOADING) {
                Log.i("UPLOAD_TRACKER", " If Condition " + (fractionState.a() as Number).toFloat())
            } else if (packStateHolder.a() == viewPack) {
                fractionState.b(fraction)
            }
            Log.i("UPLOAD_TRACKER", " FRACTION LOADED " + (fractionState.a() as Number).toFloat())
            // The bar's modifier gets fractionState.a() as a Float through d_2.d, then 3f through
            // d_2.f. The cast requires a Number.
            progressModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.d(base, (fractionState.a() as Number).toFloat()), 3f
            )
        } else {
            // With no order, only UPLOADING passes a value, taken from model.uploadProgress. Every
            // other state leaves fractionState.b uncalled before the bar is sized.
            impl.i0(-1351224863)
            if (packStateHolder.a() == PackViewState.UPLOADING) {
                Log.i("UPLOAD_TRACKER", " If Condition " + (fractionState.a() as Number).toFloat())
                fractionState.b(model.uploadProgress.a())
            }
            progressModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.d(base, (fractionState.a() as Number).toFloat()), 3f
            )
        }
        // The bar is aligned at bottomStart of the card and coloured with the highlight colour
        // that the card border also uses.
        androidx.compose.foundation.layout.a.d(
            androidx.compose.foundation.a.g(boxScope.a(progressModifier, bottomStart), highlight), impl, 0
        )
        // This is the final closing sequence. The impl.u arguments and the last endFourGroups
        // mirror the containers still open, down to the outer column.
        impl.u(false)
        impl.u(false)
        impl.u(true)
        impl.u(false)
        impl.u(false)
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        val endTrace: o1_2 = k1.a0_2.a
    }

    /**
     * Chooses the banner by variant: 0 draws the custom-pack card, 2 draws the compact card, and
     * any other value falls through to renderPreview. invoke never sends variant 1 here, so
     * renderPreview ends up running for variants other than 0, 1 and 2. changed is not read.
     */
    fun renderPackOptions(scope: p0.c0_2, composer: k1.j_2, changed: Int) {
        val startAlignment = y8.c_2.O0
        val centerVertically = y8.c_2.M0
        val topStart = y8.c_2.C0
        val zero: Int = 0
        val base = v1.j_2.c
        when (variant) {
            0 -> {
                val composerTrace: o1_2 = k1.a0_2.a
                // The card background is built as width fill, then 8f padding, then the
                // create_pack_background drawable applied through draw.a.h. The drawable is loaded
                // with composer before the cast to k1.z_2 below.
                val fillWidth = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.c(base), false, 3)
                val outerPadding = 8f
                val backgroundModifier = androidx.compose.ui.draw.a.h(
                    androidx.compose.foundation.layout.a.s(fillWidth, outerPadding),
                    mc.u_2.l(R.drawable.create_pack_background, composer), null, null, 0.0f, null, 62
                )
                val impl = composer as k1.z_2
                val boxPolicy = SharedHelpers.startBox(impl, 733328855, topStart, false, impl, -1323940314)
                val boxKey = z.f_2.n(impl)
                val boxLocals = impl.o()
                val createNode = p2.g.b
                val boxContent = androidx.compose.ui.layout.a.o(backgroundModifier)
                // hasApplier is computed once and reused by every container in this branch. A
                // composer with a different applier therefore fails at this first check, with a
                // NullPointerException, before anything is emitted.
                val hasApplier = impl.a_3 is k1.d_2
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                // Each container in both card branches emits the same way. createNode goes to
                // impl.n when impl.M is set, and impl.y0 is called otherwise. Then the policy and
                // locals are set, and the key hash is refreshed only when impl.M is set or
                // impl.K() differs from the stored key.
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                val setPolicy = p2.g.f
                i9.b_2.A(impl, boxPolicy, setPolicy)
                val setLocals = p2.g.e
                i9.b_2.A(impl, boxLocals, setLocals)
                val setKeyHash = p2.g.i
                if (impl.M || impl.K() != boxKey) {
                    SharedHelpers.updateCompositeKeyHash(boxKey, impl, boxKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, boxContent, impl, zero, 2058660585)
                val rowModifier = androidx.compose.foundation.layout.a.s(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), outerPadding
                )
                // The row spans the full width with 8f padding, centres its children vertically
                // and is arranged by v0.h_2.g. The variant 2 branch uses a 10f spacing arrangement
                // instead.
                val rowPolicy = a3.w_2.t(impl, 693286680, v0.h_2.g, centerVertically, impl, -1323940314)
                val rowKey = z.f_2.n(impl)
                val rowLocals = impl.o()
                val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, rowPolicy, setPolicy, impl, rowLocals, setLocals)
                if (impl.M || impl.K() != rowKey) {
                    SharedHelpers.updateCompositeKeyHash(rowKey, impl, rowKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, rowContent, impl, zero, 2058660585)
                // The icon is 50f, with only the first of its four padding values set (4f). The
                // compact branch uses 52f and leaves all four at 0.
                val icon = mc.u_2.l(R.drawable.custom_pack_icon, impl)
                val iconModifier = androidx.compose.foundation.layout.d_2.i(base, 50f)
                val smallPadding = 4f
                androidx.compose.foundation.a.c(
                    icon, "Icon",
                    androidx.compose.foundation.layout.a.w(iconModifier, smallPadding, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f,
                    null, impl, 440, 120
                )
                impl.i0(-483455358)
                val columnPolicy = v0.w_2.a(v0.h_2.c, startAlignment, impl)
                impl.i0(-1323940314)
                val columnKey = z.f_2.n(impl)
                val columnLocals = impl.o()
                val columnContent = androidx.compose.ui.layout.a.o(base)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, columnPolicy, setPolicy, impl, columnLocals, setLocals)
                if (impl.M || impl.K() != columnKey) {
                    SharedHelpers.updateCompositeKeyHash(columnKey, impl, columnKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, columnContent, impl, zero, 2058660585)
                // Title and subtitle come from string resources and get no custom font here. The
                // title is white at 12 and the subtitle uses a2.u_2.e at 10, while variant 2 uses
                // krub_regular and a title size of 13.
                val title = tf.a.C(R.string.want_a_custom_pack_text, impl)
                val white = a2.u_2.g
                // buttonColor is the same white as the title, so the button colours call and the
                // title text share one colour value.
                val buttonColor = white
                t2_2.b(
                    title, null, white, i9.b_2.r(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    impl, 3456, 0, 131058
                )
                val subtitleModifier = androidx.compose.foundation.layout.d_2.m(base, 150f, 0.0f, 2)
                t2_2.b(
                    tf.a.C(R.string.want_a_custom_pack_subtext, impl), subtitleModifier, a2.u_2.e, i9.b_2.r(10), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3504, 0, 131056
                )
                // This closes only the column. The button box that follows is therefore a sibling
                // of the column inside the row. Variant 2 instead closes the row first and places
                // its button box in the outer box at topEnd.
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                val buttonBoxPolicy = SharedHelpers.startBox(impl, 733328855, topStart, false, impl, -1323940314)
                val buttonBoxKey = z.f_2.n(impl)
                val buttonBoxLocals = impl.o()
                val buttonBoxContent = androidx.compose.ui.layout.a.o(base)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                SharedHelpers.setPolicyAndLocals(
                    impl, "composer", impl, buttonBoxPolicy, setPolicy, impl, buttonBoxLocals, setLocals
                )
                if (impl.M || impl.K() != buttonBoxKey) {
                    SharedHelpers.updateCompositeKeyHash(buttonBoxKey, impl, buttonBoxKey, setKeyHash)
                }
                // This button box invokes its content with s2_2(impl) and then calls impl.i0
                // itself, whereas the other containers in this branch go through a3.w_2.y.
                buttonBoxContent.invoke(s2_2(impl), impl, zero)
                impl.i0(2058660585)
                // The button has 8f horizontal and 4f vertical padding, a 6f shape and a 1f
                // minSize in both dimensions. Clicks go to ViewModelAction(23, model, onAction),
                // and the label is the CustomPackButtonLabel instance.
                val contentPadding = v0.b1_2(outerPadding, smallPadding, outerPadding, smallPadding)
                val minSize = 1f
                val buttonModifier = androidx.compose.foundation.layout.d_2.a(base, minSize, minSize)
                val buttonShape = b1.g.b(6f)
                val buttonColors = androidx.compose.material3.e_2.a(buttonColor, impl, 14)
                val action = this.onAction
                val model = this.viewModel
                com.bumptech.glide.f_2.b(
                    ViewModelAction(23, model, action), buttonModifier, false, buttonShape, buttonColors, null,
                    null, contentPadding, null, CustomPackButtonLabel.INSTANCE, impl, 805306416, 356
                )
                // Three closes: button box, row and outer box. Together with the column's close
                // above, they match the four containers this branch opened.
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                return
            }

            // The compact card uses the same background and outer box as variant 0. It adds golden
            // rectangles at topEnd, with 18f as the third padding value, and a button box aligned
            // at topEnd of the outer box.
            2 -> {
                val composerTrace: o1_2 = k1.a0_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.c(base), false, 3)
                val outerPadding = 8f
                val backgroundModifier = androidx.compose.ui.draw.a.h(
                    androidx.compose.foundation.layout.a.s(fillWidth, outerPadding),
                    mc.u_2.l(R.drawable.create_pack_background, composer), null, null, 0.0f, null, 62
                )
                val impl = composer as k1.z_2
                val boxPolicy = SharedHelpers.startBox(impl, 733328855, topStart, false, impl, -1323940314)
                val boxKey = z.f_2.n(impl)
                val boxLocals = impl.o()
                val createNode = p2.g.b
                val boxContent = androidx.compose.ui.layout.a.o(backgroundModifier)
                val hasApplier = impl.a_3 is k1.d_2
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                val setPolicy = p2.g.f
                i9.b_2.A(impl, boxPolicy, setPolicy)
                val setLocals = p2.g.e
                i9.b_2.A(impl, boxLocals, setLocals)
                val setKeyHash = p2.g.i
                if (impl.M || impl.K() != boxKey) {
                    SharedHelpers.updateCompositeKeyHash(boxKey, impl, boxKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, boxContent, impl, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val rectangles = mc.u_2.l(R.drawable.golden_rectangles, impl)
                val topEnd = y8.c_2.H0
                androidx.compose.foundation.a.c(
                    rectangles, "Golden Rectangles",
                    androidx.compose.foundation.layout.a.w(boxScope.a(base, topEnd), 0.0f, 0.0f, 18f, 0.0f, 11), null, null,
                    0.0f, null, impl, 56, 120
                )
                val rowModifier = androidx.compose.foundation.layout.a.s(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), outerPadding
                )
                val unusedStartArrangement = v0.h_2.a
                // Children of this row are spaced through v0.h_2.i with 10f. This is the
                // arrangement passed to h1.a below.
                val rowSpacing = v0.h_2.i(10f)
                impl.i0(693286680)
                val rowPolicy = h1.a(rowSpacing, centerVertically, impl)
                impl.i0(-1323940314)
                val rowKey = z.f_2.n(impl)
                val rowLocals = impl.o()
                val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, rowPolicy, setPolicy, impl, rowLocals, setLocals)
                if (impl.M || impl.K() != rowKey) {
                    SharedHelpers.updateCompositeKeyHash(rowKey, impl, rowKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, rowContent, impl, zero, 2058660585)
                androidx.compose.foundation.a.c(
                    mc.u_2.l(R.drawable.custom_pack_icon, impl), "Icon",
                    androidx.compose.foundation.layout.a.w(
                        androidx.compose.foundation.layout.d_2.i(base, 52f), 0f,
                        0.0f, 0.0f, 0.0f, 14
                    ), null, null, 0.0f, null, impl, 440, 120
                )
                impl.i0(-483455358)
                val columnPolicy = v0.w_2.a(v0.h_2.c, startAlignment, impl)
                impl.i0(-1323940314)
                val columnKey = z.f_2.n(impl)
                val columnLocals = impl.o()
                val columnContent = androidx.compose.ui.layout.a.o(base)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, columnPolicy, setPolicy, impl, columnLocals, setLocals)
                if (impl.M || impl.K() != columnKey) {
                    SharedHelpers.updateCompositeKeyHash(columnKey, impl, columnKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, columnContent, impl, zero, 2058660585)
                val title = tf.a.C(R.string.want_a_custom_pack_text, impl)
                val titleFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
                val white = a2.u_2.g
                val buttonColor = white
                t2_2.b(
                    title, null, white, i9.b_2.r(13), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    impl, 3456, 0, 130994
                )
                val subtitleModifier = androidx.compose.foundation.layout.d_2.m(base, 150f, 0.0f, 2)
                val subtitle = tf.a.C(R.string.want_a_custom_pack_subtext, impl)
                val subtitleFont = d9.c_2.b(d9.c_2.a(R.font.krub_regular))
                t2_2.b(
                    subtitle, subtitleModifier, a2.u_2.e, i9.b_2.r(10), null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 3504, 0, 130992
                )
                // These two calls close the column and then the row. The button box below
                // therefore sits directly in the outer box, aligned through boxScope at topEnd
                // with 12f as its third padding value.
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                val buttonBoxModifier = androidx.compose.foundation.layout.a.w(boxScope.a(base, topEnd), 0.0f, 0.0f, 12f, 0.0f, 11)
                val buttonBoxPolicy = SharedHelpers.startBox(impl, 733328855, topStart, false, impl, -1323940314)
                val buttonBoxKey = z.f_2.n(impl)
                val buttonBoxLocals = impl.o()
                val buttonBoxContent = androidx.compose.ui.layout.a.o(buttonBoxModifier)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(createNode)
                } else {
                    impl.y0()
                }
                SharedHelpers.setPolicyAndLocals(
                    impl, "composer", impl, buttonBoxPolicy, setPolicy, impl, buttonBoxLocals, setLocals
                )
                if (impl.M || impl.K() != buttonBoxKey) {
                    SharedHelpers.updateCompositeKeyHash(buttonBoxKey, impl, buttonBoxKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, buttonBoxContent, impl, zero, 2058660585)
                // The button uses 2f horizontal and 4f vertical padding, a 4f shape and a 1f
                // minSize, the same as the preview's button. Clicks go to ViewModelAction(27,
                // model, onAction), with CompactPackButtonLabel as the label.
                val verticalPadding = 4f
                val horizontalPadding = 2f
                val contentPadding = v0.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val minSize = 1f
                val buttonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.a(base, minSize, minSize), topEnd)
                val buttonShape = b1.g.b(verticalPadding)
                val buttonColors = androidx.compose.material3.e_2.a(buttonColor, impl, 14)
                val action = this.onAction
                val model = this.viewModel
                com.bumptech.glide.f_2.b(
                    ViewModelAction(27, model, action), buttonModifier, false, buttonShape, buttonColors, null,
                    null, contentPadding, null, CompactPackButtonLabel.INSTANCE, impl, 805306368, 356
                )
                // The last two closes are the button box and the outer box. This completes the
                // four containers opened in this branch.
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                return
            }

            else -> {
                // Every variant other than 0 and 2 renders the preview here. scope is passed
                // along, but renderPreview does not read it.
                renderPreview(scope, composer)
                return
            }
        }
    }

    /**
     * Implements the Function3 call: p1 is the scope, p2 the composer and p3 the change flags as a
     * Number. Variant 0, variant 2 and any other value cast p1 to p0.c0_2 and delegate to
     * renderPackOptions, while variant 1 casts p1 to w0.c_2. An argument of the wrong type ends in
     * a ClassCastException, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                renderPackOptions(p1 as p0.c0_2, p2 as k1.j_2, (p3 as Number).toInt())
                return Unit
            }

            1 -> {
                val itemScope = p1 as w0.c_2
                val composer = p2 as k1.j_2
                val changed = (p3 as Number).toInt()
                // Variant 1 calls composer.d0() instead of drawing when changed and 0x51 equals 16
                // and composer.H() is true. Example: changed 16 gives 16 and 0x51 = 16, so H()
                // decides. changed 17 gives 17, and changed 80 gives 80; both draw.
                if ((changed and 0x51) == 16 && (composer as k1.z_2).H()) {
                    composer.d0()
                } else {
                    val composerTrace: o1_2 = k1.a0_2.a
                    val action = this.onAction
                    val model = this.viewModel
                    // CustomPackItem receives ViewModelAction(25, model, onAction) and a modifier
                    // where only the second of its four padding values is set, to 36f, with mask
                    // 13.
                    PresentationScreensKt.CustomPackItem(
                        ViewModelAction(25, model, action),
                        androidx.compose.foundation.layout.a.w(v1.j_2.c, 0.0f, 36f, 0.0f, 0.0f, 13), composer, 48
                    )
                }
                return Unit
            }

            2 -> {
                renderPackOptions(p1 as p0.c0_2, p2 as k1.j_2, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                // Negative variants and variants of 3 or more come here, and renderPackOptions
                // then sends them on to renderPreview.
                renderPackOptions(p1 as p0.c0_2, p2 as k1.j_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
