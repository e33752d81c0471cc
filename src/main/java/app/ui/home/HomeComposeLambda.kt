/*
 * Bundles several unrelated two-argument callbacks into one Function2. `kind` picks the body, and
 * `first` and `second` carry the values that body captured, cast back to the needed type on every
 * call. Pointer, measure, sheet and swipe callbacks run directly in invoke. Composable bodies go
 * through render, which first skips the whole group when the composer reports nothing changed.
 * Kind 13 handles applying the filters: it logs an analytics event, rebuilds the view model's app
 * data and filtered home data from the chosen categories and gender, and then closes the filter
 * sheet. Pairing a kind with the wrong captured values fails with a ClassCastException at the
 * first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.home

import alignment.AlignmentDefaults
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import com.bumptech.glide.c_2.SkippableItem
import com.bumptech.glide.c_2.buttonColors
import androidx.compose.ui.semantics.popup
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.AnchoredDraggableState as SwipeableV2State
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.a.o as materializerOf
import androidx.compose.ui.layout.a.o as modifierMaterializerOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import animation.AnimatedContentScope
import androidx.compose.runtime.DisposableEffectResult
import callbacks.PackClickLambda
import com.bumptech.glide.c_2.Button
import androidx.compose.runtime.internal.composableLambda
import com.google.android.gms.internal.ads.kj_2 as AnalyticsHolder
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.proto.AppData
import app.ui.home.LoweredCalls.UploadPhotosPanel
import app.util3.addAllIfAbsent
import app.ui.home.LoweredCalls.RenderVectorGroup as convertWrappedValue
import app.ui.check.ComposeChecks.compositeKeyHash as currentCompositeKeyHash
import app.ui.check.ComposeChecks.invalidApplier
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.geometry.Size
import functions.ComposableFunction4
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import graphics.ColorDefaults
import app.support.SharedHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.actions.DispatchingLambda
import androidx.compose.foundation.layout.imePadding
import layout.WindowInsets
import v0.q_2.c as rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsPadding
import measure.MeasureResult
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
import measure.SubcomposeMeasureScope
import modifier.Modifier
import androidx.compose.ui.unit.dp
import navigation.NavBackStackEntry
import androidx.compose.ui.node.ComposeUiNode
import packs.ButtonContentLambda
import pb.RpcRecordPayment
import pointer.PointerInputChange
import app.ui.popup.PopupContentComposable
import androidx.compose.ui.window.PopupLayout as PopupState
import tf.a.C as stringResource
import runtime.Applier
import androidx.compose.runtime.Composable
import app.filter.model.Composer
import runtime.ComposerImpl
import com.bumptech.glide.c_2.DisposableEffect
import runtime.SkippableUpdater
import runtime.State
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import app.theme.AppColors
import unit.Constraints
import updater.ComposeNode
import upload.ActionLambda
import app.upload.UploadPhotosFragment
import velocity.VelocityTracker

// Several unrelated two-argument lambdas share this class; `kind` selects the body.
class HomeComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on kind. Every branch returns Unit except kind 2, which returns the MeasureResult
     * from the wrapped measure lambda. Kinds 1, 4 and 6 to 12 forward to render with the composer
     * and the changed flags. So does any unlisted kind, including negative values and values from
     * 14 upward.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 is a drag handler. The change is added to the velocity tracker in first
                // and then consumed, so later pointer handlers see it as used.
                val holder = p1 as PointerInputChange
                val event = p2 as Offset
                (first as VelocityTracker).addPointerInputChange(holder)
                holder.consume()
                (second as Ref.LongRef).element = event.packedValue
                Unit
            }
            1 -> {
                // Kind 1 renders a lazy-layout item; render shows how its index is reconciled
                // against its key.
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            2 -> {
                // Kind 2 is a subcompose measure block. The raw scope is wrapped with the item
                // content factory from first, so the measure lambda in second can compose items
                // through it. The constraints are rebuilt from their packed value before the call.
                val receiver = p1 as SubcomposeMeasureScope
                val itemData = (p2 as Constraints).value
                val scopeWrapper = LazyLayoutMeasureScopeImpl(first as LazyLayoutItemContentFactory, receiver)
                val factory = second as Function2<Any?, Any?, Any?>
                factory.invoke(scopeWrapper, Constraints(itemData)) as MeasureResult
            }
            3 -> {
                // Kind 3 reacts to a new sheet target. It launches a coroutine in the scope from
                // first that drives the SheetState in second toward the given value with the given
                // velocity. It returns without waiting for that coroutine.
                val distance = p1 as SheetValue
                val velocity = (p2 as Number).toFloat()
                (first as CoroutineScope).launch(
                    block = { (second as SheetState).animateTo(distance, velocity) }
                )
                Unit
            }
            4 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            5 -> {
                // Kind 5 records a swipe step. The same offset goes into the swipeable state and
                // into the FloatRef in second, so both always hold the latest value. The velocity
                // goes into lastVelocityState.
                val progress = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val springSpec = first as SwipeableV2State<*>
                springSpec.offset = progress
                (second as Ref.FloatRef).element = progress
                springSpec.lastVelocity = velocity
                Unit
            }
            6 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            7 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            8 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            9 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            10 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            11 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            12 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            13 -> {
                // Kind 13: p1 is the list of chosen category names, and p2 decides whether
                // template packages are also narrowed by gender.
                val list = p1 as List<*>
                val flag = p2 as Boolean
                val viewModel = first as MainViewModel
                // Gender codes map to labels that are used only in the analytics event: 1 male, 2
                // female, 3 other, and any other value an empty label.
                val genderValue = (viewModel.maxProgressValue.value as Number).toInt()
                val genderName = when (genderValue) {
                    1 -> (second as Context).resources.getString(R.string.common_male_text)
                    2 -> (second as Context).resources.getString(R.string.common_female_text)
                    3 -> (second as Context).resources.getString(R.string.common_other_text)
                    else -> ""
                }
                val selectedCount = list.size
                val instance = ApplicationInstance
                // With no logged-in user the chain yields null, and toString turns it into the
                // text "null", so the event always carries a userID entry.
                val userId = instance.loggedInUser?.userId.toString()
                val subStatus = instance.subscriptionStatus
                val freeTrial = instance.freeTrialIncluded
                // The metadata starts from the screen name and user id. It then gets the
                // subscription state, the raw category list, the gender label, the category count
                // and the free-trial flag before the apply click is tracked.
                val metadata = SharedHelpers.newJsonPair("Screen", "Filters_1", "userID", userId)
                metadata.put("Subscription Status", subStatus)
                metadata.put("categoryName", list)
                metadata.put("genderName", genderName)
                metadata.put("No_of_categorySelected", selectedCount)
                metadata.put("Free Trial", freeTrial)
                AnalyticsHolder.mixpanel.track("Filters_1_Apply_Click", metadata)
                // Tools title and tag are read once up front, and both branches copy them
                // unchanged into the new response.
                val toolsTitle = viewModel.homeScreenData.value?.toolsTitle
                val toolsTag = viewModel.homeScreenData.value?.toolsTag
                var responseData: RpcRecordPayment.GetHomeScreenDataResponse
                val appData = viewModel.appDataLiveData
                val genderSelector = viewModel.maxProgressValue
                val categoryFilter = viewModel.homeCategoryFilter
                // Empty selection: no category filtering happens. Stored app data is replaced by a
                // value holding the current gender and the category set's items. If no app data
                // was stored, it stays null.
                if (list.isEmpty()) {
                    (categoryFilter.get() as MutableList<String>).addAllIfAbsent(list as List<String>)
                    val baseAppData = appData.value
                    val mergedAppData = baseAppData?.let { base ->
                        base.newBuilderForType()
                            .setAppgender(genderSelector.value)
                            .addAllAppFilterTags(categoryFilter.get()!!)
                            .build()
                    }
                    appData.value = mergedAppData
                    val latestResponse = viewModel.homeScreenData.value
                    // With flag set, every category is kept but its packages are narrowed by
                    // gender. With flag clear, the current home data is reused as is.
                    val finalResponse = if (flag) {
                        val banners = viewModel.homeScreenData.value?.bannersList
                        val tools = viewModel.homeScreenData.value?.toolsList
                        val allCategories = viewModel.homeScreenData.value?.categorywiseTemplatePackagesList
                        RpcRecordPayment.GetHomeScreenDataResponse.newBuilder()
                            .addAllTools(tools)
                            .setToolsTitle(toolsTitle)
                            .setToolsTag(toolsTag)
                            .addAllBanners(banners)
                            .addAllCategorywiseTemplatePackages(
                                allCategories?.map { pkg ->
                                    val builder = RpcRecordPayment.CategoryWiseTemplatePackages.newBuilder()
                                    // A package survives when its gender number equals the
                                    // selected code, or when the selected code is 3, which keeps
                                    // all packages. For example, selected code 2 keeps only
                                    // packages whose gender number is 2. The category name is set
                                    // only when at least one package passes, so a category with
                                    // none becomes an entry with no packages and no name.
                                    pkg.templatePackagesList.forEach { tp ->
                                        if (tp.pkgGender.number == genderSelector.value || genderSelector.value == 3) {
                                            builder.addTemplatePackages(tp)
                                                .setCategoryName(pkg.categoryName)
                                        }
                                    }
                                    builder.build()
                                }.orEmpty()
                            )
                            .build()
                    } else {
                        latestResponse
                    }
                    // Requires homeScreenData to be non-null when flag is clear; a null value
                    // there throws NullPointerException.
                    responseData = finalResponse!!
                } else {
                    // Non-empty selection: the chosen names are merged into the category set
                    // through addAllIfAbsent. The app data is rebuilt from the default instance,
                    // not from the stored value.
                    (categoryFilter.get() as MutableList<String>).addAllIfAbsent(list as List<String>)
                    val emptyAppData = AppData.getDefaultInstance()
                        .newBuilderForType()
                        ?.setAppgender(genderSelector.value)
                        ?.addAllAppFilterTags(categoryFilter.get()!!)
                        ?.build()
                    appData.value = emptyAppData
                    // Only categories whose name is in the category set after the merge are kept.
                    // For example, with set {A, C}, categories A, B and C yield A and C. Each kept
                    // category is then gender-filtered as above when flag is set, or passed
                    // through unchanged otherwise.
                    val allCategories = viewModel.homeScreenData.value?.categorywiseTemplatePackagesList
                    val banners = viewModel.homeScreenData.value?.bannersList
                    val tools = viewModel.homeScreenData.value?.toolsList
                    val result = RpcRecordPayment.GetHomeScreenDataResponse.newBuilder()
                        .addAllTools(tools)
                        .setToolsTitle(toolsTitle)
                        .setToolsTag(toolsTag)
                        .addAllBanners(banners)
                        .addAllCategorywiseTemplatePackages(
                            allCategories
                                ?.filter { pkg -> categoryFilter.get()!!.contains(pkg.categoryName) }
                                ?.map { pkg ->
                                    if (flag) {
                                        val builder = RpcRecordPayment.CategoryWiseTemplatePackages.newBuilder()
                                        pkg.templatePackagesList.forEach { tp ->
                                            if (tp.pkgGender.number == genderSelector.value || genderSelector.value == 3) {
                                                builder.addTemplatePackages(tp)
                                                    .setCategoryName(pkg.categoryName)
                                            }
                                        }
                                        builder.build()
                                    } else {
                                        pkg
                                    }
                                }.orEmpty()
                        )
                        .build()
                    responseData = result
                }
                // The filtered data is published before the visibility flag is cleared, so
                // anything reacting to the sheet closing already finds the new data.
                viewModel.setFilteredHomeData(responseData)
                viewModel.filterSheetVisible.value = false
                Unit
            }
            else -> {
                // Unlisted kinds end up in render's else branch, which draws the purchase-button
                // box.
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Emits the composable body for the current kind into composer; changed carries the caller's
     * change bits.
     */
    fun render(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: jump over this group
        if ((changed and 11) == 2) {
            // Masking with 11 keeps bits 0, 1 and 3, and a result of exactly 2 is the only case
            // allowed to skip. For example, changed 2 gives 2 and may skip, while changed 3 gives
            // 3 and always recomposes.
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            1 -> {
                // Kind 1 trusts the cached lastKnownIndex only while it is in range and still maps
                // to the cached key. For example, index 5 with 4 items, or a key shifted by an
                // insert, triggers a lookup by key. A found index is cached again; -1 means the
                // item is gone and is not cached.
                val holder = first as LazyLayoutItemContentFactory
                val factories = holder.itemProvider.invoke() as LazyLayoutItemProvider
                val state = second as CachedItemContent
                var index = state.index
                val bounds = factories.itemCount
                val id = state.key
                if (index >= bounds || factories.getKey(index) != id) {
                    index = factories.getIndex(id)
                    if (index != -1) {
                        state.index = index
                    }
                }
                val updated = index != -1
                val impl = composer as ComposerImpl
                // The reusable group is keyed by whether the item still exists, so a missing item
                // deactivates the group instead of composing at index -1.
                impl.startReusableGroup(207, updated)
                val prevUpdated = impl.changed(updated)
                if (updated) {
                    SkippableItem(factories, holder.saveableStateHolder, index, state.key, composer, 0)
                } else {
                    impl.deactivateToEndGroup(prevUpdated)
                }
                impl.endReusableGroup()
                // The disposable effect is keyed by the item key, so it restarts only when the key
                // changes and not when the item merely moves to another index.
                DisposableEffect(id, { object : DisposableEffectResult { override fun dispose() { state._content = null } } }, composer)
            }
            4 -> {
                // Kind 4 builds a box for sheet content. Sheet semantics are applied first, then
                // window-inset padding from first, then a composed modifier. The body lambda is
                // read from the State in second during composition, so replacing it recomposes the
                // box.
                val insetModifier = Modifier.semantics(false) { popup() }.windowInsetsPadding(
                    first as WindowInsets
                )
                val mod1 = insetModifier.imePadding()
                val key = second as State<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(AlignmentDefaults.TopStart, false, composer)
                impl.startReplaceableGroup(-1323940314)
                val density = impl.consume(LocalDensity)
                val direction = impl.consume(LocalLayoutDirection)
                val config = impl.consume(LocalViewConfiguration)
                val constructor = ComposeUiNode.Constructor
                val skippableUpdate = materializerOf(mod1)
                // The node can only go into a UI-node applier; any other applier is reported
                // through invalidApplier before node work starts.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A new node is created only while inserting; on recomposition the existing node
                // is reused. Reusing is switched off while the base properties are set and
                // switched back on afterwards.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                impl.disableReusing()
                ComposeNode.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeNode.set(composer, density, ComposeUiNode.SetDensity)
                ComposeNode.set(composer, direction, ComposeUiNode.SetLayoutDirection)
                ComposeNode.set(composer, config, ComposeUiNode.SetViewConfiguration)
                impl.enableReusing()
                // The modifier is materialized only after measure policy, density, direction and
                // view configuration are on the node, and the body runs after that.
                skippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                val body = key.value as Function2<Any?, Any?, Any?>
                body.invoke(composer, 0)
                SharedHelpers.endFourGroups(impl, false, true, false, false)
            }
            6 -> {
                // Kind 6 splits the viewport size into width and height and passes both to the
                // four-argument composable from first.
                val content = first as ComposableFunction4<Any?, Any?, Any?, Any?, Any?>
                val size = second as Size
                content.invoke(size.width, size.height, composer, 0)
            }
            7 -> {
                // Kind 7 hands the item and map straight to convertWrappedValue with fixed flags.
                convertWrappedValue(
                    first as VectorGroup,
                    second as Map<*, *>,
                    composer, 64, 0
                )
            }
            8 -> {
                // Kind 8 composes content only while the node state's active flag is true;
                // otherwise the group is deactivated. The group key follows the flag, so the
                // active and inactive states never share a group.
                val active = (first as NodeState).activeState.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val impl = composer as ComposerImpl
                impl.startReusableGroup(207, active)
                val activeChanged = impl.changed(active)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
            }
            9 -> {
                // Kind 9 hosts popup content. The popup draws fully transparent until its position
                // can be calculated, so it never appears at an unresolved place. The
                // global-position callback feeds layout results into the popup state.
                val popupState = first as PopupState
                val mod1 = Modifier.semantics(false) { popup() }.onGloballyPositioned {
                    popupState.popupContentSize = it.size
                    popupState.updatePosition()
                }
                val mod2 = mod1.alpha(
                    if (popupState.canCalculatePosition) 1.0f else 0.0f
                )
                val content = composableLambda(composer, 606497925, true, PopupContentComposable(second as State<@Composable () -> Unit>, 2))
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1406149896)
                // The popup's SimpleStack measure policy, a compiler-named singleton source can't name
                val measurePolicy = Class.forName("androidx.compose.ui.window.AndroidPopup_androidKt\$SimpleStack\$1").getField("INSTANCE").get(null) as androidx.compose.ui.layout.MeasurePolicy
                impl.startReplaceableGroup(-1323940314)
                // The composite key hash is written into the node only on insert or when it
                // differs from the remembered value, so unchanged recompositions skip the write.
                val compositeKeyHash = currentCompositeKeyHash(composer)
                val localMap = impl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(mod2)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeNode.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeNode.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    SharedHelpers.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                content.invoke(composer, 6)
                impl.endReplaceableGroup()
                SharedHelpers.endThreeGroups(impl, true, false, false)
            }
            10 -> {
                // Kind 10 renders a dialog destination's content for the back-stack entry in
                // second.
                val holder = first as DialogNavigator.Destination
                (holder.content as Function3<Any?, Any?, Any?, Any?>).invoke(second as NavBackStackEntry, composer, 8)
            }
            11 -> {
                // Kind 11 renders the entry's own destination inside the animated content scope
                // from second. That destination must be a ComposeNavigator destination, or the
                // cast fails.
                val entry = first as NavBackStackEntry
                val destination = entry.destination as ComposeNavigator.Destination
                (destination.content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(second as AnimatedContentScope, entry, composer, 72)
            }
            12 -> {
                // Kind 12 pads the upload panel by 30 at the bottom and then by 3 on every side,
                // so the bottom inset totals 33 and the others 3. Close goes through an action on
                // the fragment, and import through a dispatcher that also holds the hosting
                // ComposeView.
                val mod1 = Modifier.padding(bottom = 30.0f.dp).padding(3.0f.dp)
                val screenData = first as UploadPhotosFragment
                val onClose = ActionLambda(screenData, 4)
                val onImport = DispatchingLambda(23, screenData, second as ComposeView)
                UploadPhotosPanel(mod1, onClose, onImport, screenData.tryNowFlowViewModel, composer, 4102)
            }
            else -> {
                // Unlisted kinds draw a full-width box on the app background holding a purchase
                // button.
                val boxModifier = Modifier.fillMaxWidth(1.0f).background(Color(AppColors.background.toULong()))
                val model = first as MainViewModel
                val onPurchase = second as Function1<Any?, Any?>
                val impl = composer as ComposerImpl
                val measurePolicy = SharedHelpers.measurePolicyInGroups(
                    impl, 733328855, AlignmentDefaults.TopStart, false, impl, -1323940314
                )
                val compositeKeyHash = currentCompositeKeyHash(impl)
                val localMap = impl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(boxModifier)
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeNode.set(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeNode.set(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    SharedHelpers.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                // Both labels are resolved during composition and handed by reference to the click
                // handler, together with the view model from first and the purchase callback from
                // second.
                val freePackText = Ref.ObjectRef<String>()
                freePackText.element = stringResource(R.string.common_get_free_pack_text, impl)
                val packText = Ref.ObjectRef<String>()
                packText.element = stringResource(R.string.common_get_pack_text, impl)
                val onClick = PackClickLambda(model, freePackText, packText, onPurchase, 10)
                // The padding is added after fillMaxWidth, 24 left and right and 10 top and
                // bottom. For example, in a 360-wide parent the button's own area is 312 wide.
                val buttonModifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight()
                val horizontal = 24f
                val paddedHorizontal = buttonModifier.padding(start = horizontal.dp, end = horizontal.dp)
                val vertical = 10f
                val paddedVertical = paddedHorizontal.padding(top = vertical.dp, bottom = vertical.dp)
                val shape = RoundedCornerShape(6)
                Button(
                    onClick, paddedVertical, false, shape,
                    buttonColors(ColorDefaults.buttonContainer, impl, 14),
                    null, null, null, null,
                    composableLambda(impl, -578514359, true, ButtonContentLambda(0, model)),
                    impl, 805306416, 484
                )
                SharedHelpers.endFourGroups(impl, false, true, false, false)
            }
        }
    }
}
