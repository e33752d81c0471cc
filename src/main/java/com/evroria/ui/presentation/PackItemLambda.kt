/*
 * Renders one of three Compose UIs from a single four-argument function object. The constructor
 * fields are untyped and are cast to different types in each branch, so the caller must pair
 * `kind` with matching values. The kind 0 branch marks CustomPack_1 as the selected pack on the
 * view model and hands control to CustomPackScreen. The kind 1 branch draws one gender filter
 * entry from `items` by index, with its border colour taken from the filter's selected flag. Any
 * other kind draws one order cell in a two-column grid: it picks an image URL from the order's
 * status, welcome, bonus and watermark flags, tracks a remembered loading state, and adds a status
 * overlay, a dialog, text and action controls. Inside each composing branch, every startGroup and
 * startNode must be matched by a later close in the same order, or the composer's slot table is
 * left unbalanced.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.HorizontalAlignElement
import callbacks.ScreenCallback
import cards.CardContents
import cards.CardStyle
import cards.LoadingStateUpdater
import cards.OrderDialogAction
import checks.ComposeChecks
import clicks.OrderClickHandler
import clicks.SelectionHolder
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import composition.ComposerHandle
import composition.ComposerState
import composition.CompositionDebug
import app.filter.model.MutableValue
import composition.NodeApplier
import composition.NodeUpdater
import defaults.UiDefaults
import destinations.DestinationScope
import app.template.model.GenderFilter
import fonts.Fonts
import graphics.ColorValues
import graphics.Shade
import grids.GridItemScope
import handlers.DialogHost
import handlers.DialogOptions
import handlers.FilterClickHandler
import helpers.LayoutHelpers
import images.RemoteImage
import interaction.InteractionState
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.Padding
import lists.ListItemScope
import modifiers.ModifierRoot
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import nodes.NodeSetters
import orders.OrderImage
import app.items.OrderItem
import app.util3.ComposeHelpers
import palette.ColorCompanion
import resources.ResourceLoader
import screens.CustomPackScreen
import shapes.Shapes
import stateutil.StateUtils
import app.theme.AppColors
import urls.ImageUrls
import util.UiUtils
import androidx.compose.foundation.layout.a
import app.items.*
import composition.*
import orders.imageKey
import app.template.model.*

/**
 * Composable lambda shared by three call sites, selected by [kind]:
 * 0 - custom pack destination, 1 - gender filter list item, 2 - order grid item.
 */
class PackItemLambda(
    val model: Any?,
    val items: Any?,
    val context: Any?,
    val onClick: Any?,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    // Fixes `kind` at 2 and reorders the arguments to suit the grid branch: the list goes to
    // `items`, the view model to `model`, the Context to `context` and the function to `onClick`.
    // Those are exactly the types that branch casts them back to.
    constructor(list: List<*>, model: MainViewModel, context: Context, function: Function1<*, *>) :
        this(model, list, context, function, 2)

    // Across the composing branches, p1 is the scope, p2 is an entry or index, p3 is the composer
    // and p4 is the changed bit set. The call always returns Unit. A `kind` paired with the wrong
    // field or argument types fails with ClassCastException at the first mismatched cast.
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These values are read once before the branch so that every branch shares them.
        // `emptyValue` is compared by identity with `rememberedValue()` to detect a slot that has
        // not been filled yet, and `zero` is passed as the trailing argument to every content
        // call.
        val horizontalAlignment = UiDefaults.horizontalAlignment
        val emptyValue = UiDefaults.emptyValue
        val zero = 0
        val baseModifier = ModifierRoot.instance
        when (kind) {
            0 -> {
                val scope = p1 as DestinationScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as ComposerHandle
                (p4 as Number).toInt()
                val marker = CompositionDebug.marker
                val viewModel = model as MainViewModel
                // `kj_2.Q` runs only when a different pack was selected. The set on the following
                // lines makes later invocations skip it until the selection changes again.
                if (viewModel.selectedPack.get() != "CustomPack_1") {
                    kj_2.Q("CustomPack_1")
                }
                // Both writes happen on every invocation, including recompositions, so `flag` is
                // reset to false each time this destination is composed.
                viewModel.flag.set(false)
                viewModel.selectedPack.set("CustomPack_1")
                // In this branch, `items` must be a Function0, `context` a NavController and
                // `onClick` an `androidx.lifecycle.x_2`. The primary constructor has to be called
                // with kind 0 and those types.
                val function = items as Function0<*>
                val navigator = context as NavController
                // The same navigator is shared by the click action built here and by the
                // ScreenCallback below, so both act on one back stack.
                val action = NavigationClickAction(navigator, viewModel, function, 0)
                val owner = onClick as androidx.lifecycle.x_2
                // The literal 64 and the composer are passed first. The ScreenCallback takes the
                // view model, the `x_2` value, the navigator and the tag 11.
                CustomPackScreen.content(64, composer, viewModel, action, ScreenCallback(viewModel, owner, navigator, 11))
                return Unit
            }
            1 -> {
                val scope = p1 as ListItemScope
                // The index is used directly to read the filter list. It must lie within `items`,
                // because this branch reads the list without the range test the grid branch uses.
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                // Skip recomposition when the index is unchanged and the composer allows skipping
                if ((((if ((changed and 0x70) == 0) changed or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else changed)
                            and 0x2d1) == 144) && (composer as ComposerState).isSkipping()) {
                    // For example, with changed = 128 and an unchanged index, 128 or 16 gives 144;
                    // masked by 0x2d1 it stays 144, so while `isSkipping()` is true the previous
                    // output is kept. A changed index gives 128 or 32 = 160, which masks to 128,
                    // so the row recomposes. If `changed` already has any bit of 0x70 set, it is
                    // used as given.
                    composer.skipToGroupEnd()
                } else {
                    val marker = CompositionDebug.marker
                    val list = items as List<*>
                    // `selected` must hold a Boolean, since it is cast before choosing between the
                    // selected and unselected border colours. It is re-read on every
                    // recomposition.
                    val filter = list[index] as GenderFilter
                    val borderColor = if (filter.selected.get() as Boolean) AppColors.selectedBorder else ColorValues.unselectedBorder
                    val paddedModifier = androidx.compose.foundation.layout.a.w(baseModifier, 0.0f, 0.0f, 32f, 0.0f, 11)
                    val ctx = composer as ComposerState
                    // This group wraps the remembered interaction. When the slot still holds
                    // `emptyValue`, `ComposeHelpers.rememberInteraction` supplies one; otherwise
                    // the stored one is reused. The group must be ended before the next group is
                    // opened.
                    ctx.startGroup(-492369756)
                    val remembered = ctx.rememberedValue()
                    val interactionValue = if (remembered === emptyValue) ComposeHelpers.rememberInteraction(ctx) else remembered
                    ctx.endGroup(false)
                    val interaction = interactionValue as InteractionState
                    // model holds the gender counter, context the apply-button state and onClick
                    // the changed flag; items is the filter list.
                    val counter = model as kotlin.jvm.internal.Ref.IntRef
                    val selection = context as SelectionHolder
                    val changedFlag = onClick as kotlin.jvm.internal.Ref.BooleanRef
                    // The click handler receives the filter, counter, selection holder, changed
                    // flag, whole list and the value 6. Any state change a tap causes happens
                    // there, while this method only reads `selected`.
                    val clickableModifier = androidx.compose.foundation.a.l(paddedModifier, interaction, null, false,
                        FilterClickHandler(filter, counter, selection, changedFlag, list, 6), 28)
                    // The column group and node opened from here stay open while the icon and
                    // label are added. The final `endGroups` call in this branch is the only
                    // closing call after this point.
                    ctx.startGroup(-483455358)
                    val columnPolicy = ColumnPolicies.column(Arrangements.top, horizontalAlignment, ctx)
                    ctx.startGroup(-1323940314)
                    val hash = ComposeChecks.compositeKey(ctx)
                    val locals = ctx.currentLocals()
                    val factory = NodeSetters.factory
                    val content = androidx.compose.ui.layout.a.o(clickableModifier)
                    // The node is created only after the applier is confirmed to be a NodeApplier.
                    // Otherwise `invalidApplier` is called and a NullPointerException ends
                    // composition.
                    if (ctx.applier !is NodeApplier) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    ctx.startNode()
                    // On first insertion a new node is built from the factory; on later passes the
                    // existing node is reused. The setters below then run on whichever node is
                    // current.
                    if (ctx.inserting) {
                        ctx.createNode(factory)
                    } else {
                        ctx.useNode()
                    }
                    // The measure policy and composition locals are written on every pass, so a
                    // changed column policy or locals map reaches the node without any extra
                    // check.
                    UiUtils.setValue(ctx, columnPolicy, NodeSetters.setMeasurePolicy)
                    UiUtils.setValue(ctx, locals, NodeSetters.setLocals)
                    val hashSetter = NodeSetters.setCompositeHash
                    // The composite hash is rewritten only on insertion or when the stored value
                    // differs, so an unchanged hash causes no write.
                    if (ctx.inserting || ctx.rememberedValue() != hash) {
                        ComposeHelpers.updateCompositeHash(hash, ctx, hash, hashSetter)
                    }
                    // Opens the content region of the column with the clickable modifier, so the
                    // icon and label below become its children.
                    LayoutHelpers.materializeContent(ctx, "composer", ctx, content, ctx, zero, 2058660585)
                    // The painter comes from the filter's icon resource. The same circle shape is
                    // given to both modifier calls wrapping `sizedModifier`, together with the
                    // border colour chosen above.
                    val painter = ResourceLoader.painter(filter.icon, ctx)
                    val scale = UiDefaults.imageScale
                    val sizedModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, 45f)
                    val circle = Shapes.circle
                    androidx.compose.foundation.a.c(painter, "Image",
                        androidx.compose.foundation.a.i(androidx.compose.ui.draw.a.c(sizedModifier, circle), 1f, borderColor, circle), null,
                        scale, 0.0f, null, ctx, 24632, 104)
                    // The label text is resolved from `filter.label` through StateUtils and drawn
                    // at 12 sp in the krub_regular font.
                    val labelModifier = androidx.compose.foundation.layout.a.w(baseModifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                    androidx.compose.material3.t2_2.b(StateUtils.stringOf(filter.label, ctx), labelModifier, ColorValues.textColor, UiUtils.sp(12), null, null,
                        Fonts.family(Fonts.font(R.font.krub_regular)), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        ctx, 3504, 0, 130992)
                    // Closes the column's content, node and groups in the pattern shown by the
                    // boolean flags. Changing the opening calls above requires changing this call
                    // as well.
                    ComposeHelpers.endGroups(ctx, false, true, false, false)
                }
                return Unit
            }
            else -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerHandle
                val changed = (p4 as Number).toInt()
                // Skip recomposition when the index is unchanged and the composer allows skipping
                if ((((if ((changed and 0x70) == 0) changed or (if (!(composer as ComposerState).changedInt(index)) 16 else 32) else changed)
                            and 0x2d1) == 144) && (composer as ComposerState).isSkipping()) {
                    // Uses the same skip rule as the filter row. The test is written with the two
                    // results swapped but yields the same value: 16 for an unchanged index and 32
                    // for a changed one.
                    composer.skipToGroupEnd()
                } else {
                    val marker = CompositionDebug.marker
                    val list = items as List<*>
                    // An index at or past the list size draws nothing and still returns Unit, so
                    // the grid may report more cells than `items` holds.
                    if (index < list.size) {
                        val order = list[index] as OrderItem
                        // Cells alternate between two columns by parity. For index 4, column 0
                        // gives endPadding 7 and startPadding 0; for index 5, column 1 gives
                        // startPadding 7 and endPadding 0. Each value is passed in its own
                        // position to the modifier call.
                        val column = index % 2
                        val endPadding = if (column == 0) 7f else 0f
                        val startPadding = if (column == 0) 0f else 7f
                        val cellModifier = androidx.compose.foundation.layout.a.w(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.d_2.d(baseModifier,
                            1.0f), 1.0f, false), startPadding, 0.0f, endPadding, 14f, 2)
                        val viewModel = model as MainViewModel
                        val androidContext = context as Context
                        val function = onClick as Function1<*, *>
                        // The cell's tap handler carries the order, view model, Android context,
                        // callback and the value 11.
                        val clickableCell = androidx.compose.foundation.a.m(cellModifier, false,
                            OrderClickHandler(order, viewModel, androidContext, function, 11), 7)
                        val ctx = composer as ComposerState
                        // Opens the outer box group for the whole cell. Everything down to the
                        // final `endGroups` of this branch is nested inside it.
                        ctx.startGroup(733328855)
                        val boxAlignment = UiDefaults.boxAlignment
                        val boxPolicy = BoxPolicies.box(boxAlignment, false, ctx)
                        ctx.startGroup(-1323940314)
                        val hash = ComposeChecks.compositeKey(ctx)
                        val locals = ctx.currentLocals()
                        val factory = NodeSetters.factory
                        val content = androidx.compose.ui.layout.a.o(clickableCell)
                        // The applier is captured once and reused by every later NodeApplier check
                        // in this cell, so all of them test the same object.
                        val applier = ctx.applier
                        if (applier !is NodeApplier) {
                            ComposeChecks.invalidApplier()
                            throw NullPointerException()
                        }
                        ctx.startNode()
                        if (ctx.inserting) {
                            ctx.createNode(factory)
                        } else {
                            ctx.useNode()
                        }
                        val policySetter = NodeSetters.setMeasurePolicy
                        UiUtils.setValue(ctx, boxPolicy, policySetter)
                        val localsSetter = NodeSetters.setLocals
                        UiUtils.setValue(ctx, locals, localsSetter)
                        val hashSetter = NodeSetters.setCompositeHash
                        if (ctx.inserting || ctx.rememberedValue() != hash) {
                            ComposeHelpers.updateCompositeHash(hash, ctx, hash, hashSetter)
                        }
                        LayoutHelpers.materializeContent(ctx, "composer", ctx, content, ctx, zero, 2058660585)
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        ctx.startGroup(-492369756)
                        // The loading state is created once as a mutable value holding true and
                        // stored in the slot, so it survives recompositions of the same cell
                        // instead of resetting.
                        var loadingValue = ctx.rememberedValue()
                        if (loadingValue === emptyValue) {
                            loadingValue = StateUtils.mutableOf(true)
                            ctx.updateRememberedValue(loadingValue)
                        }
                        ctx.endGroup(false)
                        val loading = loadingValue as MutableValue
                        // Only the exact status "SUCCESS" counts as succeeded. "PENDING", "FAILED"
                        // or any other value takes the template-thumbnail route.
                        val succeeded = order.status == "SUCCESS"
                        val isBonus = order.isBonus
                        val images = order.images
                        val url: String
                        if (!succeeded) {
                            // Unfinished orders show the template thumbnail
                            val templateId = (images[0] as OrderImage).templateId
                            // Both routes read `images[0]`, so every order shown here must have at
                            // least one image, or an IndexOutOfBoundsException is thrown.
                            val builder = StringBuilder()
                            val instance = ApplicationInstance
                            val baseUrl: String
                            // The base URL comes from the app instance's URLs when they are set,
                            // and from the fixed thumbnail base otherwise. `joinUrl` then receives
                            // the base, the template id and the ".jpg" suffix, along with the
                            // builder created above.
                            if (instance.appUrls != null) {
                                baseUrl = ComposeHelpers.appendBaseUrl(instance, StringBuilder(), '/')
                            } else {
                                baseUrl = "https://cdn.example/thumbnails/"
                            }
                            url = ComposeHelpers.joinUrl(builder, baseUrl, templateId, ".jpg")
                        } else {
                            val orderId = order.id
                            // The checks run in order: welcome wins first, then bonus orders whose
                            // watermark is not removed, then everything else. A welcome bonus
                            // order always gets the welcome URL, and a bonus order with
                            // `watermarkRemoved` true falls through to the inference URL. Each
                            // route logs its name under the same tag.
                            if (order.isWelcome) {
                                Log.i("WATERMARKED_URL", "Welcome")
                                url = ImageUrls.welcomeUrl((images[0] as OrderImage).imageKey, orderId.toString())
                            } else if (isBonus && !(viewModel.watermarkRemoved.get() as Boolean)) {
                                Log.i("WATERMARKED_URL", "Watermark")
                                url = ImageUrls.watermarkedUrl((images[0] as OrderImage).imageKey, orderId.toString())
                            } else {
                                Log.i("WATERMARKED_URL", "Inference")
                                url = ImageUrls.inferenceUrl((images[0] as OrderImage).imageKey, orderId.toString())
                            }
                        }
                        // Opens the inner image box with the same box alignment. The node handling
                        // after it repeats the outer cell's pattern.
                        val imagePolicy = ComposeHelpers.startBox(ctx, 733328855, boxAlignment, false, ctx, -1323940314)
                        val imageHash = ComposeChecks.compositeKey(ctx)
                        val imageLocals = ctx.currentLocals()
                        val imageContent = androidx.compose.ui.layout.a.o(baseModifier)
                        if (applier !is NodeApplier) {
                            ComposeChecks.invalidApplier()
                            throw NullPointerException()
                        }
                        ctx.startNode()
                        if (ctx.inserting) {
                            ctx.createNode(factory)
                        } else {
                            ctx.useNode()
                        }
                        ComposeHelpers.applyPolicyAndLocals(ctx, "composer", ctx, imagePolicy, policySetter, ctx, imageLocals, localsSetter)
                        if (ctx.inserting || ctx.rememberedValue() != imageHash) {
                            ComposeHelpers.updateCompositeHash(imageHash, ctx, imageHash, hashSetter)
                        }
                        LayoutHelpers.materializeContent(ctx, "composer", ctx, imageContent, ctx, zero, 2058660585)
                        val fillModifier = androidx.compose.foundation.layout.d_2.c(baseModifier)
                        val shade: Shade
                        // The two brushes are built under different group keys, so switching
                        // `loading` swaps one slot group for the other instead of reusing the same
                        // slots for both.
                        if (loading.value as Boolean) {
                            ctx.startGroup(1478978214)
                            shade = ShimmerBrushes.loadingBrush(400.0f, ctx)
                        } else {
                            ctx.startGroup(1478978241)
                            shade = ShimmerBrushes.idleBrush(ctx)
                        }
                        ctx.endGroup(false)
                        val backgroundModifier = androidx.compose.foundation.a.e(fillModifier, shade, null, 6)
                        val corner = 6f
                        val clippedModifier = androidx.compose.ui.draw.a.f(androidx.compose.ui.draw.a.c(backgroundModifier, Shapes.rounded(corner)),
                            CardStyle.imageLayer)
                        val status = order.status
                        val elevation: Float
                        val shadowValue: Int
                        // For "SUCCESS" the shadow call receives elevation 0 and a second value of
                        // 0; for any other status it receives 5 and 5. `shadowValue` is 5 on both
                        // paths, and only the status test decides what is passed.
                        if (status == "SUCCESS") {
                            elevation = 0f
                            shadowValue = 5
                        } else {
                            shadowValue = 5
                            elevation = 5f
                        }
                        val shadowedModifier = androidx.compose.ui.draw.a.b(clippedModifier, elevation,
                            if (status == "SUCCESS") 0 else shadowValue)
                        // The callback is rebuilt when the composer reports `loading` as changed
                        // or the slot is still empty. Otherwise the remembered LoadingStateUpdater
                        // is reused, so it always wraps the current loading state object.
                        ctx.startGroup(1157296644)
                        val loadingChanged = ctx.changedValue(loading)
                        var onState = ctx.rememberedValue()
                        if (loadingChanged || onState === emptyValue) {
                            onState = LoadingStateUpdater(loading, 0)
                            ctx.updateRememberedValue(onState)
                        }
                        ctx.endGroup(false)
                        // The image is requested from the URL chosen above with the shadowed,
                        // clipped modifier and the remembered loading callback.
                        RemoteImage.show(url, "Image", shadowedModifier, onState as Function1<*, *>, UiDefaults.imageScale, ctx, 48, 6, 15224)
                        // This group is opened and closed whether or not the icon is drawn, so the
                        // group structure stays the same when an order's bonus flag or status
                        // changes.
                        ctx.startGroup(1478979539)
                        val iconAlignment = UiDefaults.iconAlignment
                        // The bonus icon appears on bonus orders with any status other than
                        // "PENDING", which includes "FAILED" and "SUCCESS".
                        if (isBonus && status != "PENDING") {
                            androidx.compose.foundation.a.c(ResourceLoader.painter(R.drawable.ic_bonus_pack_2, ctx),
                                "Bonus Pack Icon",
                                androidx.compose.foundation.layout.a.w(boxScope.a(baseModifier, iconAlignment), 0.0f, corner, corner, 0.0f, 9),
                                null, null, 0.0f, null, ctx, 56, 120)
                        }
                        ctx.endGroup(false)
                        // As with the bonus icon, this group always opens, so it stays balanced
                        // whether or not the overlay is drawn.
                        ctx.startGroup(1142139302)
                        // The overlay nests three boxes and columns: an overlay box, a status
                        // column inside it and a dialog box inside that. All three are closed by
                        // the run of close calls at the end of this block.
                        if (status != "SUCCESS") {
                            // Overlay for pending or failed orders
                            val overlayModifier = androidx.compose.foundation.a.g(androidx.compose.foundation.layout.d_2.c(baseModifier),
                                AppColors.overlay)
                            val overlayPolicy = ComposeHelpers.startBox(ctx, 733328855, boxAlignment, false, ctx, -1323940314)
                            val overlayHash = ComposeChecks.compositeKey(ctx)
                            val overlayLocals = ctx.currentLocals()
                            val overlayContent = androidx.compose.ui.layout.a.o(overlayModifier)
                            if (applier !is NodeApplier) {
                                ComposeChecks.invalidApplier()
                                throw NullPointerException()
                            }
                            ctx.startNode()
                            if (ctx.inserting) {
                                ctx.createNode(factory)
                            } else {
                                ctx.useNode()
                            }
                            ComposeHelpers.applyPolicyAndLocals(ctx, "composer", ctx, overlayPolicy, policySetter, ctx, overlayLocals, localsSetter)
                            if (ctx.inserting || ctx.rememberedValue() != overlayHash) {
                                ComposeHelpers.updateCompositeHash(overlayHash, ctx, overlayHash, hashSetter)
                            }
                            LayoutHelpers.materializeContent(ctx, "composer", ctx, overlayContent, ctx, zero, 2058660585)
                            // Only the exact status "PENDING" shows "Processing...". Every other
                            // non-success status, known or not, shows "Failed!".
                            val statusText = if (status == "PENDING") "Processing..." else "Failed!"
                            val statusModifier = boxScope.a(baseModifier, UiDefaults.statusAlignment)
                            ctx.startGroup(-483455358)
                            val statusPolicy = ColumnPolicies.column(Arrangements.top, horizontalAlignment, ctx)
                            ctx.startGroup(-1323940314)
                            val statusHash = ComposeChecks.compositeKey(ctx)
                            val statusLocals = ctx.currentLocals()
                            val statusContent = androidx.compose.ui.layout.a.o(statusModifier)
                            if (applier !is NodeApplier) {
                                ComposeChecks.invalidApplier()
                                throw NullPointerException()
                            }
                            ctx.startNode()
                            if (ctx.inserting) {
                                ctx.createNode(factory)
                            } else {
                                ctx.useNode()
                            }
                            ComposeHelpers.applyPolicyAndLocals(ctx, "composer", ctx, statusPolicy, policySetter, ctx, statusLocals, localsSetter)
                            if (ctx.inserting || ctx.rememberedValue() != statusHash) {
                                ComposeHelpers.updateCompositeHash(statusHash, ctx, statusHash, hashSetter)
                            }
                            // Here the content is invoked directly and group 2058660585 is started
                            // by hand, rather than through `materializeContent`. That group is
                            // closed later in the close sequence.
                            statusContent.invoke(NodeUpdater(ctx), ctx, zero)
                            ctx.startGroup(2058660585)
                            // The status icon's tap action uses OrderDialogAction with 0. The
                            // dialog below uses the same order with 1.
                            val statusIconModifier = androidx.compose.foundation.a.m(baseModifier, false, OrderDialogAction(order, 0), 7)
                            // The failed icon is picked only for "FAILED"; any other non-success
                            // status gets the loader icon. So an unknown status shows the loader
                            // icon next to "Failed!".
                            androidx.compose.foundation.a.c(ResourceLoader.painter(if (status == "FAILED")
                                R.drawable.failed_order_icon else R.drawable.loader_icon, ctx),
                                "Failed or Processing Order Icon", statusIconModifier, null, null, 0.0f, null, ctx, 56, 120)
                            val statusColor: Long
                            // The text colour is decided by `currentStatus()` rather than the
                            // `status` field read above, and anything other than "PENDING" gets
                            // the failed colour.
                            if (order.currentStatus() == "PENDING") {
                                val companion = ColorValues.companion
                                statusColor = ColorCompanion.pendingTextColor()
                            } else {
                                val companion = ColorValues.companion
                                statusColor = ColorCompanion.failedTextColor()
                            }
                            val textSize = UiUtils.sp(14)
                            val fontFamily = Fonts.family(Fonts.font(R.font.krub_regular))
                            androidx.compose.material3.t2_2.b(statusText,
                                androidx.compose.foundation.layout.a.w(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13), statusColor, textSize,
                                null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, ctx, 3120, 0,
                                130992)
                            val fullWidthModifier = androidx.compose.foundation.layout.d_2.e(baseModifier)
                            val alignedModifier = fullWidthModifier.then(HorizontalAlignElement(horizontalAlignment))
                            // This box uses a different set of composer accessors
                            // (`currentLocalMap`, `isInserting`, `peekRememberedValue`,
                            // `setUpNode`) but follows the same group, node and hash order as the
                            // boxes above.
                            ctx.startGroup(733328855)
                            val dialogPolicy = BoxPolicies.box(boxAlignment, false, ctx)
                            ctx.startGroup(-1323940314)
                            val dialogHash = ComposeChecks.compositeKey(ctx)
                            val dialogLocals = ctx.currentLocalMap()
                            val dialogFactory = NodeSetters.currentFactory()
                            val dialogContent = androidx.compose.ui.layout.a.o(alignedModifier)
                            if (ctx.currentApplier() !is NodeApplier) {
                                ComposeChecks.invalidApplier()
                                throw NullPointerException()
                            }
                            ctx.startNode()
                            if (ctx.isInserting()) {
                                ctx.createNode(dialogFactory)
                            } else {
                                ctx.useNode()
                            }
                            val dialogHashSetter = LayoutHelpers.setUpNode(ctx, ctx, dialogPolicy, ctx, dialogLocals)
                            if (ctx.isInserting() || ctx.peekRememberedValue() != dialogHash) {
                                LayoutHelpers.updateHash(dialogHash, ctx, dialogHash, dialogHashSetter)
                            }
                            NodeUpdater.begin(ctx)
                            dialogContent.invoke(NodeUpdater.wrap(ctx), ctx, zero)
                            ctx.startGroup(2058660585)
                            // The dialog is composed only while the order's `dialogVisible` value
                            // is true. Its value must be a Boolean, because it is cast before the
                            // test.
                            if (order.dialogVisible().value as Boolean) {
                                DialogHost.show(null, 0L, OrderDialogAction(order, 1),
                                    DialogOptions(true, false, true, false, true, 24), CardContents.dialogContent(), ctx, 24576, 3)
                            }
                            // These calls close, in reverse order, the dialog box, the status
                            // column and the overlay box. There are three `closeNode` calls, one
                            // for each `startNode` in this block, and the sequence must stay in
                            // this exact order.
                            ctx.closeGroup()
                            ctx.closeNode()
                            ctx.closeGroup()
                            ctx.closeGroup()
                            ctx.closeGroup()
                            ctx.closeNode()
                            ctx.closeGroup()
                            ctx.closeGroup()
                            ctx.closeGroup()
                            ctx.closeNode()
                            ctx.closeGroup()
                            ctx.closeGroup()
                        }
                        // Closes the inner image box that was opened before the brush was chosen.
                        ComposeHelpers.endGroups(ctx, false, false, true, false)
                        // Ends the group opened for the overlay block, which is balanced on both
                        // the success and non-success paths.
                        ctx.endGroup(false)
                        // The info column, badge and button are drawn only for successful orders,
                        // so pending and failed cells show only the overlay.
                        if (status == "SUCCESS") {
                            val infoAligned = boxScope.a(baseModifier, UiDefaults.infoAlignment)
                            val spacing = 8f
                            val infoModifier = androidx.compose.foundation.layout.a.s(infoAligned, spacing)
                            ctx.startGroup(-483455358)
                            val infoPolicy = ColumnPolicies.column(Arrangements.top, UiDefaults.infoColumnAlignment, ctx)
                            ctx.startGroup(-1323940314)
                            val infoHash = ComposeChecks.compositeKey(ctx)
                            val infoLocals = ctx.currentLocals()
                            val infoContent = androidx.compose.ui.layout.a.o(infoModifier)
                            if (applier !is NodeApplier) {
                                ComposeChecks.invalidApplier()
                                throw NullPointerException()
                            }
                            ctx.startNode()
                            if (ctx.inserting) {
                                ctx.createNode(factory)
                            } else {
                                ctx.useNode()
                            }
                            ComposeHelpers.applyPolicyAndLocals(ctx, "composer", ctx, infoPolicy, policySetter, ctx, infoLocals, localsSetter)
                            if (ctx.inserting || ctx.rememberedValue() != infoHash) {
                                ComposeHelpers.updateCompositeHash(infoHash, ctx, infoHash, hashSetter)
                            }
                            LayoutHelpers.materializeContent(ctx, "composer", ctx, infoContent, ctx, zero, 2058660585)
                            // The title must hold a String, since it is cast before being drawn.
                            val title = order.title.value as String
                            val companion = ColorValues.companion
                            val textColor = ColorValues.textColor
                            androidx.compose.material3.t2_2.b(title, null, textColor, UiUtils.sp(12), null, null,
                                Fonts.family(Fonts.font(R.font.krub_regular)), 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, ctx, 3456, 0, 130994)
                            // The count comes straight from the image list without pluralisation,
                            // so 3 images read "3 Images" and one image reads "1 Images".
                            androidx.compose.material3.t2_2.b("${images.size} Images", null, textColor, UiUtils.sp(12), null,
                                null, Fonts.family(Fonts.font(R.font.krub_regular)), 0L, null, null, 0L, 0, false, 0,
                                0, null, null, ctx, 3456, 0, 130994)
                            ComposeHelpers.endGroups(ctx, false, true, false, false)
                            // `showAction` gates both the badge and the button. The badge group
                            // below is opened even for bonus orders, so it stays balanced when no
                            // badge is drawn.
                            if (order.showAction) {
                                ctx.startGroup(1142145000)
                                // The custom-pack badge is drawn only for non-bonus orders,
                                // because bonus orders already show the bonus icon in the image
                                // box.
                                if (!isBonus) {
                                    val badgeModifier = boxScope.a(androidx.compose.foundation.layout.a.s(baseModifier, spacing), iconAlignment)
                                    ctx.startGroup(733328855)
                                    val badgePolicy = BoxPolicies.box(boxAlignment, false, ctx)
                                    ctx.startGroup(-1323940314)
                                    val badgeHash = ComposeChecks.compositeKey(ctx)
                                    val badgeLocals = ctx.currentLocals()
                                    val badgeContent = androidx.compose.ui.layout.a.o(badgeModifier)
                                    if (applier !is NodeApplier) {
                                        ComposeChecks.invalidApplier()
                                        throw NullPointerException()
                                    }
                                    ctx.startNode()
                                    if (ctx.inserting) {
                                        ctx.createNode(factory)
                                    } else {
                                        ctx.useNode()
                                    }
                                    ComposeHelpers.applyPolicyAndLocals(ctx, "composer", ctx, badgePolicy, policySetter, ctx, badgeLocals, localsSetter)
                                    if (ctx.inserting || ctx.rememberedValue() != badgeHash) {
                                        ComposeHelpers.updateCompositeHash(badgeHash, ctx, badgeHash, hashSetter)
                                    }
                                    LayoutHelpers.materializeContent(ctx, "composer", ctx, badgeContent, ctx, zero, 2058660585)
                                    androidx.compose.foundation.a.c(ResourceLoader.painter(R.drawable.ic_custom_pack, ctx),
                                        "Icon", androidx.compose.foundation.layout.d_2.i(baseModifier, 24f), null, null,
                                        0.0f, null, ctx, 440, 120)
                                    // Closes the badge box's content group, node, layout group and
                                    // box group, in the reverse of the order in which they were
                                    // opened.
                                    ctx.closeGroup()
                                    ctx.closeNode()
                                    ctx.closeGroup()
                                    ctx.closeGroup()
                                }
                                ctx.endGroup(false)
                                // The button box is placed with the button alignment and the same
                                // spacing as the badge, and it follows the usual box pattern.
                                val buttonBoxModifier = boxScope.a(androidx.compose.foundation.layout.a.s(baseModifier, spacing), UiDefaults.buttonAlignment)
                                val buttonBoxPolicy = ComposeHelpers.startBox(ctx, 733328855, boxAlignment, false, ctx, -1323940314)
                                val buttonHash = ComposeChecks.compositeKey(ctx)
                                val buttonLocals = ctx.currentLocals()
                                val buttonContent = androidx.compose.ui.layout.a.o(buttonBoxModifier)
                                if (applier !is NodeApplier) {
                                    ComposeChecks.invalidApplier()
                                    throw NullPointerException()
                                }
                                ctx.startNode()
                                if (ctx.inserting) {
                                    ctx.createNode(factory)
                                } else {
                                    ctx.useNode()
                                }
                                ComposeHelpers.applyPolicyAndLocals(ctx, "composer", ctx, buttonBoxPolicy, policySetter, ctx, buttonLocals, localsSetter)
                                if (ctx.inserting || ctx.rememberedValue() != buttonHash) {
                                    ComposeHelpers.updateCompositeHash(buttonHash, ctx, buttonHash, hashSetter)
                                }
                                LayoutHelpers.materializeContent(ctx, "composer", ctx, buttonContent, ctx, zero, 2058660585)
                                val vertical = 2f
                                val horizontal = 10f
                                // Gives 10 horizontal and 2 vertical, in the order horizontal,
                                // vertical, horizontal, vertical.
                                val buttonPadding = Padding(horizontal, vertical, horizontal, vertical)
                                val minSize = 1f
                                val buttonModifier = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.d_2.a(baseModifier,
                                    minSize, minSize), 0.8f)
                                val buttonShape = Shapes.percent(50)
                                val defaultPadding = androidx.compose.material3.e_2.a
                                val buttonColors = androidx.compose.material3.e_2.a(ColorValues.buttonColor, ctx,
                                    14)
                                // The tap action carries the grid index along with the order and
                                // view model, so it can identify which cell was tapped.
                                com.bumptech.glide.f_2.b(OrderActionClick(order, viewModel, index), buttonModifier, false, buttonShape, buttonColors, null,
                                    null, buttonPadding, null, CardContents.buttonContent, ctx, 805306416, 356)
                                // Closes the button box.
                                ComposeHelpers.endGroups(ctx, false, true, false, false)
                            }
                        }
                        // Closes the outer cell box opened at the start of this branch. It runs
                        // for every order that passed the index test.
                        ComposeHelpers.endGroups(ctx, false, true, false, false)
                    }
                    val endMarker = CompositionDebug.marker
                }
                return Unit
            }
        }
    }
}
