@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
/*
 * Renders the body of a modal bottom sheet inside a Box, picking one of many sheet layouts from
 * the current sheet type held by itemState. The composable body reads that type's numeric ordinal
 * and its parameter bundle. It turns bundle entries into titles, button texts, image sources and
 * flags, using fixed defaults when a key is absent. It passes them, together with the shared view
 * model, navigator, coroutine scope, sheet state and caller callbacks, to that type's sheet
 * composable. Every branch opens exactly one replaceable group that the common tail closes, so
 * group and node nesting stays balanced whatever type is current.
 */
package com.evroria.ui.presentation

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material3.v1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.o_2
import callbacks.ContextAction
import com.google.android.gms.internal.ads.g
import com.google.android.gms.internal.ads.d
import com.google.android.gms.internal.ads.l
import com.google.android.gms.internal.ads.p
import com.google.android.gms.internal.ads.q
import com.google.android.gms.internal.ads.u
import app.util3.ActionsSheet
import app.util3.ContextSheet
import app.util3.PackSheet
import app.util3.RefreshSheet
import com.google.android.gms.internal.ads.qk_2
import com.google.android.gms.internal.ads.v81
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.AppUtils
import app.util3.ImageDialogs
import components.OfferSheets
import app.util3.PackScreens
import components.PackageSheets
import dialog.RefNavAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.CoroutineScope
import layout.ViewModelAction
import pb.RpcRecordPayment
import profile.ProfileAction
import refs.RefAction
import shared.SharedValues
import state.SheetNavAction
import state.SheetTypeState
import state.current
import style.StyleSet
import subscription.SubscriptionOption

/**
 * A three-argument function object (ColumnScope, Composer, Int), used as composable content of a
 * column. It holds every dependency any sheet might need, so one instance can draw whichever sheet
 * is current. changedBits and stateFlags are not read as values; their bits are shifted and masked
 * into the flag arguments of the sheet calls.
 */
class ModalSheetContent(
    private val itemState: SheetTypeState,
    private val viewModel: MainViewModel,
    private val onDismiss: () -> Unit,
    private val changedBits: Int,
    private val onConfirm: () -> Unit,
    private val onSkip: () -> Unit,
    private val onOpenPlans: () -> Unit,
    private val onRestore: () -> Unit,
    private val onCancel: () -> Unit,
    private val stateFlags: Int,
    private val styleSet: StyleSet,
    private val navigator: NavController,
    private val coroutineScope: CoroutineScope,
    private val sheetState: v1_2,
    private val onItemSelected: (Any?) -> Unit,
    private val onRequestClose: () -> Unit,
    private val context: Context,
    private val onLaunch: () -> Unit,
    private val resultRef: h0_2,
    private val onRetryClick: () -> Unit,
    private val onLater: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val onRefresh: () -> Unit,
    private val onDone: () -> Unit,
    private val onCloseAll: () -> Unit,
    private val onProfileChange: (Any?) -> Unit
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Each composition emits one Box node and then composes the sheet chosen by the current type's
     * ordinal. Groups are opened in a fixed order (Box, layout, content, branch) and closed in
     * reverse at the end, so any new branch must open exactly one group of its own.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole body only when the composer allows skipping and the masked flags equal
        // 16. For example, changed = 18 gives 18 and 0x51 = 16, so it skips. changed = 17 gives 17
        // and stays composing, because bit 0 survives the mask.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Box holding the sheet content
        composer.startReplaceableGroup(733328855)
        // Children are placed at the top start, and the false argument means the Box does not pass
        // its minimum constraints on to its children.
        val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
        // Opens the layout group that wraps node creation. It is closed second-to-last, after
        // endNode.
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(Modifier)
        // The Box node can only be emitted into a composer whose applier is an Applier. Otherwise
        // invalidApplier fails before any node is created.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // On the first composition (inserting), a new layout node is built from the ComposeUiNode
        // constructor. On later compositions the existing node is reused, and only the setters
        // below update it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy and the resolved composition locals are pushed into the node on every
        // pass. Updater.set only applies a value when it differs from the one last set.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is applied only when the node is new or the remembered hash
        // differs, which saves a node update on ordinary recompositions.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the plain Modifier to the node before the content group opens, so the sheet
        // content has no extra size or padding from the Box itself.
        materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        // Opens the Box content group. It is closed by the first endReplaceableGroup after the
        // branch group, just before endNode.
        composer.startReplaceableGroup(2058660585)
        val boxScope = b_2.a
        // current() must hold a BottomSheetType, or the cast throws ClassCastException. Each
        // branch reads its parameters from that type's bundle.
        val type = itemState.current() as BottomSheetType
        // Branches are keyed by the type's numeric ordinal, not by name, so these numbers must
        // match that type's ordinals. The branches are listed out of numeric order (11 before 10,
        // 18 before 15, 0 near the end), which is harmless because every constant is distinct.
        when (type.ordinal) {
            // Every branch opens its own replaceable group with a distinct key. When the sheet
            // type changes, the old branch's content is then replaced instead of being reused for
            // a different sheet.
            1 -> {
                composer.startReplaceableGroup(1840346888)
                // A missing profile_id yields null, and a missing profile_index yields 0 by Bundle
                // defaults. Both are passed on unchanged, together with a ProfileIndexAction built
                // from the same values.
                val profileId = type.bundle.getString("profile_id")
                val profileIndex = type.bundle.getInt("profile_index")
                // Only bits 1 to 3 of changedBits survive the shift and mask. For example,
                // changedBits = 7 gives 7 shl 9 = 0xE00, masked to 0xC00, then or 0x40 gives
                // 0xC40.
                v81.d(
                    profileIndex,
                    viewModel,
                    profileId,
                    styleSet,
                    ProfileIndexAction(viewModel, profileId, profileIndex),
                    composer,
                    ((changedBits shl 9) and 0x1c00) or 0x40
                )
            }
            // Reads an order id and profile id as Longs (0 if absent) and a package index as an
            // Int (0 if absent) for the package sheet.
            2 -> {
                composer.startReplaceableGroup(1840349566)
                val params = type.bundle
                val name = params.getString("package_name")
                val packageIndex = params.getInt("package_index")
                val orderId = params.getLong("order_id")
                val profileId = params.getLong("profile_id")
                // package_name only gates the call and is not passed on. Without it this branch
                // draws nothing, but its group is still opened so the closing calls stay balanced.
                if (name != null) {
                    v81.u(
                        orderId,
                        profileId,
                        packageIndex,
                        viewModel,
                        boxScope.a(Modifier, SharedValues.contentAlignment),
                        composer,
                        4096
                    )
                }
            }
            // Template pager sheet. Its content comes from the template package currently selected
            // in the view model, not from the bundle.
            3 -> {
                composer.startReplaceableGroup(1840350365)
                val params = type.bundle
                // The selected template package must be set before this sheet type becomes
                // current. A null value passes the nullable cast but throws NullPointerException
                // at the !! below.
                val templatePackage = viewModel.selectedTemplatePackage.value as RpcRecordPayment.TemplatePackage?
                val isCreations = params.getBoolean("is_creations_pager")
                val sheetTitle = params.getInt("pager_bottomsheet_title")
                val templates: List<RpcRecordPayment.Template> = templatePackage!!.templatesList
                // is_creations_pager defaults to false, and the title resource and pager index
                // default to 0 when absent from the bundle.
                v81.p(
                    isCreations,
                    viewModel,
                    sheetTitle,
                    templates,
                    params.getInt("pager_index"),
                    SheetAction(coroutineScope, sheetState, viewModel, 7),
                    composer,
                    4160,
                    0
                )
            }
            // Subscription pager sheet. It combines the currently selected subscription option
            // with pager settings from the bundle and forwards six caller callbacks.
            4 -> {
                composer.startReplaceableGroup(1840351207)
                val params = type.bundle
                // The option may be null when nothing has been chosen. It is passed through
                // without a check.
                val selectedOption = viewModel.subscriptionOption.value as SubscriptionOption?
                // Dismiss handler remembered while onDismiss stays the same
                composer.startReplaceableGroup(1157296644)
                // The dismiss wrapper is recomputed only when onDismiss differs from the last
                // composition or the slot is still Composer.Empty. Otherwise the remembered slot
                // value is reused, which keeps the callback identity stable across recompositions.
                val dismissChanged = composer.changed(onDismiss)
                val remembered = composer.rememberedValue()
                val dismissAction = if (dismissChanged || remembered === Composer.Empty) {
                    qk_2.g(onDismiss, 10, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                val isCreations = params.getBoolean("is_creations_pager")
                val sheetTitle = params.getInt("pager_bottomsheet_title")
                val pagerIndex = params.getInt("pager_index")
                val onOptionSelectChanged = SheetAction(viewModel, coroutineScope, sheetState, 15)
                // Several groups of stateFlags bits are moved into new positions for the call
                // below. shiftedFlags is shared by the two lowest fields so they shift by 3 only
                // once.
                val shiftedFlags = stateFlags shr 3
                // The flag argument combines shifted stateFlags bits with a constant. For example,
                // stateFlags = 0x380 gives shiftedFlags = 0x70, which keeps 0x70 and drops the
                // 0x380 part. stateFlags shr 9 = 1 and shr 6 = 14 both mask to 0, so the result is
                // 0x40200070. With stateFlags = 0 it is just 0x40200000.
                v81.q(
                    dismissAction as () -> Unit,
                    onConfirm,
                    onSkip,
                    onOpenPlans,
                    onRestore,
                    onCancel,
                    viewModel,
                    isCreations,
                    sheetTitle,
                    selectedOption,
                    pagerIndex,
                    onOptionSelectChanged,
                    composer,
                    (shiftedFlags and 0x380) or ((shiftedFlags and 0x70) or 0x40200000) or
                        ((stateFlags shr 9) and 0x1c00) or ((stateFlags shr 15) and 0xe000) or
                        ((stateFlags shr 6) and 0x70000),
                    0,
                    0
                )
            }
            // Draws a sheet that receives a navigation action over the shared navigator and a
            // close action over the sheet state.
            5 -> {
                composer.startReplaceableGroup(1840352797)
                val navAction = NavAction(navigator, 0)
                v81.l(512, composer, viewModel, SheetAction(coroutineScope, sheetState, viewModel, 19), navAction)
            }
            // Custom package sheet. The bundle flag is both stored on the view model and baked
            // into the three package actions.
            6 -> {
                composer.startReplaceableGroup(1840353296)
                val params = type.bundle
                // Uses the LifecycleOwner from the composition local here, not the lifecycleOwner
                // constructor field, for PackageSelectAction.
                val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                val isCustomPackage = params.getBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE")
                // The view model field is written during composition, so it is set again on every
                // recomposition of this branch.
                viewModel.isCustomPackage = isCustomPackage
                // Both CustomPackageAction instances share the same inputs and differ only in
                // their last index. The flag argument keeps bits 1 to 3 of changedBits. For
                // example, changedBits = 2 gives 2 shl 15 = 0x10000, which stays after masking
                // with 0x70000, then or 0x1000 gives 0x11000.
                PackageSheets.CustomPackageSheet(
                    CustomPackageAction(viewModel, onItemSelected, isCustomPackage, 0),
                    o_2(navigator, 2),
                    CustomPackageAction(viewModel, onItemSelected, isCustomPackage, 1),
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 0),
                    styleSet,
                    PackageSelectAction(
                        viewModel,
                        onDismiss,
                        owner,
                        onItemSelected,
                        isCustomPackage,
                        onRequestClose,
                        navigator,
                        context,
                        onLaunch
                    ),
                    composer,
                    ((changedBits shl 15) and 0x70000) or 0x1000
                )
            }
            // Context sheet. Its extra action is built with index 13 over the view model and the
            // Android context.
            7 -> {
                composer.startReplaceableGroup(1840368992)
                AppUtils.ContextSheet(
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 1),
                    ContextAction(13, viewModel, context),
                    composer,
                    8
                )
            }
            // Pack sheet. It takes a close action over the sheet state and a view-model action
            // built with index 8.
            8 -> {
                composer.startReplaceableGroup(1840370725)
                PackScreens.PackSheet(
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 2),
                    ViewModelAction(viewModel, 8),
                    composer,
                    8
                )
            }
            // Types 9, 10, 11 and 21 all build the same URL-image sheet from identical bundle
            // keys. They differ only in the primary, secondary and close actions handed in.
            9 -> {
                composer.startReplaceableGroup(1840372244)
                val params = type.bundle
                // has_image and is_upgrade fall back to false when the key is absent.
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                // The image source falls back to the fixed sample asset when image_res is missing,
                // null, or not stored as a String, because getString then returns null and the
                // elvis operator takes over.
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                // The title, subtitle and two button text resources default to 0 when their keys
                // are missing, and they are passed on as is.
                ImageDialogs.ImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    DefaultPrimaryAction,
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    DefaultSecondaryAction,
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 3),
                    composer,
                    1174429696,
                    0,
                    0
                )
            }
            // Same URL-image sheet as type 9, but wired to the alternate primary and secondary
            // actions and a close action built with index 4.
            11 -> {
                composer.startReplaceableGroup(1840374020)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                ImageDialogs.ImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    AlternatePrimaryAction,
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    AlternateSecondaryAction,
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 4),
                    composer,
                    1174429696,
                    0,
                    0
                )
            }
            // Same URL-image sheet again, wired to the fallback actions and a close action built
            // with index 5.
            10 -> {
                composer.startReplaceableGroup(1840375715)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                ImageDialogs.ImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    FallbackPrimaryAction,
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    FallbackSecondaryAction,
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 5),
                    composer,
                    1174429696,
                    0,
                    0
                )
            }
            // Selection variant of the URL-image sheet. Both buttons and the close action are
            // built over resultRef, so they work on the same result holder.
            12 -> {
                composer.startReplaceableGroup(1840377448)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                // The primary action also receives onItemSelected, and the secondary action also
                // receives the navigator.
                ImageDialogs.SelectionImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    RefAction(resultRef, viewModel, onItemSelected, 7),
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    RefNavAction(resultRef, coroutineScope, viewModel, sheetState, navigator, 1),
                    viewModel,
                    RefSheetAction(resultRef, coroutineScope, sheetState, viewModel, 0),
                    composer,
                    1073741824,
                    0,
                    0
                )
            }
            // Resource-image variant. Here image_res is read as an Int resource id, not a URL
            // string.
            13 -> {
                composer.startReplaceableGroup(1840383213)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                // When image_res is absent, or holds a non-Int value, the id is 0. No fallback
                // asset applies, unlike the URL variants.
                val imageRes = if (params.containsKey("image_res")) params.getInt("image_res") else 0
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                ImageDialogs.ResourceImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    SheetNavAction(viewModel, navigator, coroutineScope, sheetState, 3),
                    imageRes,
                    hasImage,
                    isUpgrade,
                    SheetAction(coroutineScope, sheetState, viewModel, 6),
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 8),
                    composer,
                    1073741824,
                    0,
                    0
                )
            }
            // Retry variant of the resource-image sheet. All three actions wrap onRetryClick with
            // the scope and sheet state, and differ only by index 0, 1 and 2.
            14 -> {
                composer.startReplaceableGroup(1840386045)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageRes = if (params.containsKey("image_res")) params.getInt("image_res") else 0
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                ImageDialogs.RetryResourceImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    CallbackSheetAction(viewModel, onRetryClick, coroutineScope, sheetState, 0),
                    imageRes,
                    hasImage,
                    isUpgrade,
                    CallbackSheetAction(viewModel, onRetryClick, coroutineScope, sheetState, 1),
                    viewModel,
                    CallbackSheetAction(viewModel, onRetryClick, coroutineScope, sheetState, 2),
                    composer,
                    1073741824,
                    0,
                    0
                )
            }
            // Offer sheet. Composing this branch marks the offer as shown on the view model.
            18 -> {
                composer.startReplaceableGroup(1840389343)
                // The flag is set during composition, so it becomes true as soon as this branch is
                // composed, before any user interaction.
                viewModel.offerSheetShown.value = true
                // For example, stateFlags = 0x70000000 gives shr 18 = 0x1C00, which masks to 0,
                // and shr 24 = 0x70, which is kept. The result is 0x200 or 0x70 = 0x270.
                OfferSheets.OfferSheet(
                    ((stateFlags shr 18) and 0xe) or 0x200 or ((stateFlags shr 24) and 0x70),
                    composer,
                    viewModel,
                    onOpenPlans,
                    onRestore,
                    SheetAction(coroutineScope, sheetState, viewModel, 9)
                )
            }
            // Static resource-image sheet. It has fixed primary and secondary actions and, unlike
            // the other image sheets, no close action.
            15 -> {
                composer.startReplaceableGroup(1840389952)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageRes = if (params.containsKey("image_res")) params.getInt("image_res") else 0
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                ImageDialogs.StaticResourceImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    ResourcePrimaryAction,
                    imageRes,
                    hasImage,
                    isUpgrade,
                    ResourceSecondaryAction,
                    viewModel,
                    composer,
                    1174429696,
                    0
                )
            }
            // URL-image sheet whose primary button wraps onLater (index 3). Its secondary and
            // close actions are separate sheet actions built with indices 10 and 11.
            17 -> {
                composer.startReplaceableGroup(1840391426)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                // The secondary action here is built with the view model as its first argument,
                // while the close action follows the scope, sheet state, view model order.
                ImageDialogs.LaterImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    CallbackSheetAction(viewModel, onLater, coroutineScope, sheetState, 3),
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    SheetAction(viewModel, coroutineScope, sheetState, 10),
                    viewModel,
                    SheetAction(coroutineScope, sheetState, viewModel, 11),
                    composer,
                    1073741824,
                    0,
                    0
                )
            }
            // Profile image sheet. Profile id and index come from the bundle (null and 0 when
            // absent) and feed both the primary and secondary actions.
            16 -> {
                composer.startReplaceableGroup(1840394161)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                // The profile id is a String here. In type 2 the same key is read as a Long.
                val profileId = params.getString("profile_id")
                val profileIndex = params.getInt("profile_index")
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                val titleRes = params.getInt("title_string_resource")
                val subtitleRes = params.getInt("subtitle_string_resource")
                val firstButtonText = params.getInt("first_button_text")
                val secondButtonText = params.getInt("second_button_text")
                // The primary action captures the constructor lifecycleOwner and context together
                // with the profile values.
                val profileAction = ProfileAction(profileIndex, context, lifecycleOwner, viewModel, profileId)
                val profileSheetAction = SheetNavAction(profileId, coroutineScope, sheetState, viewModel, 4)
                val closeAction = SheetAction(coroutineScope, sheetState, viewModel, 12)
                ImageDialogs.ImageSheet(
                    titleRes,
                    subtitleRes,
                    firstButtonText,
                    secondButtonText,
                    profileAction,
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    profileSheetAction,
                    viewModel,
                    closeAction,
                    composer,
                    1073741824,
                    0,
                    0
                )
            }
            // URL-image sheet whose actions all share resultRef. The primary action also holds the
            // navigator.
            19 -> {
                composer.startReplaceableGroup(1840402603)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                val titleRes = params.getInt("title_string_resource")
                val subtitleRes = params.getInt("subtitle_string_resource")
                val firstButtonText = params.getInt("first_button_text")
                val secondButtonText = params.getInt("second_button_text")
                // The secondary and close actions differ only by index (1 and 2) over the same
                // ref, scope, sheet state and view model.
                val firstAction = RefAction(resultRef, viewModel, navigator, 8)
                val secondAction = RefSheetAction(resultRef, coroutineScope, sheetState, viewModel, 1)
                val closeAction = RefSheetAction(resultRef, coroutineScope, sheetState, viewModel, 2)
                ImageDialogs.ImageSheet(
                    titleRes,
                    subtitleRes,
                    firstButtonText,
                    secondButtonText,
                    firstAction,
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    secondAction,
                    viewModel,
                    closeAction,
                    composer,
                    1073741824,
                    0,
                    0
                )
            }
            // Reads has_image and is_upgrade only when present, but always passes false for both
            // flags to the sheet, whatever the bundle holds.
            20 -> {
                composer.startReplaceableGroup(1840406002)
                val params = type.bundle
                // The result of this read is not assigned, so it has no effect on what is drawn.
                if (params.containsKey("has_image")) {
                    params.getBoolean("has_image")
                }
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                if (params.containsKey("is_upgrade")) {
                    params.getBoolean("is_upgrade")
                }
                val titleRes = params.getInt("title_string_resource")
                val subtitleRes = params.getInt("subtitle_string_resource")
                val firstButtonText = params.getInt("first_button_text")
                val secondButtonText = params.getInt("second_button_text")
                val firstAction = ViewModelNavAction(viewModel, navigator, 0)
                val secondAction = SheetAction(viewModel, coroutineScope, sheetState, 13)
                val closeAction = SheetAction(viewModel, coroutineScope, sheetState, 14)
                // The flag constant differs from the other image sheets (1087897600 here versus
                // 1073741824), matching the literal false arguments passed in place of bundle
                // values.
                ImageDialogs.ImageSheet(
                    titleRes,
                    subtitleRes,
                    firstButtonText,
                    secondButtonText,
                    firstAction,
                    imageUrl,
                    false,
                    false,
                    secondAction,
                    viewModel,
                    closeAction,
                    composer,
                    1087897600,
                    0,
                    0
                )
            }
            // URL-image sheet whose primary action is built from resultRef, the view model, the
            // lifecycle owner and the context. The other two actions share the same ref.
            21 -> {
                composer.startReplaceableGroup(1840409049)
                val params = type.bundle
                val hasImage = if (params.containsKey("has_image")) params.getBoolean("has_image") else false
                val imageUrl = (if (params.containsKey("image_res")) params.getString("image_res") else null)
                    ?: "https://assets.example/sample/template/A00001.png"
                val isUpgrade = if (params.containsKey("is_upgrade")) params.getBoolean("is_upgrade") else false
                ImageDialogs.ImageSheet(
                    params.getInt("title_string_resource"),
                    params.getInt("subtitle_string_resource"),
                    params.getInt("first_button_text"),
                    params.getInt("second_button_text"),
                    SheetNavAction(resultRef, viewModel, lifecycleOwner, context, 5),
                    imageUrl,
                    hasImage,
                    isUpgrade,
                    RefSheetAction(resultRef, coroutineScope, sheetState, viewModel, 3),
                    viewModel,
                    RefSheetAction(resultRef, coroutineScope, sheetState, viewModel, 4),
                    composer,
                    1073741824,
                    0,
                    0
                )
            }
            // Refresh sheet. It takes a navigation action, onRefresh wrapped with index 2, and a
            // close action over the sheet state.
            22 -> {
                composer.startReplaceableGroup(1840414546)
                ImageDialogs.RefreshSheet(
                    8,
                    composer,
                    viewModel,
                    ViewModelNavAction(viewModel, navigator, 1),
                    IndexedCallback(2, viewModel, onRefresh),
                    SheetAction(coroutineScope, sheetState, viewModel, 16)
                )
            }
            // Rate-us sheet. Its texts come from fixed string resources rather than the bundle, so
            // it ignores type.bundle.
            23 -> {
                composer.startReplaceableGroup(1840415402)
                ImageDialogs.RateUsSheet(
                    navigator,
                    viewModel,
                    R.string.rate_us_text,
                    R.string.rate_us_subtext,
                    R.string.rate_us_button_first_text,
                    R.string.rate_us_button_second_text,
                    SheetAction(coroutineScope, sheetState, viewModel, 17),
                    composer,
                    72
                )
            }
            // Actions sheet. CompositeAction gathers onDone, onCloseAll, onDismiss and
            // onProfileChange with the lifecycle owner into one action.
            24 -> {
                composer.startReplaceableGroup(1840415966)
                ImageDialogs.ActionsSheet(
                    navigator,
                    viewModel,
                    CompositeAction(viewModel, onDone, onCloseAll, onDismiss, lifecycleOwner, onProfileChange),
                    ViewModelNavAction(viewModel, navigator, 2),
                    SheetAction(coroutineScope, sheetState, viewModel, 18),
                    o_2(navigator, 1),
                    composer,
                    72
                )
            }
            // Ordinal 0 draws nothing, but it still opens a group so the shared close below has a
            // match.
            0 -> {
                composer.startReplaceableGroup(1840421173)
            }
            // App update sheet. It uses bundle strings when present and otherwise falls back to
            // localized resources from the composition's context.
            25 -> {
                composer.startReplaceableGroup(1840421255)
                val localContext = composer.consume(LocalContext) as Context
                // The Context comes from LocalContext, not the constructor field, so the strings
                // resolve against the composition's current configuration.
                val title = type.bundle.getString("TITLE_STRING")
                    ?: localContext.getString(R.string.app_update_notice_title)
                val subtitle = type.bundle.getString("SUBTITLE_STRING")
                    ?: localContext.getString(R.string.app_update_notice_subtitle)
                // Without UPDATE_URL, a fixed store listing address for the app package is used.
                val updateUrl = type.bundle.getString("UPDATE_URL")
                    ?: "https://play.google.com/store/apps/details?id=com.evroria"
                ImageDialogs.AppUpdateSheet(title, subtitle, updateUrl, composer, 0)
            }
            // Server-down sheet. Its title and subtitle fall back to string resources when
            // TITLE_STRING or SUBTITLE_STRING is absent.
            26 -> {
                composer.startReplaceableGroup(1840422102)
                val localContext = composer.consume(LocalContext) as Context
                val title = type.bundle.getString("TITLE_STRING")
                    ?: localContext.getString(R.string.server_down_title)
                val subtitle = type.bundle.getString("SUBTITLE_STRING")
                    ?: localContext.getString(R.string.server_down_sub_title)
                ImageDialogs.ServerDownSheet(title, subtitle, composer, 0)
            }
            else -> {
                // Any ordinal not listed draws nothing and opens an empty group to keep the
                // nesting balanced.
                composer.startReplaceableGroup(1840422600)
            }
        }
        // Closes whichever branch group was opened. The remaining calls then unwind the Box in
        // reverse: content group, node, layout group, Box group.
        composer.endReplaceableGroup()
        // Closes the Box content, node and layout groups
        composer.endReplaceableGroup()
        // The node must be ended after its content group closes and before the layout group that
        // opened it, or composition fails with unbalanced groups.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
