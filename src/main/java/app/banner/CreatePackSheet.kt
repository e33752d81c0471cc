package app.banner

import android.util.Log
import androidx.compose.material3.t2_2
import app.items.CreationItem
import app.items.OrderItem
import app.support.SharedHelpers
import app.theme.AppColors
import app.ui.screens.PackViewState
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.PresentationScreensKt
import com.evroria.ui.presentation.ViewModelAction
import androidx.compose.runtime.SkippableUpdater as s2_2
import kotlin.jvm.internal.Lambda
import app.util3.w9_2
import app.actions.k1_2
import v0.h1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress

/**
 * Composable body invoked with (scope, composer, changed); the arity of 3 matches invoke. The
 * variant chosen at construction selects what is drawn. 0 and 2 draw the two custom-pack layouts
 * in renderPackOptions, 1 draws CustomPackItem, and any other value falls through to
 * renderPreview.
 */
class CreatePackSheet(
    @JvmField val variant: Int,
    @JvmField val viewModel: MainViewModel,
    @JvmField val onAction: () -> Unit
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Draws the welcome-pack card: an outer column holding a bordered gradient card, a decoration,
     * a row with the thumbnail stack and two text lines, a state button at the top end, and a
     * progress bar along the bottom. Every nested layout repeats the same setup sequence, so
     * adding or removing one also needs a matching closing call further down.
     */
    private fun renderPreview(scope: p0.c0_2, composer: Composer) {
        val composerTrace = isTraceInProgress()
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val base = Modifier
        val columnArrangement = v0.h_2.c
        val startAlignment = Alignment.Start
        val columnPolicy = v0.w_2.a(columnArrangement, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnKey = z.f_2.n(impl)
        val columnLocals = impl.currentCompositionLocalMap
        val createNode = p2.g.b
        val columnContent = androidx.compose.ui.layout.a.o(base)
        val applier = impl.applier
        // Each node setup throws NullPointerException unless the applier is a Applier<*>. The check
        // runs again before every nested layout.
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        val setPolicy = p2.g.f
        i9.b_2.A(impl, columnPolicy, setPolicy)
        val setLocals = p2.g.e
        i9.b_2.A(impl, columnLocals, setLocals)
        val setKeyHash = p2.g.i
        // The key hash is rewritten only when M is set or rememberedValue() differs from the current key, so an
        // unchanged key causes no write.
        if (impl.inserting || impl.rememberedValue() != columnKey) {
            SharedHelpers.updateCompositeKeyHash(columnKey, impl, columnKey, setKeyHash)
        }
        columnContent.invoke(SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        val fillWidth = base.fillMaxSize().wrapContentHeight()
        // outerPadding also serves as the corner radius of both thumbnail clips, so changing it
        // reshapes the thumbnails too.
        val outerPadding = 8f
        val padded = fillWidth.padding(outerPadding.dp)
        val highlight = AppColors.highlight
        // cornerRadius is reused as the state button's vertical padding and shape radius, so one
        // change moves all three.
        val cornerRadius = 4f
        val bordered = padded.border(0.5.dp, highlight, RoundedCornerShape(cornerRadius.dp))
        val unusedBrushKind = androidx.compose.ui.graphics.Brush
        val gradientColors = arrayOfNulls<a2.u_2>(2)
        val topColor = Color(4281084972L)
        gradientColors[0] = a2.u_2(topColor)
        val bottomColor = Color(4278190080L)
        gradientColors[1] = a2.u_2(bottomColor)
        val cardModifier = bordered.background(w9_2.k(listOf(*gradientColors)), null)
        impl.startReplaceableGroup(733328855)
        val topStart = Alignment.TopStart
        val cardPolicy = v0.q_2.c(topStart, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val cardKey = z.f_2.n(impl)
        val cardLocals = impl.currentCompositionLocalMap
        val cardContent = androidx.compose.ui.layout.a.o(cardModifier)
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, cardPolicy, setPolicy, impl, cardLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != cardKey) {
            SharedHelpers.updateCompositeKeyHash(cardKey, impl, cardKey, setKeyHash)
        }
        SharedHelpers.invokeContent(0, cardContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The decoration sits at the top end with 32f of end padding. The variant-2 layout uses
        // 18f for the same image.
        val rectangles = mc.u_2.l(R.drawable.golden_rectangles, impl)
        val topEnd = Alignment.CenterEnd
        androidx.compose.foundation.a.c(
            rectangles, "Golden Rectangles",
            boxScope.a(base, topEnd).padding(end = 32.dp), null, null, 0.0f, null,
            impl, 56, 120
        )
        val rowModifier = base.fillMaxWidth(1.0f).padding(0.dp)
        val centerVertically = Alignment.CenterVertically
        impl.startReplaceableGroup(693286680)
        val rowArrangement = v0.h_2.a
        val rowPolicy = h1.a(rowArrangement, centerVertically, impl)
        impl.startReplaceableGroup(-1323940314)
        val rowKey = z.f_2.n(impl)
        val rowLocals = impl.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, rowPolicy, setPolicy, impl, rowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != rowKey) {
            SharedHelpers.updateCompositeKeyHash(rowKey, impl, rowKey, setKeyHash)
        }
        SharedHelpers.invokeContent(0, rowContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        val innerPadding = 14f
        val innerModifier = base.padding(innerPadding.dp, innerPadding.dp, innerPadding.dp, innerPadding.dp).wrapContentSize()
        impl.startReplaceableGroup(733328855)
        val innerPolicy = v0.q_2.c(topStart, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val innerKey = z.f_2.n(impl)
        val innerLocals = impl.currentCompositionLocalMap
        val innerContent = androidx.compose.ui.layout.a.o(innerModifier)
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, innerPolicy, setPolicy, impl, innerLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != innerKey) {
            SharedHelpers.updateCompositeKeyHash(innerKey, impl, innerKey, setKeyHash)
        }
        SharedHelpers.invokeContentWithGroups(
            0, innerContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585, 693286680
        )
        val thumbnailRowPolicy = h1.a(rowArrangement, Alignment.Top, impl)
        impl.startReplaceableGroup(-1323940314)
        val thumbnailRowKey = z.f_2.n(impl)
        val thumbnailRowLocals = impl.currentCompositionLocalMap
        val thumbnailRowContent = androidx.compose.ui.layout.a.o(base)
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        SharedHelpers.setPolicyAndLocals(
            impl, "composer", impl, thumbnailRowPolicy, setPolicy, impl, thumbnailRowLocals, setLocals
        )
        if (impl.inserting || impl.rememberedValue() != thumbnailRowKey) {
            SharedHelpers.updateCompositeKeyHash(thumbnailRowKey, impl, thumbnailRowKey, setKeyHash)
        }
        SharedHelpers.invokeContent(
            0, thumbnailRowContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585
        )
        androidx.compose.foundation.layout.a.d(base.width(5.dp), impl, 6)
        impl.startReplaceableGroup(-483455358)
        val stackPolicy = v0.w_2.a(columnArrangement, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val stackKey = z.f_2.n(impl)
        val stackLocals = impl.currentCompositionLocalMap
        val stackContent = androidx.compose.ui.layout.a.o(base)
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, stackPolicy, setPolicy, impl, stackLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != stackKey) {
            SharedHelpers.updateCompositeKeyHash(stackKey, impl, stackKey, setKeyHash)
        }
        SharedHelpers.invokeContent(0, stackContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        val thumbnailSize = 50f
        androidx.compose.foundation.a.b(
            base.height(thumbnailSize.dp).width(thumbnailSize.dp).rotate(10.0f).clip(RoundedCornerShape(outerPadding.dp)), PlaceholderContent.thumbnail, impl, 48
        )
        // These calls unwind the thumbnail stack, the thumbnail row and the inner box in reverse
        // order of their setup.
        impl.endReplaceableGroup()
        impl.endNode()
        impl.endReplaceableGroup()
        impl.endReplaceableGroup()
        impl.endReplaceableGroup()
        SharedHelpers.endThreeGroups(impl, true, false, false)
        val model = this.viewModel
        // The template id comes from the active order when there is one, and from the view model
        // otherwise. The URL base is resolved the same way in both branches.
        val currentOrder = model.activeOrder.a()
        val orderState = model.activeOrder
        // This base is kept only when getAppUrls() returns null. Otherwise SharedHelpers.appendAppUrl
        // replaces it with a base ending in '/'.
        var thumbnailBase = "https://assets.example/thumbnails/"
        val templateId: String
        val urlBuilder: StringBuilder
        val instance: ApplicationInstance
        val baseBuilder: StringBuilder
        if (currentOrder != null) {
            // Only the first item of the order is used. An empty items list makes first() throw. A
            // first item that is not a CreationItem fails the cast, while a null item or a null
            // templateId yields an empty id.
            val order = orderState.a() as OrderItem?
            templateId = (order?.items?.first() as CreationItem?)?.templateId ?: ""
            urlBuilder = StringBuilder()
            instance = ApplicationInstance.INSTANCE
            if (instance.getAppUrls() != null) {
                baseBuilder = StringBuilder()
                thumbnailBase = SharedHelpers.appendAppUrl(instance, baseBuilder, '/')
            }
        } else {
            // The cast is to a non-null String, so a null templateId in the view model throws
            // here.
            templateId = model.templateId.a() as String
            urlBuilder = StringBuilder()
            instance = ApplicationInstance.INSTANCE
            if (instance.getAppUrls() != null) {
                baseBuilder = StringBuilder()
                thumbnailBase = SharedHelpers.appendAppUrl(instance, baseBuilder, '/')
            }
        }
        // The URL is base + templateId + ".jpg". For example, templateId "t1" gives
        // "<base>t1.jpg".
        t3.s_2.a(
            SharedHelpers.appendThreeAndBuild(urlBuilder, thumbnailBase, templateId, ".jpg"), "Image",
            base.clip(RoundedCornerShape(outerPadding.dp)).size(thumbnailSize.dp).padding(), ContentScale.Crop, impl, 1572912, 952
        )
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        impl.startReplaceableGroup(-483455358)
        val textPolicy = v0.w_2.a(columnArrangement, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val textKey = z.f_2.n(impl)
        val textLocals = impl.currentCompositionLocalMap
        val textContent = androidx.compose.ui.layout.a.o(base)
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, textPolicy, setPolicy, impl, textLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != textKey) {
            SharedHelpers.updateCompositeKeyHash(textKey, impl, textKey, setKeyHash)
        }
        SharedHelpers.invokeContent(0, textContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
        val titleFont = FontFamily(Font(R.font.krub_regular))
        val unusedColorCompanion = a2.u_2.b
        val white = Color.White
        val titleSize = 13.sp
        // The bar defaults to full. Only the IN_PROGRESS branch lowers this to 0.9, so VIEW_PACK
        // still writes 1.0.
        var fraction = 1.0f
        t2_2.b(
            "Free Welcome Pack", null, white, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
            3462, 0, 130994
        )
        val subtitleModifier = base.widthIn(min = 150.dp)
        val subtitleFont = FontFamily(Font(R.font.krub_regular))
        t2_2.b(
            "5 Images", subtitleModifier, Color.Gray, 10.sp, null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            impl, 3510, 0, 130992
        )
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        val packStateHolder = model.packViewState
        val packState = packStateHolder.a() as PackViewState
        // The when covers every PackViewState with no else branch, so a new state will not compile
        // until it gets a label here.
        val stateLabel = when (packState) {
            PackViewState.UPLOADING -> "UPLOADING"
            PackViewState.IN_PROGRESS -> "IN PROGRESS"
            PackViewState.VIEW_PACK -> "VIEW PACK"
            PackViewState.NONE -> "NONE"
        }
        val buttonBoxModifier = boxScope.a(base, topEnd).padding(end = 16.dp)
        val buttonBoxPolicy = SharedHelpers.measurePolicyInGroups(impl, 733328855, topStart, false, impl, -1323940314)
        val buttonBoxKey = z.f_2.n(impl)
        val buttonBoxLocals = impl.currentCompositionLocalMap
        val buttonBoxContent = androidx.compose.ui.layout.a.o(buttonBoxModifier)
        if (applier !is Applier<*>) {
            z.f_2.q()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(createNode)
        } else {
            impl.useNode()
        }
        SharedHelpers.setPolicyAndLocals(impl, "composer", impl, buttonBoxPolicy, setPolicy, impl, buttonBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != buttonBoxKey) {
            SharedHelpers.updateCompositeKeyHash(buttonBoxKey, impl, buttonBoxKey, setKeyHash)
        }
        SharedHelpers.invokeContent(
            0, buttonBoxContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585
        )
        val horizontalPadding = 2f
        val verticalPadding = cornerRadius
        val contentPadding = v0.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val minSize = 1f
        val buttonModifier = boxScope.a(base.defaultMinSize(minSize.dp, minSize.dp), topEnd)
        val buttonShape = RoundedCornerShape(verticalPadding.dp)
        val defaultPadding: v0.b1_2 = androidx.compose.material3.e_2.a
        val stateValue = packStateHolder.a()
        val viewPack = PackViewState.VIEW_PACK
        // The background is white only in VIEW_PACK and AppColors.buttonBackground in every other
        // state. The state is read again here rather than reusing packState.
        val buttonColors = androidx.compose.material3.e_2.a(
            if (stateValue != viewPack) AppColors.buttonBackground else white, impl, 14
        )
        // The border mirrors the background rule: Color.Transparent in VIEW_PACK, AppColors.buttonBorder
        // otherwise.
        val buttonBorder = BorderStroke(minSize.dp, if (packStateHolder.a() == viewPack) Color.Transparent else AppColors.buttonBorder)
        // Every button passes the same model and onAction to ViewModelAction and differs only in
        // the first argument: 28 here, 23 and 27 in renderPackOptions, and 25 in invoke. The label
        // lambda receives the model and stateLabel.
        com.bumptech.glide.f_2.b(
            ViewModelAction(28, model, onAction), buttonModifier, false, buttonShape, buttonColors, null, buttonBorder,
            contentPadding, null, composableLambda(impl, -1559183526, true, k1_2(4, model, stateLabel)), impl, 805306368, 292
        )
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        val orderForProgress = orderState.a()
        val bottomStart = Alignment.BottomStart
        val fractionState = model.uploadFraction
        val progressModifier: Modifier
        // With an active order, uploadFraction is recomputed only for IN_PROGRESS and VIEW_PACK.
        // UPLOADING and NONE keep whatever value it already holds.
        if (orderForProgress != null) {
            // The two branches open with different keys (-1351227332 and -1351224863), so whatever
            // each branch stores stays separate when the order appears or disappears.
            impl.startReplaceableGroup(-1351227332)
            if (packStateHolder.a() == PackViewState.IN_PROGRESS) {
                val endTime = (orderState.a()!! as OrderItem).endTime
                val startTime = (orderState.a()!! as OrderItem).startTime
                Log.i("CURRENT TIME", " Current Time -" + model.currentTime())
                val now = model.currentTime()
                // Time-based progress tops out at 90% while generation runs. Only VIEW_PACK fills
                // the bar completely.
                fraction = 0.9f
                // Generation progress is shown up to 90% until the end time is reached
                if (now < endTime) {
                    // elapsed uses a fresh currentTime() call, not `now`. With startTime 0,
                    // endTime 100 and a current time of 50, the fraction is 50 / 100 * 0.9 = 0.45.
                    val elapsed = (model.currentTime() - startTime).toFloat()
                    val total = (endTime - startTime).toFloat()
                    Log.i("CURRENT TIME", "currDiff: " + elapsed + " totalDiff: " + total)
                    fractionState.b(elapsed / total * 0.9f)
                    Log.i("CURRENT TIME", "Fraction - " + (fractionState.a() as Number).toFloat())
                } else {
                    // Once the current time reaches or passes endTime, the bar holds at 0.9 until
                    // the state changes.
                    fractionState.b(fraction)
                }
            } else if (packStateHolder.a() == PackViewState.UPLOADING) {
                // During upload with an order present, the fraction is only logged, never written.
                Log.i("UPLOAD_TRACKER", " If Condition " + (fractionState.a() as Number).toFloat())
            } else if (packStateHolder.a() == viewPack) {
                // fraction is still 1.0 on this path, so the bar fills completely.
                fractionState.b(fraction)
            }
            Log.i("UPLOAD_TRACKER", " FRACTION LOADED " + (fractionState.a() as Number).toFloat())
            // The bar takes uploadFraction as a share of the parent width and is 3f tall. For
            // example, 0.45 covers 45% of the width.
            progressModifier = base.fillMaxWidth((fractionState.a() as Number).toFloat()).height(3.dp)
        } else {
            impl.startReplaceableGroup(-1351224863)
            // Without an order, only UPLOADING updates the bar, by copying model.uploadProgress.
            // Every other state leaves the last value in place.
            if (packStateHolder.a() == PackViewState.UPLOADING) {
                Log.i("UPLOAD_TRACKER", " If Condition " + (fractionState.a() as Number).toFloat())
                fractionState.b(model.uploadProgress.a())
            }
            progressModifier = base.fillMaxWidth((fractionState.a() as Number).toFloat()).height(3.dp)
        }
        androidx.compose.foundation.layout.a.d(
            boxScope.a(progressModifier, bottomStart).background(highlight), impl, 0
        )
        impl.endReplaceableGroup()
        impl.endReplaceableGroup()
        impl.endNode()
        impl.endReplaceableGroup()
        impl.endReplaceableGroup()
        SharedHelpers.endFourGroups(impl, false, true, false, false)
        val endTrace = isTraceInProgress()
    }

    /**
     * Draws the custom-pack card for variant 0 or 2. Both use the same background, icon, title and
     * subtitle strings and a white button. The changed flags are not consulted here. Any other
     * variant delegates to renderPreview.
     */
    fun renderPackOptions(scope: p0.c0_2, composer: Composer, changed: Int) {
        val startAlignment = Alignment.Start
        val centerVertically = Alignment.CenterVertically
        val topStart = Alignment.TopStart
        val zero: Int = 0
        val base = Modifier
        when (variant) {
            0 -> {
                val composerTrace = isTraceInProgress()
                val fillWidth = base.fillMaxSize().wrapContentHeight()
                val outerPadding = 8f
                val backgroundModifier = androidx.compose.ui.draw.a.h(
                    fillWidth.padding(outerPadding.dp),
                    mc.u_2.l(R.drawable.create_pack_background, composer), null, null, 0.0f, null, 62
                )
                val impl = composer as Composer
                val boxPolicy = SharedHelpers.measurePolicyInGroups(impl, 733328855, topStart, false, impl, -1323940314)
                val boxKey = z.f_2.n(impl)
                val boxLocals = impl.currentCompositionLocalMap
                val createNode = p2.g.b
                val boxContent = androidx.compose.ui.layout.a.o(backgroundModifier)
                // The applier type is checked once, and every later node setup in this branch
                // reuses the result.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                val setPolicy = p2.g.f
                i9.b_2.A(impl, boxPolicy, setPolicy)
                val setLocals = p2.g.e
                i9.b_2.A(impl, boxLocals, setLocals)
                val setKeyHash = p2.g.i
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    SharedHelpers.updateCompositeKeyHash(boxKey, impl, boxKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, boxContent, impl, zero, 2058660585)
                val rowModifier = base.fillMaxWidth(1.0f).padding(outerPadding.dp)
                val rowPolicy = a3.w_2.t(impl, 693286680, v0.h_2.g, centerVertically, impl, -1323940314)
                val rowKey = z.f_2.n(impl)
                val rowLocals = impl.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, rowPolicy, setPolicy, impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    SharedHelpers.updateCompositeKeyHash(rowKey, impl, rowKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, rowContent, impl, zero, 2058660585)
                val icon = mc.u_2.l(R.drawable.custom_pack_icon, impl)
                val iconModifier = base.size(50.dp)
                val smallPadding = 4f
                androidx.compose.foundation.a.c(
                    icon, "Icon",
                    iconModifier.padding(start = smallPadding.dp), null, null, 0.0f,
                    null, impl, 440, 120
                )
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = v0.w_2.a(v0.h_2.c, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKey = z.f_2.n(impl)
                val columnLocals = impl.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a.o(base)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, columnPolicy, setPolicy, impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    SharedHelpers.updateCompositeKeyHash(columnKey, impl, columnKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, columnContent, impl, zero, 2058660585)
                val title = tf.a.C(R.string.want_a_custom_pack_text, impl)
                val white = Color.White
                val buttonColor = white
                t2_2.b(
                    title, null, white, 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    impl, 3456, 0, 131058
                )
                val subtitleModifier = base.widthIn(min = 150.dp)
                t2_2.b(
                    tf.a.C(R.string.want_a_custom_pack_subtext, impl), subtitleModifier, Color.Gray, 10.sp, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3504, 0, 131056
                )
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                val buttonBoxPolicy = SharedHelpers.measurePolicyInGroups(impl, 733328855, topStart, false, impl, -1323940314)
                val buttonBoxKey = z.f_2.n(impl)
                val buttonBoxLocals = impl.currentCompositionLocalMap
                val buttonBoxContent = androidx.compose.ui.layout.a.o(base)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(
                    impl, "composer", impl, buttonBoxPolicy, setPolicy, impl, buttonBoxLocals, setLocals
                )
                if (impl.inserting || impl.rememberedValue() != buttonBoxKey) {
                    SharedHelpers.updateCompositeKeyHash(buttonBoxKey, impl, buttonBoxKey, setKeyHash)
                }
                buttonBoxContent.invoke(s2_2(impl), impl, zero)
                impl.startReplaceableGroup(2058660585)
                val contentPadding = v0.b1_2(outerPadding, smallPadding, outerPadding, smallPadding)
                val minSize = 1f
                val buttonModifier = base.defaultMinSize(minSize.dp, minSize.dp)
                val buttonShape = RoundedCornerShape(6.dp)
                val buttonColors = androidx.compose.material3.e_2.a(buttonColor, impl, 14)
                val action = this.onAction
                val model = this.viewModel
                // Variant 0 sends action code 23 and labels the button with CustomPackButtonLabel.
                com.bumptech.glide.f_2.b(
                    ViewModelAction(23, model, action), buttonModifier, false, buttonShape, buttonColors, null,
                    null, contentPadding, null, CustomPackButtonLabel.INSTANCE, impl, 805306416, 356
                )
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                return
            }

            // This differs from variant 0 in several ways: it adds the top-end decoration with 18f
            // of padding, spaces the row by 10f, uses a 52f icon, Krub fonts and a 13 title size,
            // and places the button at the top end with action code 27 and CompactPackButtonLabel.
            2 -> {
                val composerTrace = isTraceInProgress()
                val fillWidth = base.fillMaxSize().wrapContentHeight()
                val outerPadding = 8f
                val backgroundModifier = androidx.compose.ui.draw.a.h(
                    fillWidth.padding(outerPadding.dp),
                    mc.u_2.l(R.drawable.create_pack_background, composer), null, null, 0.0f, null, 62
                )
                val impl = composer as Composer
                val boxPolicy = SharedHelpers.measurePolicyInGroups(impl, 733328855, topStart, false, impl, -1323940314)
                val boxKey = z.f_2.n(impl)
                val boxLocals = impl.currentCompositionLocalMap
                val createNode = p2.g.b
                val boxContent = androidx.compose.ui.layout.a.o(backgroundModifier)
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                val setPolicy = p2.g.f
                i9.b_2.A(impl, boxPolicy, setPolicy)
                val setLocals = p2.g.e
                i9.b_2.A(impl, boxLocals, setLocals)
                val setKeyHash = p2.g.i
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    SharedHelpers.updateCompositeKeyHash(boxKey, impl, boxKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, boxContent, impl, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val rectangles = mc.u_2.l(R.drawable.golden_rectangles, impl)
                val topEnd = Alignment.CenterEnd
                androidx.compose.foundation.a.c(
                    rectangles, "Golden Rectangles",
                    boxScope.a(base, topEnd).padding(end = 18.dp), null, null,
                    0.0f, null, impl, 56, 120
                )
                val rowModifier = base.fillMaxWidth(1.0f).padding(outerPadding.dp)
                val unusedStartArrangement = v0.h_2.a
                val rowSpacing = v0.h_2.i(10f)
                impl.startReplaceableGroup(693286680)
                val rowPolicy = h1.a(rowSpacing, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKey = z.f_2.n(impl)
                val rowLocals = impl.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, rowPolicy, setPolicy, impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    SharedHelpers.updateCompositeKeyHash(rowKey, impl, rowKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, rowContent, impl, zero, 2058660585)
                androidx.compose.foundation.a.c(
                    mc.u_2.l(R.drawable.custom_pack_icon, impl), "Icon",
                    base.size(52.dp).padding(start = 0.dp), null, null, 0.0f, null, impl, 440, 120
                )
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = v0.w_2.a(v0.h_2.c, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKey = z.f_2.n(impl)
                val columnLocals = impl.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a.o(base)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(impl, "composer", impl, columnPolicy, setPolicy, impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    SharedHelpers.updateCompositeKeyHash(columnKey, impl, columnKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, columnContent, impl, zero, 2058660585)
                val title = tf.a.C(R.string.want_a_custom_pack_text, impl)
                val titleFont = FontFamily(Font(R.font.krub_regular))
                val white = Color.White
                val buttonColor = white
                t2_2.b(
                    title, null, white, 13.sp, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    impl, 3456, 0, 130994
                )
                val subtitleModifier = base.widthIn(min = 150.dp)
                val subtitle = tf.a.C(R.string.want_a_custom_pack_subtext, impl)
                val subtitleFont = FontFamily(Font(R.font.krub_regular))
                t2_2.b(
                    subtitle, subtitleModifier, Color.Gray, 10.sp, null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 3504, 0, 130992
                )
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                val buttonBoxModifier = boxScope.a(base, topEnd).padding(end = 12.dp)
                val buttonBoxPolicy = SharedHelpers.measurePolicyInGroups(impl, 733328855, topStart, false, impl, -1323940314)
                val buttonBoxKey = z.f_2.n(impl)
                val buttonBoxLocals = impl.currentCompositionLocalMap
                val buttonBoxContent = androidx.compose.ui.layout.a.o(buttonBoxModifier)
                if (!hasApplier) {
                    z.f_2.q()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(createNode)
                } else {
                    impl.useNode()
                }
                SharedHelpers.setPolicyAndLocals(
                    impl, "composer", impl, buttonBoxPolicy, setPolicy, impl, buttonBoxLocals, setLocals
                )
                if (impl.inserting || impl.rememberedValue() != buttonBoxKey) {
                    SharedHelpers.updateCompositeKeyHash(buttonBoxKey, impl, buttonBoxKey, setKeyHash)
                }
                a3.w_2.y(impl, "composer", impl, buttonBoxContent, impl, zero, 2058660585)
                val verticalPadding = 4f
                val horizontalPadding = 2f
                val contentPadding = v0.b1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val minSize = 1f
                val buttonModifier = boxScope.a(base.defaultMinSize(minSize.dp, minSize.dp), topEnd)
                val buttonShape = RoundedCornerShape(verticalPadding.dp)
                val buttonColors = androidx.compose.material3.e_2.a(buttonColor, impl, 14)
                val action = this.onAction
                val model = this.viewModel
                // The 4f vertical padding doubles as the button's corner radius.
                com.bumptech.glide.f_2.b(
                    ViewModelAction(27, model, action), buttonModifier, false, buttonShape, buttonColors, null,
                    null, contentPadding, null, CompactPackButtonLabel.INSTANCE, impl, 805306368, 356
                )
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
                return
            }

            else -> {
                // Reached from invoke for any variant other than 0, 1 and 2.
                renderPreview(scope, composer)
                return
            }
        }
    }

    /**
     * p1 is the scope, p2 the composer and p3 the changed flags. A wrong argument type fails the
     * cast. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                renderPackOptions(p1 as p0.c0_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            1 -> {
                val itemScope = p1 as w0.c_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 masks bits 0, 4 and 6. When only bit 4 is set among them and skipping returns
                // true, skipToGroupEnd() runs in place of building the item. For example, changed = 0x10 with
                // skipping true skips, while changed = 0x11 always builds.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerTrace = isTraceInProgress()
                    val action = this.onAction
                    val model = this.viewModel
                    // The item gets 36f of top padding and dispatches action code 25.
                    PresentationScreensKt.CustomPackItem(
                        ViewModelAction(25, model, action),
                        Modifier.padding(top = 36.dp), composer, 48
                    )
                }
                return Unit
            }

            2 -> {
                renderPackOptions(p1 as p0.c0_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                renderPackOptions(p1 as p0.c0_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
