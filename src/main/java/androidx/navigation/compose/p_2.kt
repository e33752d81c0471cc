/*
 * Supplies the composable bodies picked by k0, fed by three captured objects whose types depend on
 * the branch. invoke sends selectors 0 to 2 to a, which renders content for a back-stack entry: a
 * matching list entry, the FAQ screen or the settings screen. Selector 3 and any other value go to
 * b, which renders one list item at an index: an image template thumbnail or an order tile with a
 * status overlay. Both b branches remember a Boolean flag that starts true and use it to choose a
 * placeholder fill, and they open and close composer groups and layout nodes in strict pairs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // HorizontalAlignElement is internal to foundation-layout
package androidx.navigation.compose

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.t2_2
import androidx.compose.ui.platform.p1_2
import boxes.Arrangements
import boxes.BoxPolicies
import boxes.ColumnPolicies
import callbacks.QuadFunction
import clicks.OrderClickAction
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.NavigationHandler
import com.evroria.ui.presentation.PlaceholderFills
import com.evroria.ui.presentation.ViewModelActionHandler
import content.EntryContent
import defaults.ComposeDefaults
import dialogs.PopupDialog
import dialogs.PopupOptions
import fonts.FontFamilies
import gestures.pointerZoomOrDismiss
import graphics.BackgroundFill
import graphics.StatusColors
import helpers.ComposeHelpers
import images.RemoteImage
import kotlin.jvm.internal.Lambda
import lists.ItemScope
import modifiers.BaseModifier
import navigation.BackEntry
import navigation.Navigator
import navigation.UrlStrings
import orders.OrderItem
import orderviews.LoadStateUpdate
import orderviews.OrderAction
import orderviews.OrderContent
import pb.RpcRecordPayment
import resources.Painters
import runtime.ComposerContext
import runtime.ComposerContextImpl
import runtime.MutableValueHolder
import runtime.NodeApplier
import runtime.TraceKeys
import runtime.UpdaterScope
import runtime.ValueSource
import app.filter.model.StateHolder
import screens.FaqScreen
import screens.SettingsScreen
import shapes.CornerShapes
import state.States
import support.ComposeChecks
import toolkit.ComposeSteps
import transitions.AnimatedScope
import app.theme.OverlayColors
import uinode.NodeCallbacks
import units.ComposeUnits
import urls.ImageUrls
import com.evroria.legacy.app.utility.userAssetsUrl
import com.evroria.legacy.common.utils.userId
import observable.current
import observable.update
import orders.actionVisible
import orders.resultId
import orders.status
import runtime.*
import androidx.compose.foundation.layout.a

/**
 * l0, m0 and n0 are cast differently in each branch (list, view model, navigator, callback or
 * Context), so a k0 that does not match the captured values fails with ClassCastException at
 * invoke time. Values of k0 above 4 behave like 4, because every when here sends them to its else
 * branch.
 */
class p_2(
    @JvmField val l0: Any?,
    @JvmField val m0: Any?,
    @JvmField val n0: Any?,
    @JvmField val k0: Int,
) : Lambda<Any?>(4), QuadFunction {

    /**
     * Returns Unit for every selector, because a and b return nothing. The a branches ignore o4,
     * while b reads o2 as the item index and o4 as the changed bitmask; an o2 or o4 that is not a
     * Number throws ClassCastException.
     */
    override fun invoke(o: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        return when (k0) {
            0 -> {
                a(o as AnimatedScope, o2 as BackEntry, o3 as ComposerContext)
            }
            1 -> {
                a(o as AnimatedScope, o2 as BackEntry, o3 as ComposerContext)
            }
            2 -> {
                a(o as AnimatedScope, o2 as BackEntry, o3 as ComposerContext)
            }
            3 -> {
                b(o as ItemScope, (o2 as Number).toInt(), o3 as ComposerContext, (o4 as Number).toInt())
            }
            else -> {
                b(o as ItemScope, (o2 as Number).toInt(), o3 as ComposerContext, (o4 as Number).toInt())
            }
        }
    }

    /**
     * Expects k0 0, 1 or 2, because invoke only routes those here; any value other than 0 or 1
     * lands in the settings branch.
     */
    fun a(scope: AnimatedScope, entry: BackEntry, composer: ComposerContext) {
        when (k0) {
            0 -> {
                val traceKey = TraceKeys.providerKey
                val localKey = p1_2.a

                // A composition local read as a Boolean decides where the entry list comes from:
                // the list reached through l0 (cast to h_2) when it is true, otherwise the current
                // value of the ValueSource in n0. Every element must be a BackEntry, since each
                // one is cast during the search.
                val entries = if ((composer as ComposerContextImpl).readLocal(localKey) as Boolean) {
                    (l0 as h_2).b().e.value as List<*>
                } else {
                    (n0 as ValueSource<*>).value as List<*>
                }

                // The last entry in the list equal to the given one
                val visibleEntry = entries.lastOrNull { entry == it as BackEntry } as BackEntry?

                if (visibleEntry != null) {
                    // Content is emitted only while the entry is still in the chosen list; for an
                    // entry already removed, nothing is drawn in this pass. The matched list
                    // element is passed on, not the argument, together with m0 as a StateHolder
                    // and an EntryContent built from that element and the scope.
                    com.bumptech.glide.c_2.c(
                        visibleEntry,
                        m0 as StateHolder,
                        com.bumptech.glide.f_2.y(composer, -1425390790, EntryContent(11, visibleEntry, scope)),
                        composer,
                        456
                    )
                }
                val endTraceKey = TraceKeys.providerKey
            }
            1 -> {
                val traceKey = TraceKeys.providerKey

                val viewModel = l0 as MainViewModel
                // Each composition of this destination hides the navigation bar and records FAQ_1
                // as the current screen before drawing.
                viewModel.navigationBarVisible.update(false)
                viewModel.currentScreen.update("FAQ_1")

                // m0 must be a List and n0 a Navigator; the action handler gets that navigator,
                // the view model and selector 14.
                FaqScreen.render(
                    m0 as List<*>,
                    ViewModelActionHandler(n0 as Navigator, viewModel, 14),
                    composer,
                    8
                )
            }
            else -> {
                val traceKey = TraceKeys.providerKey

                val viewModel = l0 as MainViewModel

                // The comparison runs before the update below, so kj_2.Q is called only when the
                // recorded screen was something else, for example on arrival from FAQ_1, and not
                // on a recomposition that finds Settings_1 already set. If the update moved above
                // this check, the call would never happen.
                if (viewModel.currentScreen.current() != "Settings_1") {
                    kj_2.Q("Settings_1")
                }

                // Recording Settings_1 and hiding the navigation bar happen on every composition
                // of this branch, not only on arrival.
                viewModel.currentScreen.update("Settings_1")
                viewModel.navigationBarVisible.update(false)

                val navigator = m0 as Navigator
                // m0 is used as the navigator argument and inside both handlers; n0 must be a
                // Context, or the n_2 construction throws ClassCastException.
                SettingsScreen.render(
                    navigator,
                    ViewModelActionHandler(navigator, viewModel, 15),
                    viewModel,
                    true,
                    NavigationHandler(navigator, 2),
                    n_2(n0 as Context, 3),
                    composer,
                    3592
                )
            }
        }
    }

    /**
     * index selects the element of l0, so an index outside the list throws
     * IndexOutOfBoundsException. changed carries the caller's change bits.
     */
    fun b(scope: ItemScope, index: Int, composer: ComposerContext, changed: Int) {
        // emptySlot is the marker that both remember blocks compare by identity to detect a slot
        // never written.
        val emptySlot = ComposeDefaults.emptySlot
        val zero: Int = 0
        val scaling = ComposeDefaults.defaultScaling
        val baseModifier = BaseModifier.empty

        when (k0) {
            3 -> {
                // Skip when the index is unchanged and the composer allows skipping
                val changedFlags = if ((changed and 0x70) == 0) {
                    // The bits under 0x70 are filled from changedInt(index) only when the caller
                    // left them zero. Worked case: changed 0 with an unchanged index gives 16, and
                    // 16 and 0x2d1 is 16, not 144, so the body runs. changed 128 with an unchanged
                    // index gives 144, which permits a skip. A changed index adds 32 instead of
                    // 16, so the test cannot reach 144.
                    changed or (if ((composer as ComposerContextImpl).changedInt(index)) 32 else 16)
                } else {
                    changed
                }
                if ((changedFlags and 0x2d1) == 144) {
                    val composerImpl = composer as ComposerContextImpl
                    if (composerImpl.isSkipping()) {
                        // Returning after skipToEnd leaves this item's slots and previous output
                        // as they were.
                        composerImpl.skipToEnd()
                        return
                    }
                }
                val traceKey = TraceKeys.providerKey
                val composerImpl = composer as ComposerContextImpl

                // Remembered flag that selects the animated placeholder fill
                composerImpl.startGroup(-492369756)
                // The first composition finds emptySlot and stores a new mutable holder set to
                // true. Later compositions get the same holder back, so a value written to it
                // elsewhere survives recomposition. The group around this block must stay balanced
                // with endGroup.
                var loading = composerImpl.nextSlot()
                if (loading === emptySlot) {
                    loading = States.mutable(true)
                    composerImpl.updateSlot(loading)
                }
                composerImpl.endGroup(false)
                val loadingState = loading as MutableValueHolder<*>

                val imageItems = l0 as List<*>
                // Each element of l0 must be an RpcRecordPayment.Template; its templateThumbnail
                // becomes the file-name part of the URL.
                val templateThumbnail = (imageItems[index] as RpcRecordPayment.Template).templateThumbnail
                val builder = StringBuilder()
                val instance = ApplicationInstance
                // The URL is built from a base, the thumbnail name and .jpg. The base comes from
                // the application's configured URLs when appUrls is set, and from a fixed fallback
                // prefix otherwise.
                val thumbnailUrl = ComposeHelpers.joinUrl(
                    builder,
                    if (instance.appUrls != null) {
                        ComposeHelpers.appendBaseUrl(instance, StringBuilder(), '/')
                    } else {
                        "https://cdn.example/thumbnails/"
                    },
                    templateThumbnail,
                    ".jpg"
                )

                val imageSize = androidx.compose.foundation.layout.d_2.f(baseModifier, 190f)

                val fill: BackgroundFill
                // The flag is read as state, so flipping it recomposes this item with the other
                // fill. Each branch opens a group under its own key, and the shared endGroup
                // closes whichever one was opened, which keeps the slots remembered by the two
                // fill calls apart.
                if (loadingState.value as Boolean) {
                    composerImpl.startGroup(317596348)
                    fill = PlaceholderFills.animatedFill(400f, composerImpl)
                } else {
                    composerImpl.startGroup(317596375)
                    fill = PlaceholderFills.staticFill(composerImpl)
                }
                composerImpl.endGroup(false)

                // The chain takes the fill, corners of 6 and a pointerZoomOrDismiss handler that
                // receives the view model from m0, the whole list, this index and n0 as a
                // callback.
                val pointerInputMod = androidx.compose.foundation.a.m(
                    androidx.compose.ui.draw.a.c(
                        androidx.compose.foundation.a.e(imageSize, fill, null, 6),
                        CornerShapes.rounded(6f)
                    ),
                    false,
                    pointerZoomOrDismiss(
                        m0 as MainViewModel,
                        imageItems,
                        index,
                        n0 as Function1<*, *>,
                        2
                    ),
                    7
                )

                composerImpl.startGroup(1157296644)
                val zoomStateChanged = composerImpl.changed(loadingState)
                val remembered = composerImpl.nextSlot()
                // The callback from resetZoom is recomputed when changed reports a different flag
                // holder or the slot is still empty; otherwise the stored value is reused.
                val next = if (zoomStateChanged || remembered === emptySlot) {
                    ComposeHelpers.resetZoom(loadingState, 28, composerImpl)
                } else {
                    remembered
                }
                composerImpl.endGroup(false)

                // The callback goes in as the image's fourth argument, with the shared default
                // scaling and the content description Image.
                RemoteImage.render(
                    thumbnailUrl,
                    "Image",
                    pointerInputMod,
                    next as Function1<*, *>,
                    scaling,
                    composerImpl,
                    48,
                    6,
                    15224
                )
                return
            }
            else -> {
                // Skip when the index is unchanged and the composer allows skipping
                val changedFlags = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as ComposerContextImpl).changedInt(index)) 32 else 16)
                } else {
                    changed
                }
                if ((changedFlags and 0x2d1) == 144) {
                    val composerImpl = composer as ComposerContextImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToEnd()
                        return
                    }
                }
                val traceKey = TraceKeys.providerKey

                // Serves k0 4 and any other value not handled above; each element of l0 must be an
                // OrderItem.
                val item = (l0 as List<*>)[index] as OrderItem
                // Even and odd positions mirror their spacing. Index 2 gives margin 7 and
                // outerPadding 0, and index 3 gives margin 0 and outerPadding 7. Both values go
                // into the first and third spacing slots below, beside a fixed 14.
                val parity = index % 2
                val margin = if (parity == 0) 7f else 0f
                val outerPadding = if (parity == 0) 0f else 7f

                val composerImpl = composer as ComposerContextImpl

                // Remembered flag that selects the animated placeholder fill
                composerImpl.startGroup(-492369756)
                var loading = composerImpl.nextSlot()
                if (loading === emptySlot) {
                    loading = States.mutable(true)
                    composerImpl.updateSlot(loading)
                }
                composerImpl.endGroup(false)
                val loadingState = loading as MutableValueHolder<*>

                val toolPrefix = item.toolId.toString()
                val uuid = item.uuid
                ImageUrls.getOrderImage(toolPrefix, uuid)
                val status = item.status
                // Only the exact string SUCCESS counts, so any other status, including unknown
                // values, takes the fallback URL paths and later gets the overlay.
                val succeeded = status == "SUCCESS"
                val toolId = item.toolId
                // A successful order shows the generated result, keyed by toolId and resultId. An
                // unfinished order with toolId 2 gets a path under the user's assets, and any
                // other tool uses getOrderImage with the tool and uuid.
                val targetImageUrl = if (succeeded) {
                    ImageUrls.getGeneratedTTIImage(toolId.toString(), item.resultId.toString())
                } else {
                    val toolText = toolId.toString()
                    if (toolId == 2L) {
                        val builder = StringBuilder()
                        val instance = ApplicationInstance
                        val baseUrl = if (instance.appUrls != null) {
                            val appUrls = instance.appUrls
                            appUrls!!.userAssetsUrl() + "/"
                        } else {
                            "https://files.example/user/"
                        }
                        val withBase = builder.append(baseUrl)
                        // With no logged-in user, the safe call yields null and StringBuilder
                        // writes the text null into the path. The path is the base, the user id,
                        // /user_edits/, the tool id and /user_images/, and it is then handed to
                        // UrlStrings.finish with uuid and _1.png.
                        val loggedInUser = instance.loggedInUser
                        UrlStrings.finish(
                            withBase.append(loggedInUser?.userId())
                                .append("/user_edits/").append(toolText).append("/user_images/"),
                            uuid,
                            "_1.png"
                        )
                    } else {
                        ImageUrls.getOrderImage(toolText, uuid)
                    }
                }

                // The tile's click handler is an OrderClickAction built from the item, the m0
                // callback and the n0 Context.
                val mainContainerModifier = androidx.compose.foundation.a.m(
                    androidx.compose.foundation.layout.a.w(
                        androidx.compose.foundation.layout.a.f(baseModifier, 1f, false),
                        outerPadding,
                        0f,
                        margin,
                        14f,
                        2
                    ),
                    false,
                    OrderClickAction(item, m0 as Function1<*, *>, n0 as Context, 18),
                    7
                )

                // Outer box holding the image and, for unfinished orders, the status overlay
                composerImpl.startGroup(733328855)
                // Opens the outer box's groups. Every group and node opened from here must be
                // closed by the endNode calls at the end, in reverse order.
                val topStart = ComposeDefaults.topStart
                val boxPolicy = BoxPolicies.measurePolicy(topStart, false, composerImpl)
                composerImpl.startGroup(-1323940314)
                val hash = ComposeChecks.groupHash(composerImpl)
                val locals = composerImpl.currentLocals()
                val factory = NodeCallbacks.factory
                val body = androidx.compose.ui.layout.a.o(mainContainerModifier)
                val validApplier = composerImpl.applier is NodeApplier
                // Node emission needs a NodeApplier: otherwise failApplier is called and a
                // NullPointerException is thrown. This same flag is rechecked before each nested
                // node below.
                if (!validApplier) {
                    ComposeChecks.failApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // On first composition a new layout node is created from factory; on recomposition
                // the existing node is reused, and the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeCallbacks.setPolicy
                ComposeUnits.applySetter(composerImpl, boxPolicy, setPolicy)
                val setLocals = NodeCallbacks.setLocals
                ComposeUnits.applySetter(composerImpl, locals, setLocals)
                val setHash = NodeCallbacks.setHash
                // The group hash is written only while inserting or when the slot holds a
                // different hash, so an unchanged node keeps its stored value.
                if (composerImpl.inserting || composerImpl.nextSlot() != hash) {
                    ComposeHelpers.applyHash(hash, composerImpl, hash, setHash)
                }
                // The image and, for unfinished orders, the overlay that follow are composed
                // inside this box before the final endNode closes it.
                ComposeSteps.materialize(composerImpl, "composer", composerImpl, body, composerImpl, zero, 2058660585)

                val imageArea = androidx.compose.foundation.layout.d_2.c(baseModifier)
                val fill: BackgroundFill
                if (loadingState.value as Boolean) {
                    composerImpl.startGroup(2026224359)
                    fill = PlaceholderFills.animatedFill(400f, composerImpl)
                } else {
                    composerImpl.startGroup(2026224386)
                    fill = PlaceholderFills.staticFill(composerImpl)
                }
                composerImpl.endGroup(false)

                val imageContainerModifier = androidx.compose.ui.draw.a.c(
                    androidx.compose.foundation.a.e(imageArea, fill, null, 6),
                    CornerShapes.rounded(6f)
                )

                composerImpl.startGroup(1157296644)
                val zoomChanged = composerImpl.changed(loadingState)
                var transformState = composerImpl.nextSlot()
                // Unlike the template branch, the LoadStateUpdate callback is written back with
                // updateSlot, replacing the remembered one whenever loadingState changes or the
                // slot is empty.
                if (zoomChanged || transformState === emptySlot) {
                    transformState = LoadStateUpdate(loadingState, 5)
                    composerImpl.updateSlot(transformState)
                }
                composerImpl.endGroup(false)

                RemoteImage.render(
                    targetImageUrl,
                    "Image",
                    imageContainerModifier,
                    transformState as Function1<*, *>,
                    scaling,
                    composerImpl,
                    48,
                    6,
                    15224
                )

                // Any status other than SUCCESS gets the dimmed overlay, so PENDING, FAILED and
                // unrecognised values all enter here.
                if (status != "SUCCESS") {
                    // Dimmed overlay box
                    val overlayModifier = androidx.compose.foundation.a.g(
                        androidx.compose.foundation.layout.d_2.c(baseModifier),
                        OverlayColors.dim
                    )
                    // startBox gets the same two group keys the outer box opens, and its result is
                    // set as this node's policy.
                    val overlayPolicy = ComposeHelpers.startBox(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                    val overlayHash = ComposeChecks.groupHash(composerImpl)
                    val overlayLocals = composerImpl.currentLocals()
                    val overlayBody = androidx.compose.ui.layout.a.o(overlayModifier)
                    if (!validApplier) {
                        ComposeChecks.failApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.applyNodeValues(composerImpl, "composer", composerImpl, overlayPolicy, setPolicy, composerImpl, overlayLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.nextSlot() != overlayHash) {
                        ComposeHelpers.applyHash(overlayHash, composerImpl, overlayHash, setHash)
                    }
                    ComposeSteps.materialize(composerImpl, "composer", composerImpl, overlayBody, composerImpl, zero, 2058660585)

                    // Centered column with the status icon and text
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // PENDING maps to Processing... and any other status to Failed!. The icon
                    // below keys on FAILED and the colour on PENDING, so an unrecognised status
                    // shows the loader icon with the failed text and colour.
                    val statusText = if (status == "PENDING") "Processing..." else "Failed!"
                    val centeredModifier = boxScope.a(baseModifier, ComposeDefaults.center)
                    val columnAlignment = ComposeDefaults.centerHorizontally
                    composerImpl.startGroup(-483455358)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, columnAlignment, composerImpl)
                    composerImpl.startGroup(-1323940314)
                    val columnHash = ComposeChecks.groupHash(composerImpl)
                    val columnLocals = composerImpl.currentLocals()
                    val columnBody = androidx.compose.ui.layout.a.o(centeredModifier)
                    if (!validApplier) {
                        ComposeChecks.failApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.applyNodeValues(composerImpl, "composer", composerImpl, columnPolicy, setPolicy, composerImpl, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.nextSlot() != columnHash) {
                        ComposeHelpers.applyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    // The column body is invoked directly with an UpdaterScope, then its content
                    // group is opened by hand under the key the other nodes pass to materialize.
                    columnBody.invoke(UpdaterScope(composerImpl), composerImpl, zero)
                    composerImpl.startGroup(2058660585)

                    // The icon is clickable through OrderAction(item, 0); the popup below uses
                    // OrderAction(item, 1).
                    val iconModifier = androidx.compose.foundation.a.m(baseModifier, false, OrderAction(item, 0), 7)
                    androidx.compose.foundation.a.c(
                        Painters.painter(
                            if (status == "FAILED") {
                                R.drawable.failed_order_icon
                            } else {
                                R.drawable.loader_icon
                            },
                            composerImpl
                        ),
                        "Failed or Processing Order Icon",
                        iconModifier,
                        null,
                        null,
                        0f,
                        null,
                        composerImpl,
                        56,
                        120
                    )

                    val textColor = if (status == "PENDING") {
                        StatusColors.pending
                    } else {
                        StatusColors.failed
                    }
                    val textSize = ComposeUnits.textSize(14)
                    val fontFamily = FontFamilies.family(FontFamilies.font(R.font.krub_regular))

                    t2_2.b(
                        statusText,
                        androidx.compose.foundation.layout.a.w(baseModifier, 0f, 4f, 0f, 0f, 13),
                        textColor,
                        textSize,
                        null,
                        null,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        3120,
                        0,
                        130992
                    )

                    // Full-width box holding the optional popup
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1f)
                    val actionModifier = fullWidth.then(HorizontalAlignElement(columnAlignment))
                    composerImpl.startGroup(733328855)
                    val actionPolicy = BoxPolicies.measurePolicy(topStart, false, composerImpl)
                    composerImpl.startGroup(-1323940314)
                    val actionHash = ComposeChecks.groupHash(composerImpl)
                    val actionLocals = composerImpl.currentLocals()
                    val actionBody = androidx.compose.ui.layout.a.o(actionModifier)
                    if (!validApplier) {
                        ComposeChecks.failApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.applyNodeValues(composerImpl, "composer", composerImpl, actionPolicy, setPolicy, composerImpl, actionLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.nextSlot() != actionHash) {
                        ComposeHelpers.applyHash(actionHash, composerImpl, actionHash, setHash)
                    }
                    ComposeSteps.materialize(composerImpl, "composer", composerImpl, actionBody, composerImpl, zero, 2058660585)

                    // The popup is shown only while the item's actionVisible value is true, and
                    // that value is read again on each composition of the tile.
                    if (item.actionVisible.value as Boolean) {
                        PopupDialog.show(
                            null,
                            0L,
                            OrderAction(item, 1),
                            PopupOptions(true, false, true, false, true, 24),
                            OrderContent.dialogBody,
                            composerImpl,
                            24576,
                            3
                        )
                    }
                    // These three calls close the action box, the column and the overlay box, in
                    // that order. Each one pairs with a node opened above, and removing one would
                    // leave the composer's groups unbalanced.
                    ComposeHelpers.endNode(composerImpl, false, true, false, false)
                    ComposeHelpers.endNode(composerImpl, false, true, false, false)
                    ComposeHelpers.endNode(composerImpl, false, true, false, false)
                }

                // Closes the outer box for every status; a SUCCESS order reaches this line with
                // only the image inside it.
                ComposeHelpers.endNode(composerImpl, false, true, false, false)
                return
            }
        }
    }
}
