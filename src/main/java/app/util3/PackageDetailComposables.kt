/*
 * Builds the package-detail screen as composable functions that drive a ComposerImpl directly,
 * plus a few color, resource and array-lookup helpers. Each composable opens a restart group with
 * a fixed key and emits its layouts through one repeated create-or-reuse node sequence. It keeps
 * remembered values in composer slots through nextSlot and updateValue, and ends by registering a
 * lambda that calls the same function again with the same arguments. Data comes from
 * MainViewModel: selectedPackage feeds the hero image, caption, top bar and grid, while
 * profileItems, selectedProfile and freePackMode drive the add-user sheet's selection. Group
 * starts and ends must stay paired in the same order on every pass, because the composer matches
 * groups and slots by position.
 */
package app.util3

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.ads.DimensionResources
/*
 * A Compose image library's (not served) Glide image-state mapping, merged in by the shrinker:
 * its result and state classes (app.image.*, app.ads.PainterSource) stand nowhere in the tree and nothing
 * calls toPainterSource, so it stands in block comments, word for word.
import app.ads.PainterSource
 */
import app.ads.Preconditions
import app.ui.screens.ComposableSectionLambda
import app.analytics.GradientBorderDrawer
import app.analytics.GradientCacheDrawer
import app.analytics.ScreenClickAction
import app.analytics.SnapshotCollector
import app.binding.BindingAdapter
import app.color.ColorMath
import app.compat.ContextLock
import app.compat.color.ColorLookup
import app.banner.ComposableDispatchLambda
import app.errors.UnexpectedTypeException
import app.filter.model.ComposeLocals
import app.filter.model.Composer
import app.filter.model.ComposerImpl
import app.filter.model.Effects
import app.filter.model.MutableValue
import app.filter.model.ValueHolder
import app.flow.FlowFactory
/*
import app.image.result.EmptyResult
import app.image.result.ErrorResult
import app.image.result.ImageResult
import app.image.result.LoadingResult
import app.image.result.SuccessResult
import app.image.state.EmptyState
import app.image.state.ErrorState
import app.image.state.LoadingState
import app.image.state.SuccessState
 */
import app.items.ProfileItem
import app.pelvevo.PackScreenContent
import app.pelvevo.ViewModelContentLambda
import app.subscription2.PlanSelectClickLambda
import app.support.SharedHelpers
import app.theme.AppColors
import app.ui.arrangement.Arrangements
import app.ui.arrangement.BoxLayout
import app.ui.arrangement.ColumnLayout
import app.ui.back.BackHandling
import app.ui.check.ComposeChecks
import app.ui.color.ColorValues
import app.ui.constants.UiConstants
import app.ui.content.PackScreenBody
import app.ui.focus.FocusHandle
import app.ui.font.FontFamilies
import app.ui.grid.FixedColumns
import app.ui.gridcontent.ImageGridContent
import app.ui.image.RemoteImage
import app.ui.modifier.EmptyModifier
import app.ui.node.NodeUpdaters
import app.ui.scroll.ScrollDerivedValue
import app.ui.scroll.ScrollPosition
import app.ui.shape.Shapes
import app.ui.style.TextAppearance
import app.ui.text.FontWeightSpec
import app.ui.text.RowSetup
import app.uiutil.OffsetUtils
import com.google.android.gms.internal.ads.qk_2
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.s
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.PresentationScreensKt
import com.evroria.ui.presentation.ScreenActionHandler
import com.evroria.ui.presentation.ScreenActionRunnable
import pb.RpcRecordPayment
import app.filter.model.*
import app.support.*
import app.ui.scroll.position
import app.items.status
import observable.current
import observable.latest
import observable.update
import kotlin.jvm.internal.k0
import androidx.compose.foundation.layout.a
import com.evroria.legacy.common.INSTANCE
import com.evroria.legacy.common.getAppUrls
import com.evroria.legacy.common.getUserProfile
import app.analytics.INSTANCE

/**
 * Holds no state of its own. All behavior lives in the static companion functions, which take
 * their inputs from parameters, MainViewModel and ApplicationInstance.
 */
abstract class PackageDetailComposables: org.parceler.j0_2 {

    companion object {

        /**
         * Composes the about section as one column: a fixed title, then the caller's description
         * (or a default subtitle when s is null), then a "more from the pack" heading. i carries
         * the caller's changed flags. The composer is cast to ComposerImpl, so passing any other
         * Composer makes the cast throw.
         */
        @JvmStatic
        fun showPackageAbout(i: Int, composer: Composer, s: String?) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1655180472)
            var dirty = i
            // When the bits under mask 0xe are all zero, the caller has not said whether s
            // changed. The composer then compares s with its stored value and ORs in 4 for changed
            // or 2 for unchanged. Example: i = 0 with an unchanged s gives dirty = 2.
            if (i and 0xe == 0) {
                dirty = dirty or if (impl.changed(s)) 4 else 2
            }
            // Skipping needs dirty and 0xb to equal exactly 2. Traced: dirty 2 masks to 2, so the
            // body is skipped when canSkip allows; dirty 4 masks to 0, so the body runs. With i =
            // 1, dirty becomes 3 or 5, which mask to 3 or 1, so a set bit 0 always forces the body
            // to run.
            if (dirty and 0xb == 2 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                val invocationKey = ComposeLocals.invocationKey
                val base = EmptyModifier.INSTANCE
                val horizontalPadding = 24f
                val smallPadding = 8f
                // a.v receives 24, 12, 24 and 8 in that order. a.q then combines the result with a
                // ScrollPosition made from the position of a.o(impl), so the column's modifier
                // depends on that position.
                val columnModifier = androidx.compose.foundation.a.q(
                    androidx.compose.foundation.layout.a.v(base, horizontalPadding, 12f, horizontalPadding, smallPadding),
                    ScrollPosition(androidx.compose.foundation.a.o(impl).position())
                )
                // Two groups open here, one before the measure policy and one before the key hash.
                // endGroups at the end of this branch closes them, so an early return placed
                // between the two would leave groups open.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(
                    Arrangements.top,
                    UiConstants.startAlignment,
                    impl
                )
                impl.startReplaceableGroup(-1323940314)
                val keyHash = ComposeChecks.compositeKeyHash(impl)
                val localMap = impl.currentLocalMap()
                val nodeFactory = NodeUpdaters.nodeFactory
                val columnContent = androidx.compose.ui.layout.a.o(columnModifier)
                // This node sequence recurs for every layout in this file. The applier must be a
                // ValueStack, otherwise invalidApplier runs and a NullPointerException stops
                // composition. On the inserting pass a node is created from nodeFactory; on later
                // passes the existing node is reused. Measure policy and locals are then applied.
                if (impl.applier !is ValueStack) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                OffsetUtils.set(impl, columnPolicy, NodeUpdaters.setMeasurePolicy)
                OffsetUtils.set(impl, localMap, NodeUpdaters.setLocals)
                val setKeyHash = NodeUpdaters.setKeyHash
                // The composite key hash is written only when inserting or when the stored slot
                // differs from the current hash, so an unchanged node does not get the setter
                // again.
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Runs the content derived from the column modifier and opens the group under
                // which the three texts below are emitted.
                SharedHelpers.invokeContent(0, columnContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
                // The title uses ColorValues.textColor, a 14 sp size, a 21 sp line height and the
                // krub_regular family.
                val title = FlowFactory.stringResource(R.string.package_details_about_package_title, impl)
                val textColor = ColorValues.textColor
                val titleSize = OffsetUtils.sp(14)
                val titleLineHeight = OffsetUtils.sp(21)
                val titleFont = FontFamilies.family(FontFamilies.font(R.font.krub_regular))
                // The title and subtitle each build their own copy of this modifier chain (8 as
                // the second value to a.w, 13 as its last argument), so editing one copy leaves
                // the other unchanged.
                val titleModifier = androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a.w(
                            base,
                            0.0f,
                            smallPadding,
                            0.0f,
                            0.0f,
                            13
                        )
                    ),
                    false,
                    3
                )
                androidx.compose.material3.t2_2.b(
                    title,
                    titleModifier,
                    textColor,
                    titleSize,
                    null,
                    null,
                    titleFont,
                    0L,
                    null,
                    null,
                    titleLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    impl,
                    3504,
                    6,
                    129968
                )
                // A replaceable group wraps the fallback because stringResource runs only when s
                // is null. The group keeps slot positions the same whether or not that call
                // happens. Example: s = null shows the package_details_about_package_subtitle
                // resource, while s = "Ten portraits" is shown as given. An empty string is also
                // shown as given, not replaced.
                impl.startReplaceableGroup(-838027359)
                val secondText = if (s == null) FlowFactory.stringResource(R.string.package_details_about_package_subtitle, impl) else s
                impl.end(false)
                val subtitleModifier = androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a.w(
                            base,
                            0.0f,
                            smallPadding,
                            0.0f,
                            0.0f,
                            13
                        )
                    ),
                    false,
                    3
                )
                val subtitleSize = OffsetUtils.sp(13)
                val subtitleFont = FontFamilies.family(FontFamilies.font(R.font.krub_regular))
                val subtitleWeight = FontWeightSpec(400)
                val subtitleColor = androidx.compose.ui.graphics.a.d(3003121663L)
                // The subtitle's styling travels as one TextAppearance: color from graphics.a.d,
                // 13 sp, weight 400 and krub_regular. The call below passes 0L for its color and
                // size and gives this style as its seventeenth argument.
                val subtitleStyle = TextAppearance(
                    subtitleColor,
                    subtitleSize,
                    subtitleWeight,
                    subtitleFont,
                    0L,
                    null,
                    null,
                    0L,
                    16777176
                )
                androidx.compose.material3.t2_2.b(
                    secondText,
                    subtitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    subtitleStyle,
                    impl,
                    48,
                    0,
                    65532
                )
                // The heading differs from the title mainly in its modifier: a.w gets 24 and 8 in
                // the second and fourth positions and 5 as its last argument, and no line height
                // is passed.
                val moreFromThePack = FlowFactory.stringResource(R.string.package_details_more_from_the_pack, impl)
                val moreSize = OffsetUtils.sp(14)
                val moreFont = FontFamilies.family(FontFamilies.font(R.font.krub_regular))
                androidx.compose.material3.t2_2.b(
                    moreFromThePack,
                    androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.a.w(
                                base,
                                0.0f,
                                horizontalPadding,
                                0.0f,
                                smallPadding,
                                5
                            )
                        ),
                        false,
                        3
                    ),
                    textColor,
                    moreSize,
                    null,
                    null,
                    moreFont,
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
                    impl,
                    3504,
                    0,
                    130992
                )
                // Closes the groups and nodes opened for the column in one call. It sits inside
                // the else because only that branch opened them.
                SharedHelpers.endGroups(impl, false, true, false, false)
            }
            // A null scope leaves nothing to register. Otherwise the scope's block becomes a
            // ComposableDispatchLambda that calls showPackageAbout again with the same s and with
            // i or 1.
            val scope = impl.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.block = ComposableDispatchLambda(s, i, 1)
        }

        /**
         * Composes the profile picker sheet, in order: a top bar wired to onClose, a title, a row
         * pairing an add-new tile with v81.s, and a confirm button. An extra button is added when
         * freePackMode is true. No dirty check is made, so the body runs on every call. During
         * composition it refreshes profileItems and may rewrite selectedProfile.
         */
        @JvmStatic
        fun showAddUserSheet(
            addUser: Function0<Unit>,
            goToSubscriptions: Function0<Unit>,
            addUserWithOrder: Function0<Unit>,
            viewModel: MainViewModel,
            onClose: Function0<Unit>,
            focusRequester: FocusHandle,
            onClick: Function0<Unit>,
            composer: Composer,
            i: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-848459440)
            val invocationKey = ComposeLocals.invocationKey
            val base = EmptyModifier.INSTANCE
            val sheetModifier = androidx.compose.foundation.a.g(
                androidx.compose.foundation.layout.a.u(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 0.0f, 0.0f, 3),
                AppColors.background
            )
            impl.startReplaceableGroup(-483455358)
            val top = Arrangements.top
            val startAlignment = UiConstants.startAlignment
            val sheetPolicy = ColumnLayout.measurePolicy(top, startAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = ComposeChecks.compositeKeyHash(impl)
            val localMap = impl.currentLocalMap()
            val nodeFactory = NodeUpdaters.nodeFactory
            val sheetContent = androidx.compose.ui.layout.a.o(sheetModifier)
            // The applier check is evaluated once here and reused for each nested layout below.
            // Each later failure path still calls invalidApplier and throws before touching a
            // node.
            val validApplier = impl.applier is ValueStack
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            OffsetUtils.set(impl, sheetPolicy, NodeUpdaters.setMeasurePolicy)
            OffsetUtils.set(impl, localMap, NodeUpdaters.setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (impl.inserting || impl.nextSlot() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            SharedHelpers.invokeContentWithGroups(0, sheetContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585, 1157296644)
            // The close callback is rebuilt only when onClose changed or the slot is still empty.
            // Otherwise the stored object is reused, so SheetTopBar keeps the same callback across
            // passes while onClose stays the same.
            val closeChanged = impl.changed(onClose)
            val rememberedValue = impl.nextSlot()
            val onCloseCallback = if (closeChanged || rememberedValue === UiConstants.empty) {
                qk_2.h(onClose, 17, impl)
            } else {
                rememberedValue
            }
            impl.end(false)
            SheetTopBar.show(onCloseCallback as Function0<Unit>, null, impl, 0, 2)
            val chooseProfileText = FlowFactory.stringResource(R.string.choose_profile_text, impl)
            val titleColor = ColorValues.textColor
            val titleSize = OffsetUtils.sp(22)
            val titleFont = FontFamilies.family(FontFamilies.font(R.font.khmer_mn_regular))
            val edgePadding = 12f
            androidx.compose.material3.t2_2.b(
                chooseProfileText,
                androidx.compose.foundation.layout.a.w(base, edgePadding, edgePadding, edgePadding, 0.0f, 8),
                titleColor,
                titleSize,
                null,
                null,
                titleFont,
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
                impl,
                3456,
                0,
                130992
            )
            // profileItems is overwritten on each composition with the current user profile's
            // profiles, or with a new empty list when the profile or its list is null. The
            // selection logic below reads this refreshed list; with no profile, its size is 0.
            val profileListCall = viewModel.profileItems
            val profileList = ApplicationInstance.INSTANCE.getUserProfile()?.profiles ?: ArrayList<ProfileItem>()
            profileListCall.update(profileList)

            // freePackMode must hold a non-null Boolean, because a null value makes this cast
            // throw. value2 is the selection read before any of the updates below.
            val value = viewModel.freePackMode.current() as Boolean
            val selectedProfileItem = viewModel.selectedProfile
            val value2 = selectedProfileItem.current()
            val call2 = viewModel.profileItems
            // Free packs need a profile with status "processed"; otherwise the second profile is preselected.
            val canConfirm = run selection@{
                // Worked cases with a profile already selected. In normal mode it is kept and
                // canConfirm is true. In free mode, a selected profile with status "processed" is
                // also kept with true. Any other status clears the selection and picks the first
                // "processed" profile in the list, or returns false with selectedProfile left
                // null.
                if (value2 != null) {
                    if (value) {
                        val value3 = selectedProfileItem.current()!! as ProfileItem
                        if (value3.status != "processed") {
                            selectedProfileItem.update(null)
                            for (profile in call2.current() as List<ProfileItem>) {
                                if (profile.status == "processed") {
                                    selectedProfileItem.update(profile)
                                    return@selection true
                                }
                            }
                            return@selection false
                        }
                    }
                } else {
                    // With nothing selected, a list of two or fewer profiles returns false and
                    // selects nothing. Example: three profiles A, B, C, none selected, normal
                    // mode: B is selected and canConfirm is true. In free mode the first
                    // "processed" profile is chosen instead, giving false if there is none. Writes
                    // made here are read back as value2 on the next pass.
                    if ((call2.current() as List<ProfileItem>).size <= 2) {
                        return@selection false
                    }
                    val list = call2.current() as List<ProfileItem>
                    if (value) {
                        for (item in list) {
                            if (item.status == "processed") {
                                selectedProfileItem.update(item)
                                return@selection true
                            }
                        }
                        return@selection false
                    }
                    selectedProfileItem.update(list[1])
                }
                true
            }
            val topAlignment = UiConstants.topAlignment
            val spaceBetween = Arrangements.spaceBetween
            val rowModifier = androidx.compose.foundation.layout.a.w(
                base,
                edgePadding,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            // rowPolicy receives two group keys besides the arrangement and alignment, and the
            // row's nodes then follow the same create-or-reuse steps as the sheet column.
            val rowPolicy = RowSetup.rowPolicy(impl, 693286680, spaceBetween, topAlignment, impl, -1323940314)
            val rowKeyHash = ComposeChecks.compositeKeyHash(impl)
            val rowLocalMap = impl.currentLocalMap()
            val factory = NodeUpdaters.nodeFactory
            val rowContent = androidx.compose.ui.layout.a.o(rowModifier)
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            OffsetUtils.set(impl, rowPolicy, setMeasurePolicy)
            val setLocals = NodeUpdaters.setLocals
            OffsetUtils.set(impl, rowLocalMap, setLocals)
            val setNodeKeyHash = NodeUpdaters.setKeyHash
            if (impl.inserting || impl.nextSlot() != rowKeyHash) {
                SharedHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setNodeKeyHash)
            }
            SharedHelpers.invokeContent(0, rowContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
            // The add-new tile is its own column, arranged with Arrangements.center and the shared
            // startAlignment. It reuses the row's factory and setter references instead of reading
            // NodeUpdaters again.
            val addNewModifier = androidx.compose.foundation.layout.a.w(base, 0.0f, 18f, 0.0f, 0.0f, 13)
            val center = Arrangements.center
            impl.startReplaceableGroup(-483455358)
            val addNewPolicy = ColumnLayout.measurePolicy(center, startAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val addNewKeyHash = ComposeChecks.compositeKeyHash(impl)
            val addNewLocalMap = impl.currentLocalMap()
            val addNewContent = androidx.compose.ui.layout.a.o(addNewModifier)
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            SharedHelpers.applyNodeSetters(impl, "composer", impl, addNewPolicy, setMeasurePolicy, impl, addNewLocalMap, setLocals)
            if (impl.inserting || impl.nextSlot() != addNewKeyHash) {
                SharedHelpers.updateKeyHash(addNewKeyHash, impl, addNewKeyHash, setNodeKeyHash)
            }
            SharedHelpers.invokeContent(0, addNewContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
            val addNewPainter = BindingAdapter.painter(R.drawable.add_new_ic, impl)
            val imageScale = UiConstants.imageScale
            val iconSize = 60f
            // The image modifier starts from the 60-unit iconSize, is combined with Shapes.circle,
            // and goes to a.m together with a ScreenActionHandler holding viewModel and
            // addUserWithOrder. iconSize also feeds the label's modifier and the bottom spacing,
            // so changing it moves all three.
            androidx.compose.foundation.a.c(
                addNewPainter,
                "Image",
                androidx.compose.foundation.a.m(
                    androidx.compose.ui.draw.a.c(
                        androidx.compose.foundation.layout.a.u(
                            androidx.compose.foundation.layout.d_2.i(base, iconSize),
                            0.0f,
                            0.0f,
                            3
                        ),
                        Shapes.circle
                    ),
                    false,
                    ScreenActionHandler(29, viewModel, addUserWithOrder),
                    7
                ),
                null,
                imageScale,
                0.0f,
                null,
                impl,
                24632,
                104
            )
            val labelColor = ColorValues.textColor
            val spacing = 8f
            val labelModifier = androidx.compose.foundation.layout.a.w(
                base,
                0.0f,
                spacing,
                0.0f,
                0.0f,
                13
            )
            val centerHorizontally = UiConstants.centerHorizontally
            // The label is a literal string rather than a resource. Its modifier aligns it with
            // UiConstants.centerHorizontally and passes iconSize and 30 as bounds to d_2.m and
            // d_2.h.
            androidx.compose.material3.t2_2.b(
                "Add New",
                androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.d_2.m(labelModifier.then(HorizontalAlignElement(centerHorizontally)), 0.0f, iconSize, 1),
                    0.0f,
                    30f,
                    1
                ),
                labelColor,
                OffsetUtils.sp(12),
                null,
                null,
                FontFamilies.family(FontFamilies.font(R.font.krub_regular)),
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                impl,
                3462,
                3120,
                120752
            )
            SharedHelpers.endGroups(impl, false, true, false, false)
            androidx.compose.foundation.layout.a.d(
                androidx.compose.foundation.layout.d_2.k(base, spacing),
                impl,
                6
            )
            // The caller's changed flags are moved into the slots of v81.s's arguments, three bits
            // per parameter. Bits 16-18 (focusRequester) go to 7-9, bits 1-3 (addUser) to 10-12,
            // and bits 7-9 (addUserWithOrder) to 13-15; 0x46 fills the first two slots. Example: i
            // = 0 gives 70.
            v81.s(
                true,
                viewModel,
                focusRequester,
                addUser,
                addUserWithOrder,
                impl,
                ((i shr 9) and 0x380) or 0x46 or ((i shl 9) and 0x1c00) or ((i shl 6) and 0xe000)
            )
            SharedHelpers.endGroups(impl, false, true, false, false)
            androidx.compose.foundation.layout.a.d(
                androidx.compose.foundation.layout.d_2.f(base, 24f),
                impl,
                6
            )
            // Both pack texts are resolved during composition and stored in the k0 field of fresh
            // h0_2 instances. PlanSelectClickLambda receives them, so its click code gets the
            // resolved strings without needing a composer.
            val freePackText = kotlin.jvm.internal.h0_2()
            freePackText.k0 = FlowFactory.stringResource(R.string.common_get_free_pack_text, impl)
            val packText = kotlin.jvm.internal.h0_2()
            packText.k0 = FlowFactory.stringResource(R.string.common_get_pack_text, impl)
            val buttonsModifier = androidx.compose.foundation.layout.a.w(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                edgePadding,
                0.0f,
                edgePadding,
                0.0f,
                10
            )
            // The buttons sit in a box whose only child is a column. invokeContentWithGroups opens
            // the box content group and the column's group key together, so the column's measure
            // policy is computed inside them.
            impl.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(
                UiConstants.topStart,
                false,
                impl
            )
            impl.startReplaceableGroup(-1323940314)
            val boxKeyHash = ComposeChecks.compositeKeyHash(impl)
            val boxLocalMap = impl.currentLocalMap()
            val boxContent = androidx.compose.ui.layout.a.o(buttonsModifier)
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            SharedHelpers.applyNodeSetters(impl, "composer", impl, boxPolicy, setMeasurePolicy, impl, boxLocalMap, setLocals)
            if (impl.inserting || impl.nextSlot() != boxKeyHash) {
                SharedHelpers.updateKeyHash(boxKeyHash, impl, boxKeyHash, setNodeKeyHash)
            }
            SharedHelpers.invokeContentWithGroups(0, boxContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585, -483455358)
            val buttonsPolicy = ColumnLayout.measurePolicy(
                Arrangements.top,
                startAlignment,
                impl
            )
            impl.startReplaceableGroup(-1323940314)
            val buttonsKeyHash = ComposeChecks.compositeKeyHash(impl)
            val buttonsLocalMap = impl.currentLocalMap()
            val buttonsContent = androidx.compose.ui.layout.a.o(base)
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            SharedHelpers.applyNodeSetters(impl, "composer", impl, buttonsPolicy, setMeasurePolicy, impl, buttonsLocalMap, setLocals)
            if (impl.inserting || impl.nextSlot() != buttonsKeyHash) {
                SharedHelpers.updateKeyHash(buttonsKeyHash, impl, buttonsKeyHash, setNodeKeyHash)
            }
            // The column content is invoked directly with flag 0, and its replaceable group is
            // opened on the next line before the buttons are emitted.
            buttonsContent.invoke(SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            val confirmText = R.string.common_confirm_text
            // canConfirm and the freePackMode value go to primaryButton together with the confirm
            // text. The click lambda captures viewModel, that same flag, both h0_2 texts and
            // onClick.
            PresentationScreensKt.primaryButton(confirmText, canConfirm, value, PlanSelectClickLambda(viewModel, value, freePackText, packText, onClick), null, null, impl, 0, 48)
            // The free-pack button sits in its own replaceable group, so the slots after it line
            // up whether value is true or false.
            impl.startReplaceableGroup(1775722319)
            if (value) {
                androidx.compose.foundation.layout.a.d(
                    androidx.compose.foundation.layout.d_2.f(base, 16f),
                    impl,
                    6
                )
                val freeTextId = R.string.common_go_add_free_text
                // The secondary button's action is a ScreenActionRunnable holding viewModel,
                // onClose and goToSubscriptions with kind 3.
                PresentationScreensKt.secondaryButton(
                    freeTextId,
                    ScreenActionRunnable(viewModel, onClose, goToSubscriptions, 3),
                    base,
                    true,
                    impl,
                    3456,
                    0
                )
            }
            // These two calls, followed by the bare end calls below, unwind the buttons column and
            // its box. Their count has to match the starts made for them, or later groups are read
            // at the wrong positions.
            SharedHelpers.endGroups(impl, false, false, true, false)
            SharedHelpers.endGroups(impl, false, false, true, false)
            impl.end(false)
            androidx.compose.foundation.layout.a.d(
                androidx.compose.foundation.layout.d_2.f(base, iconSize),
                impl,
                6
            )
            // The remaining ends close the outer structures the sheet opened. The single true
            // argument differs from the rest and must keep its place in this sequence.
            impl.end(false)
            impl.end(true)
            impl.end(false)
            impl.end(false)
            val closingKey = ComposeLocals.invocationKey
            val scope = impl.endRestartGroup()
            if (scope == null) {
                return
            }
            // The restart lambda receives all seven callbacks and objects plus i, and calls
            // showAddUserSheet again with i or 1.
            scope.block = ViewModelContentLambda(addUser, goToSubscriptions, addUserWithOrder, viewModel, onClose, focusRequester, onClick, i, 2)
        }

        /**
         * Composes a full-width, 50-unit-high box holding the first template's thumbnail, painted
         * with a loading brush until the image callback changes a remembered flag. Only
         * packageDetailItem is tracked in dirty; viewModel and onBackPress are only handed on to
         * the restart lambda.
         */
        @JvmStatic
        fun showHeroImage(
            packageDetailItem: RpcRecordPayment.TemplatePackage,
            viewModel: MainViewModel,
            onBackPress: Function0<Unit>,
            composer: Composer,
            i: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1489203239)
            var dirty = i
            // Same flag check as in showPackageAbout, applied to packageDetailItem. An unchanged
            // item with i = 0 gives dirty 2 and allows a skip.
            if (i and 0xe == 0) {
                dirty = dirty or if (impl.changed(packageDetailItem)) 4 else 2
            }
            if (dirty and 0xb == 2 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                val invocationKey = ComposeLocals.invocationKey
                val base = EmptyModifier.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val heroHeight = 50f
                val boxModifier = androidx.compose.foundation.a.q(
                    androidx.compose.foundation.layout.d_2.f(fullWidth, heroHeight),
                    ScrollPosition(androidx.compose.foundation.a.o(impl).position())
                )
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayout.measurePolicy(
                    UiConstants.topStart,
                    false,
                    impl
                )
                impl.startReplaceableGroup(-1323940314)
                val keyHash = ComposeChecks.compositeKeyHash(impl)
                val localMap = impl.currentLocalMap()
                val nodeFactory = NodeUpdaters.nodeFactory
                val boxContent = androidx.compose.ui.layout.a.o(boxModifier)
                if (impl.applier !is ValueStack) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                OffsetUtils.set(impl, boxPolicy, NodeUpdaters.setMeasurePolicy)
                OffsetUtils.set(impl, localMap, NodeUpdaters.setLocals)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                boxContent.invoke(
                    SharedHelpers.skippableUpdater(
                        impl,
                        "composer",
                        impl
                    ),
                    impl,
                    0
                )
                impl.startReplaceableGroup(2058660585)
                // The loading flag is remembered once with the initial value true. Later passes
                // get the same MutableState back from the slot, so the flag survives
                // recomposition.
                impl.startReplaceableGroup(-492369756)
                var rememberedValue = impl.nextSlot()
                val empty = UiConstants.empty
                if (rememberedValue === empty) {
                    rememberedValue = FlowFactory.mutableStateOf(true)
                    impl.updateValue(rememberedValue)
                }
                impl.end(false)
                val value = rememberedValue as androidx.compose.runtime.MutableState<*>
                // Only the first template's thumbnail is used. An empty templates list makes the
                // [0] lookup throw, and an element that is not an RpcRecordPayment.Template makes
                // the cast throw.
                val url = (packageDetailItem.getTemplatesList()[0] as RpcRecordPayment.Template).getTemplateThumbnail()
                val builder = StringBuilder()
                val appInstance = ApplicationInstance.INSTANCE
                // Thumbnail URL: asset base, template thumbnail id, ".jpg"
                val builderThumbnail = SharedHelpers.concat(
                    builder,
                    if (appInstance.getAppUrls() != null) {
                        // With app URLs configured, the prefix comes from appUrlPrefix with '/'
                        // passed as its separator. Without them a fixed base is used. Example: a
                        // thumbnail id t42 yields the prefix followed by t42.jpg.
                        SharedHelpers.appUrlPrefix(
                            appInstance,
                            StringBuilder(),
                            '/'
                        )
                    } else {
                        "https://cdn.example/thumbnails/"
                    },
                    url,
                    ".jpg"
                )
                val heroModifier = androidx.compose.ui.draw.a.f(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        heroHeight
                    ),
                    GradientCacheDrawer.INSTANCE
                )
                // The brush follows the flag: loadingBrush(1000) while it is true, idleBrush once
                // it is false. Each branch opens a group with its own key, so switching branches
                // replaces the group instead of reusing the other branch's slots.
                val brush = if (value.value as Boolean) {
                    impl.startReplaceableGroup(1650320141)
                    PresentationScreensKt.loadingBrush(1000.0f, impl)
                } else {
                    impl.startReplaceableGroup(1650320169)
                    PresentationScreensKt.idleBrush(impl)
                }
                impl.end(false)
                val backgroundModifier = androidx.compose.foundation.a.e(
                    heroModifier,
                    brush,
                    null,
                    6
                )
                impl.startReplaceableGroup(1157296644)
                // The setter callback is rebuilt when the state object changes or the slot is
                // empty. It is the path from RemoteImage back to the flag, so the loading brush
                // stays until the callback writes that state.
                val stateChanged = impl.changed(value)
                val rememberedValue2 = impl.nextSlot()
                val stateCallback = if (stateChanged || rememberedValue2 === empty) {
                    SharedHelpers.rememberStateSetter(value, 26, impl)
                } else {
                    rememberedValue2
                }
                impl.end(false)
                RemoteImage.show(
                    builderThumbnail,
                    "HeroImage",
                    backgroundModifier,
                    stateCallback as Function1<Any?, Unit>,
                    UiConstants.imageScale,
                    impl,
                    48,
                    6,
                    15224
                )
                SharedHelpers.endGroups(impl, false, true, false, false)
            }
            val scope = impl.endRestartGroup()
            if (scope == null) {
                return
            }
            // Registers a k0_2 restart with the same three arguments, i and kind 18; showImageList
            // uses the same class with kind 19.
            scope.block = androidx.compose.foundation.lazy.layout.k0_2(packageDetailItem, viewModel, onBackPress, i, 18)
        }

        /**
         * Composes the hero block for the view model's selected package. It is a full-width box
         * sized by the package_details_hero_image_height dimension, holding the thumbnail with the
         * same loading-flag handling as showHeroImage and a caption with the name and image count.
         * No dirty check is made, so the body runs on every call while a package is selected.
         */
        @JvmStatic
        fun handleDeepLinkResult(
            scrollState: ScrollPosition,
            viewModel: MainViewModel,
            onBackPress: Function0<Unit>,
            composer: Composer,
            i: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(802781706)
            val invocationKey = ComposeLocals.invocationKey
            // latest() may return null; the cast targets a nullable type, so null reaches the
            // check below instead of throwing.
            val templatePackage = viewModel.selectedPackage.latest() as RpcRecordPayment.TemplatePackage?
            if (templatePackage == null) {
                // With no selected package nothing is emitted, but the restart group is still
                // closed and the restart lambda is registered, so the function can run again with
                // the same arguments.
                val scope = impl.endRestartGroup()
                if (scope == null) {
                    return
                }
                scope.block = ComposableSectionLambda(scrollState, viewModel, onBackPress, i, 1)
                return
            }
            val base = EmptyModifier.INSTANCE
            // The dimension is read here and again for the hero modifier. Both reads use the same
            // resource, so box and image share one height.
            val boxModifier = androidx.compose.foundation.a.q(
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                    DimensionResources.dimension(R.dimen.package_details_hero_image_height, impl)
                ),
                ScrollPosition(scrollState.position())
            )
            impl.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(
                UiConstants.topStart,
                false,
                impl
            )
            impl.startReplaceableGroup(-1323940314)
            val keyHash = ComposeChecks.compositeKeyHash(impl)
            val localMap = impl.currentLocalMap()
            val nodeFactory = NodeUpdaters.nodeFactory
            val boxContent = androidx.compose.ui.layout.a.o(boxModifier)
            val validApplier = impl.applier is ValueStack
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            OffsetUtils.set(impl, boxPolicy, setMeasurePolicy)
            val setLocals = NodeUpdaters.setLocals
            OffsetUtils.set(impl, localMap, setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (impl.inserting || impl.nextSlot() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            SharedHelpers.invokeContent(0, boxContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
            // boxScope is kept so the caption column can be aligned to UiConstants.bottomStart
            // inside this box.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            impl.startReplaceableGroup(-492369756)
            var rememberedValue = impl.nextSlot()
            val empty = UiConstants.empty
            if (rememberedValue === empty) {
                rememberedValue = FlowFactory.mutableStateOf(true)
                impl.updateValue(rememberedValue)
            }
            impl.end(false)
            val value = rememberedValue as androidx.compose.runtime.MutableState<*>
            val url = (templatePackage.getTemplatesList()[0] as RpcRecordPayment.Template).getTemplateThumbnail()
            val builder = StringBuilder()
            val appInstance = ApplicationInstance.INSTANCE
            val builderImageUrl = if (appInstance.getAppUrls() != null) {
                SharedHelpers.appUrlPrefix(appInstance, StringBuilder(), '/')
            } else {
                "https://cdn.example/thumbnails/"
            }
            val builderThumbnail = SharedHelpers.concat(
                builder,
                builderImageUrl,
                url,
                ".jpg"
            )
            // This variant draws with GradientBorderDrawer and uses its own group keys and setter
            // kind 27, while showHeroImage uses GradientCacheDrawer and 26. Keeping them apart
            // keeps their slots separate.
            val heroModifier = androidx.compose.ui.draw.a.f(
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                    DimensionResources.dimension(R.dimen.package_details_hero_image_height, impl)
                ),
                GradientBorderDrawer.INSTANCE
            )
            val brush = if (value.value as Boolean) {
                impl.startReplaceableGroup(-762561435)
                PresentationScreensKt.loadingBrush(1000.0f, impl)
            } else {
                impl.startReplaceableGroup(-762561407)
                PresentationScreensKt.idleBrush(impl)
            }
            impl.end(false)
            val backgroundModifier = androidx.compose.foundation.a.e(
                heroModifier,
                brush,
                null,
                6
            )
            impl.startReplaceableGroup(1157296644)
            val stateChanged = impl.changed(value)
            val rememberedValue2 = impl.nextSlot()
            val stateCallback = if (stateChanged || rememberedValue2 === empty) {
                SharedHelpers.rememberStateSetter(
                    value,
                    27,
                    impl
                )
            } else {
                rememberedValue2
            }
            impl.end(false)
            RemoteImage.show(
                builderThumbnail,
                "HeroImage",
                backgroundModifier,
                stateCallback as Function1<Any?, Unit>,
                UiConstants.imageScale,
                impl,
                48,
                6,
                15224
            )
            // The caption modifier aligns to the box's bottom start through boxScope.a and then
            // passes 16 to a.s.
            val captionModifier = androidx.compose.foundation.layout.a.s(
                boxScope.a(
                    base,
                    UiConstants.bottomStart
                ),
                16f
            )
            impl.startReplaceableGroup(-483455358)
            val captionPolicy = ColumnLayout.measurePolicy(
                Arrangements.top,
                UiConstants.startAlignment,
                impl
            )
            impl.startReplaceableGroup(-1323940314)
            val captionKeyHash = ComposeChecks.compositeKeyHash(impl)
            val captionLocalMap = impl.currentLocalMap()
            val captionContent = androidx.compose.ui.layout.a.o(captionModifier)
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            SharedHelpers.applyNodeSetters(impl, "composer", impl, captionPolicy, setMeasurePolicy, impl, captionLocalMap, setLocals)
            if (impl.inserting || impl.nextSlot() != captionKeyHash) {
                SharedHelpers.updateKeyHash(captionKeyHash, impl, captionKeyHash, setKeyHash)
            }
            captionContent.invoke(SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            val textColor = ColorValues.textColor
            androidx.compose.material3.t2_2.b(
                templatePackage.getPkgName(),
                null,
                textColor,
                OffsetUtils.sp(16),
                null,
                null,
                FontFamilies.family(FontFamilies.font(R.font.krub_regular)),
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
                impl,
                3456,
                0,
                130994
            )
            // The count is the template list size. Example: 12 templates give "12 Images", and one
            // template gives "1 Images".
            val imagesText = "${templatePackage.getTemplatesList().size} Images"
            androidx.compose.material3.t2_2.b(
                imagesText,
                null,
                textColor,
                OffsetUtils.sp(12),
                null,
                null,
                FontFamilies.family(FontFamilies.font(R.font.krub_regular)),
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
                impl,
                3456,
                0,
                130994
            )
            SharedHelpers.endGroups(impl, false, true, false, false)
            // qk_2.r receives the composer and the same flags as the endGroups call. Its result
            // serves as the restart scope, and a null result returns without registering anything.
            val scope = qk_2.r(impl, false, true, false, false) ?: return
            scope.block = ComposableSectionLambda(scrollState, viewModel, onBackPress, i, 0)
        }

        /**
         * Composes the package screen. It registers back handling first, calls onBackPress when no
         * package is selected, and otherwise builds a full-size box holding the PackScreenBody
         * content and a 30-unit back button at its top start. PackScreenContent calls this
         * function with the arguments in this parameter order.
         */
        @JvmStatic
        fun showPackageTopBar(i: Int, composer: Composer, viewModel: MainViewModel, onBackPress: Function0<Unit>, onClickGetPack: Function1<Any?, Unit>) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-121726077)
            val invocationKey = ComposeLocals.invocationKey
            impl.startReplaceableGroup(1157296644)
            val backChanged = impl.changed(onBackPress)
            val rememberedValue = impl.nextSlot()
            val empty = UiConstants.empty
            // The back callback is remembered and rebuilt only when onBackPress changes or the
            // slot is empty, so BackHandling sees the same object across passes.
            val backCallback = if (backChanged || rememberedValue === empty) {
                qk_2.h(onBackPress, 18, impl)
            } else {
                rememberedValue
            }
            impl.end(false)
            BackHandling.handle(false, backCallback as Function0<Unit>, impl, 0, 1)
            val templatePackage = viewModel.selectedPackage.latest() as RpcRecordPayment.TemplatePackage?
            if (templatePackage == null) {
                // onBackPress is called from composition itself when selectedPackage is null, so
                // it runs again on every pass while the package stays null. Nothing else of the
                // screen is emitted then.
                onBackPress()
                val scope = impl.endRestartGroup()
                if (scope == null) {
                    return
                }
                scope.block = PackScreenContent(onBackPress, onClickGetPack, viewModel, i, 1)
                return
            }
            // This one scroll state feeds both the derived state below and PackScreenBody, so both
            // follow the same scroll.
            val scrollState = androidx.compose.foundation.a.o(impl)
            impl.startReplaceableGroup(-492369756)
            var rememberedValue2 = impl.nextSlot()
            if (rememberedValue2 === empty) {
                // The derived state is created only when the slot is empty and is never rebuilt,
                // so it keeps referring to the scroll state it was created with.
                rememberedValue2 = FlowFactory.derivedStateOf(ScrollDerivedValue(scrollState, 4))
                impl.updateValue(rememberedValue2)
            }
            impl.end(false)
            val scrollDerived = rememberedValue2 as androidx.compose.runtime.State<*>
            val base = EmptyModifier.INSTANCE
            val fillModifier = androidx.compose.foundation.layout.d_2.c(base)
            impl.startReplaceableGroup(733328855)
            val topStart = UiConstants.topStart
            val boxPolicy = BoxLayout.measurePolicy(
                topStart,
                false,
                impl
            )
            impl.startReplaceableGroup(-1323940314)
            val keyHash = ComposeChecks.compositeKeyHash(impl)
            val localMap = impl.currentLocalMap()
            val nodeFactory = NodeUpdaters.nodeFactory
            val boxContent = androidx.compose.ui.layout.a.o(fillModifier)
            val validApplier = impl.applier is ValueStack
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            OffsetUtils.set(impl, boxPolicy, setMeasurePolicy)
            val setLocals = NodeUpdaters.setLocals
            OffsetUtils.set(impl, localMap, setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            if (impl.inserting || impl.nextSlot() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            SharedHelpers.invokeContent(0, boxContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // The screen body is a PackScreenBody holding viewModel, onClickGetPack, the scroll
            // state, onBackPress, i and the package. f_2.y wraps it under a fixed key, and it goes
            // with AppColors.background to b2_2.a.
            androidx.compose.material3.b2_2.a(
                androidx.compose.foundation.layout.d_2.c(base),
                null,
                AppColors.background,
                0L,
                0.0f,
                com.bumptech.glide.f_2.y(impl, 1558051236, PackScreenBody(viewModel, onClickGetPack, scrollState, onBackPress, i, templatePackage)),
                impl,
                12583302,
                122
            )

            // The back button box is aligned to topStart through boxScope. It gets 12 and 36
            // through a.p and 30 through d_2.i, and a.f adds a color and Shapes.rounded(15).
            val backButtonModifier = androidx.compose.foundation.a.f(
                androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a.p(
                        boxScope.a(
                            base,
                            topStart
                        ),
                        12f,
                        36f
                    ),
                    30f
                ),
                androidx.compose.ui.graphics.a.c(1291845632),
                Shapes.rounded(15)
            )
            impl.startReplaceableGroup(733328855)
            val backBoxPolicy = BoxLayout.measurePolicy(
                topStart,
                false,
                impl
            )
            impl.startReplaceableGroup(-1323940314)
            val backKeyHash = ComposeChecks.compositeKeyHash(impl)
            val backLocalMap = impl.currentLocalMap()
            val backContent = androidx.compose.ui.layout.a.o(backButtonModifier)
            if (!validApplier) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            SharedHelpers.applyNodeSetters(impl, "composer", impl, backBoxPolicy, setMeasurePolicy, impl, backLocalMap, setLocals)
            if (impl.inserting || impl.nextSlot() != backKeyHash) {
                SharedHelpers.updateKeyHash(backKeyHash, impl, backKeyHash, setKeyHash)
            }
            SharedHelpers.invokeContent(0, backContent, SharedHelpers.skippableUpdater(impl, "composer", impl), impl, 2058660585)
            // The back icon is 24 units and aligned to centerStart inside the button box. The
            // ScreenClickAction it passes to a.m holds viewModel and onBackPress.
            androidx.compose.foundation.a.c(
                BindingAdapter.painter(R.drawable.ic_arrow_left, impl),
                "BackIcon",
                androidx.compose.foundation.a.m(
                    boxScope.a(
                        androidx.compose.foundation.layout.a.s(
                            androidx.compose.foundation.layout.d_2.i(
                                androidx.compose.foundation.layout.d_2.o(base),
                                24f
                            ),
                            1f
                        ),
                        UiConstants.centerStart
                    ),
                    true,
                    ScreenClickAction(0, viewModel, onBackPress),
                    6
                ),
                null,
                null,
                0.0f,
                null,
                impl,
                56,
                120
            )
            SharedHelpers.endGroups(impl, false, true, false, false)
            val scope = qk_2.r(impl, false, true, false, false) ?: return
            scope.block = PackScreenContent(onBackPress, onClickGetPack, viewModel, i, 2)
        }

        /**
         * Composes a two-column grid of the package's images. It also starts an effect, keyed on
         * the grid state, with a SnapshotCollector built from that state and the package.
         */
        @JvmStatic
        fun showImageList(packageDetailItem: RpcRecordPayment.TemplatePackage, viewModel: MainViewModel, onImageItemClick: Function1<Any?, Unit>, composer: Composer, i: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1762457584)
            val invocationKey = ComposeLocals.invocationKey
            val gridState = com.bumptech.glide.e_2.k(impl)
            impl.startReplaceableGroup(511388516)
            // Kotlin's or on Booleans does not short-circuit, so both changed calls run on every
            // pass and the composer sees the same sequence of calls each time.
            val inputsChanged = impl.changed(gridState) or impl.changed(packageDetailItem)
            var rememberedValue = impl.nextSlot()
            if (inputsChanged || rememberedValue === UiConstants.empty) {
                rememberedValue = SnapshotCollector(gridState, packageDetailItem, null)
                impl.updateValue(rememberedValue)
            }
            impl.end(false)
            // The remembered collector is passed as the effect body with gridState as its key. A
            // new package rebuilds the collector above, but the key passed here is gridState
            // alone.
            Effects.launched(gridState, rememberedValue as Function2<Any?, Any?, Unit>, impl)
            val gridModifier = androidx.compose.foundation.layout.a.w(
                EmptyModifier.INSTANCE,
                0.0f,
                0.0f,
                0.0f,
                60f,
                7
            )
            val columns = FixedColumns(2)
            val arrangement = Arrangements.start
            val gap = 10f
            val spacing = Arrangements.spacedBy(gap)
            // Arrangements.spacedBy(10) is passed twice, once built inline and once as spacing.
            // The modifier from a.w carries 60 as its fourth value, and ImageGridContent receives
            // the package, viewModel and click callback.
            OffsetUtils.verticalGrid(1769520, 408, null, Arrangements.spacedBy(gap), spacing, null, columns, gridState, impl, gridModifier, ImageGridContent(packageDetailItem, viewModel, onImageItemClick, 24), false, false)
            val scope = impl.endRestartGroup() ?: return
            scope.block = androidx.compose.foundation.lazy.layout.k0_2(packageDetailItem, viewModel, onImageItemClick, i, 19)
        }

        /**
         * Resolves theme attribute i to a color. A resource reference is looked up through
         * ColorLookup, and otherwise the raw data holds the color value. If the attribute does not
         * resolve, the fallback i1 is returned unchanged.
         */
        @JvmStatic
        fun resolveAttributeColor(context: Context, i: Int, i1: Int): Int {
            val typedValue = ThemeAttributes.resolve(
                context,
                i
            )
            if (typedValue != null) {
                val resourceId = typedValue.resourceId
                // A nonzero resourceId means the attribute points at a color resource. Zero means
                // typedValue.data is returned as the color itself.
                return if (resourceId != 0) {
                    val lock = ContextLock.lock
                    ColorLookup.getColor(
                        context,
                        resourceId
                    )
                } else {
                    typedValue.data
                }
            }
            return i1
        }

        /**
         * Same resolution as resolveAttributeColor, but with no fallback: whatever resolveOrThrow
         * does for a missing attribute reaches the caller. The view's class name is passed along
         * with the context.
         */
        @JvmStatic
        fun resolveViewColor(view: View, i: Int): Int {
            val context = view.getContext()
            val typedValue = ThemeAttributes.resolveOrThrow(
                i,
                view.getContext(),
                view.javaClass.canonicalName
            )
            val resourceId = typedValue.resourceId
            return if (resourceId != 0) {
                val lock = ContextLock.lock
                ColorLookup.getColor(context, resourceId)
            } else {
                typedValue.data
            }
        }

        // Converts the sRGB color to XYZ and treats a luminance (Y) above 50% as light.
        @JvmStatic
        fun isLightColor(i: Int): Boolean {
            // Only an exact 0 returns false at once. Alpha is never read, so a translucent white
            // is judged like an opaque one. Opaque black still goes through the math and yields Y
            // = 0, which is false.
            if (i != 0) {
                val buffer = ColorMath.xyzBuffer
                // The three-element array is taken from ColorMath.xyzBuffer, and created and
                // stored there on first use, so repeated calls reuse one array.
                var xyz = buffer.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    buffer.set(xyz)
                }
                val red = Color.red(i)
                val green = Color.green(i)
                val blue = Color.blue(i)
                // Can fail only when the buffer already held an array of another length, since
                // arrays made here always have length 3.
                require(xyz.size == 3) { "outXyz must have a length of 3." }
                val redNormal = red / 255.0
                // Each channel is linearized: values under 0.04045 are divided by 12.92, others go
                // through the 2.4 power curve. Example: 128/255 = 0.502 becomes about 0.216.
                val redLinear = if (redNormal < 0.04045) redNormal / 12.92 else Math.pow((redNormal + 0.055) / 1.055, 2.4)
                val greenNormal = green / 255.0
                val greenLinear = if (greenNormal < 0.04045) greenNormal / 12.92 else Math.pow((greenNormal + 0.055) / 1.055, 2.4)
                val blueNormal = blue / 255.0
                val blueLinear = if (blueNormal < 0.04045) blueNormal / 12.92 else Math.pow((blueNormal + 0.055) / 1.055, 2.4)
                xyz[0] = ((blueLinear * 0.1805) + ((greenLinear * 0.3576) + (redLinear * 0.4124))) * 100.0
                xyz[1] = ((blueLinear * 0.0722) + ((greenLinear * 0.7152) + (redLinear * 0.2126))) * 100.0
                xyz[2] = ((blueLinear * 0.9505) + ((greenLinear * 0.1192) + (redLinear * 0.0193))) * 100.0
                // Only Y decides. White gives linear 1.0 per channel, so Y = 100 and 1.0 > 0.5 is
                // true. Mid gray 128 gives Y of about 21.6, so 0.216 is false; a color needs over
                // half of full luminance to count as light.
                if (xyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun withAlpha(f: Float, i: Int, i1: Int): Int {
            // Scales i1's alpha by f, rounds it, and composites the result over i. Example: alpha
            // 255 with f = 0.25 gives 63.75, rounded to 64; alpha 200 with f = 0.5 gives 100.
            return ColorMath.compositeColors(ColorMath.setAlphaComponent(i1, Math.round(f * Color.alpha(i1))), i)
        }

        /* (the image library's state mapping; see the note at the imports)
        @JvmStatic
        fun toPainterSource(result: ImageResult): PainterSource {
            if (result is LoadingResult) {
                return LoadingState.INSTANCE
            }
            if (result is EmptyResult) {
                // EmptyState is a new object on each call, whereas loading always returns the
                // shared LoadingState.INSTANCE.
                return EmptyState()
            }
            if (result is SuccessResult) {
                val drawable = result.drawable
                return SuccessState(if (drawable is Drawable) drawable else null)
            }
            if (result !is ErrorResult) {
                throw UnexpectedTypeException()
            }
            val drawable2 = result.drawable
            return ErrorState(if (drawable2 is Drawable) drawable2 else null)
        }
         */

        @JvmStatic
        fun getGoogleAppId(context: Context, str: String?): String? {
            // Looks up a string resource named google_app_id in package str, or in
            // ResourceNames.defaultPackage(context) when str is null or empty.
            Preconditions.checkNotNull(context)
            val resources = context.getResources()
            val identifier = resources.getIdentifier(
                "google_app_id", "string",
                if (TextUtils.isEmpty(str)) ResourceNames.defaultPackage(
                    context
                ) else str
            )
            // getIdentifier returns 0 when no such resource exists; that case returns null without
            // trying to read it.
            if (identifier == 0) {
                return null
            }
            // A NotFoundException while reading the string also becomes null, so callers see one
            // null result for both kinds of failure.
            try {
                return resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
                return null
            }
        }

        @JvmStatic
        fun lookupValue(str: String?, array: Array<out String?>, array2: Array<out String?>): String? {
            // Treats array and array2 as parallel key and value lists, looking only at indices
            // below the shorter length. Example: str "b", keys [a, b], values [1, 2, 3] gives "2";
            // a key that appears only past the shorter length is never matched.
            val min = Math.min(array.size, array2.size)
            for (i in 0 until min) {
                val str2 = array[i]
                // A null str matches a null key, a non-null str matches an equal key, and the
                // first match wins when keys repeat. No match returns null, which a null value at
                // the matching index also returns.
                if ((str == null && str2 == null) || (str != null && str == str2)) {
                    return array2[i]
                }
            }
            return null
        }
    }
}

// The restart lambdas this file's lowered functions hand their scope (ScopeUpdateScope.block), under the
// names and arguments the first commit gives them; each composes its function again with the same
// arguments and the caller's changed flags (updateChangedFlags(i or 1)).

// ComposableDispatchLambda(s, i, 1): showPackageAbout's
fun ComposableDispatchLambda(s: String?, i: Int, kind: Int): (androidx.compose.runtime.Composer, Int) -> Unit =
    { composer, _ -> PackageDetailComposables.showPackageAbout(com.bumptech.glide.e_2.n(i or 1), composer, s) }

// PackScreenContent(onBackPress, onClickGetPack, viewModel, i, 1 or 2): showPackageTopBar's
fun PackScreenContent(
    onBackPress: () -> Unit,
    onClickGetPack: (Any?) -> Unit,
    viewModel: MainViewModel,
    i: Int,
    kind: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    PackageDetailComposables.showPackageTopBar(com.bumptech.glide.e_2.n(i or 1), composer, viewModel, onBackPress, onClickGetPack)
}

// ViewModelContentLambda(addUser, goToSubscriptions, addUserWithOrder, viewModel, onClose, focusRequester, onClick, i, 2):
// showAddUserSheet's
fun ViewModelContentLambda(
    addUser: () -> Unit,
    goToSubscriptions: () -> Unit,
    addUserWithOrder: () -> Unit,
    viewModel: MainViewModel,
    onClose: () -> Unit,
    focusRequester: FocusHandle,
    onClick: () -> Unit,
    i: Int,
    kind: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    PackageDetailComposables.showAddUserSheet(
        addUser, goToSubscriptions, addUserWithOrder, viewModel, onClose, focusRequester, onClick, composer,
        com.bumptech.glide.e_2.n(i or 1)
    )
}

