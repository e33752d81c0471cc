package app.util3

import android.view.View
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.data.local.LocalDataSource
import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.uiutil.OffsetUtils
import com.evroria.legacy.common.ApplicationInstance
import androidx.compose.ui.Modifier
import com.evroria.ui.presentation.PresentationScreenCalls
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.launch

// app.util3.a6_2.j(title, subtitle, updateUrl, composer, changed) is the forced-update sheet, ImageDialogs.AppUpdateSheet
object a6_2 {
    fun j(title: String, subtitle: String, updateUrl: String, composer: Composer, changed: Int) =
        ImageDialogs.AppUpdateSheet(title, subtitle, updateUrl, composer, changed)
}

// animateHide(view, animate) is view.animateHide(animate)
fun animateHide(view: View, animate: Boolean) = view.animateHide(animate)

// animateShow(view, animate) is view.animateShow(animate)
fun animateShow(view: View, animate: Boolean) = view.animateShow(animate)

// app.util3.k1_2.e(options) is ML Kit's FaceDetection.getClient
object k1_2 {
    fun e(options: com.google.mlkit.vision.face.FaceDetectorOptions) = com.google.mlkit.vision.face.FaceDetection.getClient(options)
}

// app.util3.MainScreens.HomeScreen is MainScreens.kt's HomeScreen
object MainScreens {
    @Composable
    fun HomeScreen(
        viewModel: MainViewModel,
        localDataSource: LocalDataSource,
        openTryNowFlow: (Int?) -> Unit,
        openNewOnboardingFlow: () -> Unit,
        requestAllEdits: (Int?) -> Unit,
        placeUserEditOrder: (Int?) -> Unit,
        processEditOrder: () -> Unit,
        openGalbeRioFlow: () -> Unit,
        launchExtraPackBillingFlow: () -> Unit,
        requestProfileData: () -> Unit,
        requestGetPack: () -> Unit,
        getUserSubscription: () -> Unit,
        uploadImageFromGallery: () -> Unit,
        hasGalleryPermission: () -> Unit,
        requestGalleryPermission: () -> Unit,
        placePackageOrder: () -> Unit,
        placeAdPackageOrder: () -> Unit,
        notifyFreePackBottomsheetAction: () -> Unit,
        requestAllOrders: () -> Unit,
        navController: NavController,
        listenPlanPurchase: () -> Unit,
        playAd: () -> Unit,
        saveToGallery: () -> Unit,
        shareEditedBitmap: () -> Unit,
        downloadHd: () -> Unit,
        callRefreshData: () -> Unit,
    ) = app.util3.HomeScreen(
        viewModel, localDataSource, openTryNowFlow, openNewOnboardingFlow, requestAllEdits, placeUserEditOrder,
        processEditOrder, openGalbeRioFlow, launchExtraPackBillingFlow, requestProfileData, requestGetPack,
        getUserSubscription, uploadImageFromGallery, hasGalleryPermission, requestGalleryPermission,
        placePackageOrder, placeAdPackageOrder, notifyFreePackBottomsheetAction, requestAllOrders, navController,
        listenPlanPurchase, playAd, saveToGallery, shareEditedBitmap, downloadHd, callRefreshData,
    )
}

// PlanSelectClickLambda(viewModel, isTrialIncluded, label, buttonText, onClick) with its two labels in
// untyped captured refs (they hold Strings)
@Suppress("UNCHECKED_CAST")
fun PlanSelectClickLambda(
    viewModel: MainViewModel,
    isTrialIncluded: Boolean,
    label: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    buttonText: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    onClick: () -> Unit,
) = app.subscription2.PlanSelectClickLambda(
    viewModel, isTrialIncluded,
    label as kotlin.jvm.internal.Ref.ObjectRef<String>, buttonText as kotlin.jvm.internal.Ref.ObjectRef<String>, onClick,
)

// app.util3.ComposeHelpers: steps of the lowered layout code (inline Box/Column node set-up, group ends, remembered interaction source) and the template thumbnail URL
object ComposeHelpers {
    // The base of the template bucket followed by c (app.support.appendAppUrl)
    fun appendBaseUrl(instance: ApplicationInstance, builder: StringBuilder, c: Char): String =
        app.support.SharedHelpers.appendAppUrl(instance, builder, c)

    // Sets the measure policy and the composition locals on the node just made
    fun applyPolicyAndLocals(composer: Composer, name: String, policyComposer: Composer, policy: Any?, policySetter: Function2<*, *, *>,
                             localsComposer: Composer, locals: Any?, localsSetter: Function2<*, *, *>) {
        OffsetUtils.set(policyComposer, policy, policySetter)
        OffsetUtils.set(localsComposer, locals, localsSetter)
    }

    // Closes four levels in order: endNode for a node (true), else endReplaceableGroup
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
        if (third) composer.endNode() else composer.endReplaceableGroup()
        if (fourth) composer.endNode() else composer.endReplaceableGroup()
    }

    // builder + base + id + suffix
    fun joinUrl(builder: StringBuilder, base: String, id: Any?, suffix: String): String =
        builder.append(base).append(id).append(suffix).toString()

    // remember { MutableInteractionSource() }'s insert step: makes the source and stores it in the slot
    fun rememberInteraction(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    // Opens an inline Box: its group (boxKey), its measure policy, then the layout group (layoutKey)
    fun startBox(composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean,
                 policyComposer: Composer, layoutKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(boxKey)
        val policy = v0.q_2.c(alignment, propagateMinConstraints, policyComposer)
        composer.startReplaceableGroup(layoutKey)
        return policy
    }

    // Stores the composite key hash and applies it to the node
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}

// SheetTopBar.show(onClose, modifier, composer, changed, defaults) is the sheet's close bar, PresentationScreens'
// CloseButton (a set default bit 1 leaves the modifier empty)
object SheetTopBar {
    fun show(onClose: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        PresentationScreenCalls.closeButton(onClose, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, composer, changed)
    }
}

// HorizontalAlignElement(alignment) is foundation-layout's (internal) element of ColumnScope's Modifier.align(alignment)
fun HorizontalAlignElement(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier =
    shims.ColumnScopes.align(Modifier, alignment)

// ResourceNames.defaultPackage(context) is the package whose resources hold google_app_id: the app's own
object ResourceNames {
    fun defaultPackage(context: android.content.Context): String = context.packageName
}

// ThemeAttributes is material's MaterialAttributes: resolve(context, attr), resolveOrThrow(attr, context, name)
object ThemeAttributes {
    fun resolve(context: android.content.Context, attr: Int): android.util.TypedValue? =
        com.google.android.material.resources.MaterialAttributes.resolve(context, attr)

    fun resolveOrThrow(attr: Int, context: android.content.Context, name: String?): android.util.TypedValue =
        com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attr, name ?: "")
}

// MainViewModel.selectedGender is MainViewModel.selectedGenderState (an extension: NewOnboardingViewModel declares
// its own selectedGender)
val com.evroria.legacy.app.viewmodel.MainViewModel.selectedGender
    get() = selectedGenderState

// app.util3.FaceDetectorProvider.getClient(options) is ML Kit's FaceDetection.getClient
object FaceDetectorProvider {
    fun getClient(options: com.google.mlkit.vision.face.FaceDetectorOptions) = com.google.mlkit.vision.face.FaceDetection.getClient(options)
}

// app.util3.TaskUtils.await(task) waits for the task as kotlinx-coroutines' Task.await
object TaskUtils {
    suspend fun <T> await(task: com.google.android.gms.tasks.Task<T>): T = task.await()
}

typealias Checks = androidx.core.util.Preconditions

// app.util3.z0_2.h(result) is the standard library's throwOnFailure: a failed result's exception is rethrown
object z0_2 {
    fun h(result: Any?) {
        // a failed result stands in the slot as kotlin.Result's internal Failure, whose exception field is public
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}

// MainViewModel.enableButtons is its videoActionsEnabled state (the order video's share and download buttons)
val com.evroria.legacy.app.viewmodel.MainViewModel.enableButtons: androidx.compose.runtime.MutableState<Boolean>
    get() = videoActionsEnabled

// app.util3.SectionHeader(title, viewModel, onViewAllClick) is SectionHeaderWithViewAll (the trending header)
@Composable
fun SectionHeader(title: String, viewModel: MainViewModel, onViewAllClick: () -> Unit) =
    SectionHeaderWithViewAll(title, viewModel, onViewAllClick)

// app.util3.TaggedSectionHeader is the AI tools header: SectionHeaderWithViewAll with the row's tag after its title
@Composable
fun TaggedSectionHeader(header: String, tag: String, viewModel: MainViewModel, onViewAllClick: () -> Unit) =
    SectionHeaderWithViewAll(if (tag.isEmpty()) header else "$header $tag", viewModel, onViewAllClick)

// navigateSafely(navController, route) is navController.navigateSafely(route)
fun navigateSafely(navController: NavController, route: String) = navController.navigateSafely(route)

// observeWithLifecycle(liveData, owner, observer) is liveData.observeWithLifecycle(owner, observer)
fun <T> observeWithLifecycle(liveData: androidx.lifecycle.LiveData<T>, owner: androidx.lifecycle.LifecycleOwner,
                             observer: androidx.lifecycle.Observer<in T>) = liveData.observeWithLifecycle(owner, observer)

// ImageDialogs.shareImage(context, viewModel, url): the image at url, loaded as a bitmap, goes to the share
// chooser (ShareImageCoroutine); the loader the caller showed turns off once the load ends
fun ImageDialogs.shareImage(context: android.content.Context, viewModel: MainViewModel, url: String) {
    com.bumptech.glide.Glide.with(context).asBitmap().load(url)
        .into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
            override fun onResourceReady(
                resource: android.graphics.Bitmap,
                transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?
            ) {
                viewModel.showLoader.set(false)
                kotlinx.coroutines.MainScope().launch { com.evroria.ui.presentation.ShareImageCoroutine(context, resource).share() }
            }

            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                viewModel.showLoader.set(false)
            }

            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
        })
}

// ComposeStyleKey.gradientBrush(colors, startX, endX) is Compose's horizontal gradient brush from startX to endX
object ComposeStyleKey {
    fun gradientBrush(colors: List<androidx.compose.ui.graphics.Color>, startX: Float, endX: Float): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.horizontalGradient(colors, startX, endX)
}

// GenerateImagesButton(modifier, onInfoClick, viewModel, showAnimation, onClick), as the pack screens' content
// lambda names it: the generate-images button, a tapped template handed to onInfoClick and onClick opening the plans
@Composable
fun GenerateImagesButton(modifier: Modifier, onInfoClick: (Any?) -> Unit, viewModel: MainViewModel, showAnimation: Boolean, onClick: () -> Unit) =
    GenerateImagesButton(modifier, { template: app.template.model.TemplateItem -> onInfoClick(template) }, viewModel, showAnimation, onClick)

// SubscriptionScreen(navController, enabled, viewModel, onClick, activateDeal), as the pack screens' content lambda
// names it: enabled is isSubscribed, onClick onContinue, activateDeal listenPurchase
@Composable
fun SubscriptionScreen(navController: androidx.navigation.NavHostController, enabled: Boolean, viewModel: MainViewModel, onClick: () -> Unit, activateDeal: () -> Unit) =
    SubscriptionScreen(navController as NavController, enabled, viewModel, onClick, activateDeal)

// closeIcon() is Material's close icon
fun closeIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Default.Close

// ImageSelectionSection(viewModel, onSelectImages, enqueueableItems, modifier), as the resumed custom pack names it:
// the cart's image section over the picked templates, onSelectImages going back to the template selection
@Composable
fun ImageSelectionSection(viewModel: MainViewModel, onSelectImages: () -> Unit, enqueueableItems: Any?, modifier: Modifier) =
    @Suppress("UNCHECKED_CAST")
    ImageSelectionSection(viewModel, onSelectImages, enqueueableItems as app.ui.actions.BannersSource<List<app.template.model.TemplateItem>>, modifier)

// OnboardingScreen(modifier, onClose, onPurchase, viewModel), as onboarding's first page and the upload screen's plan
// panel name it: the lowered plan page x0.j_2 kind 2 (its close and purchase callbacks), laid out within modifier
@Composable
fun OnboardingScreen(modifier: Modifier, onClose: () -> Any?, onPurchase: () -> Any?, viewModel: MainViewModel) =
    androidx.compose.foundation.layout.Box(modifier) {
        x0.j_2(viewModel, onClose, onPurchase, 2).invoke(androidx.compose.runtime.currentComposer, 0)
    }

// w9_2.k(colors) is Compose's vertical gradient brush over colors (the welcome-pack card's background)
object w9_2 {
    fun k(colors: List<androidx.compose.ui.graphics.Color?>): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.verticalGradient(colors.filterNotNull())
}

// MainViewModel.onSettingsItemClick(context, item) is a settings row's click, ActionHandler kind 19
// (links open through the context; LOGOUT and DA open their confirm sheet)
fun MainViewModel.onSettingsItemClick(context: android.content.Context, item: settings.SettingsSubtext) {
    app.actions.ActionHandler(item, context, this, 19).invoke()
}

// MainViewModel.onPurchaseItemClick(item, navigate) is the subscription row's click, ActionHandler kind 20
fun MainViewModel.onPurchaseItemClick(item: settings.SettingsSubtextPlan, navigate: (String) -> Unit) {
    app.actions.ActionHandler(item, this, navigate, 20).invoke()
}

// app.util3.Observers.observe(liveData, owner, observer) is liveData.observe(owner, observer)
object Observers {
    fun <T> observe(liveData: androidx.lifecycle.LiveData<T>, owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) =
        liveData.observe(owner, observer)
}

// ValueStack, the applier PackageDetailComposables' lowered nodes check for, is Compose's Applier
typealias ValueStack = androidx.compose.runtime.Applier<*>

// app.util3.FilterItem(filterName, viewModel, gpuImage, isFilterApplied, onClick, composer, changed) is AppUtils2.FilterItem
// with an explicit composer, as the lowered filter row (FilterItemContent) calls it
fun FilterItem(
    filterName: String, viewModel: MainViewModel, gpuImage: jp.co.cyberagent.android.gpuimage.GPUImage,
    isFilterApplied: androidx.compose.runtime.MutableState<*>, onClick: Function0<Unit>, composer: Composer, changed: Int,
) = EditorLowered.FilterItem(filterName, viewModel, gpuImage, isFilterApplied, onClick, composer, changed)

// AIToolScreen(tool, onToolSelect, ..., composer, changed) is AIToolScreen (the tool details page) under the lowered
// section's argument names (ToolSectionContent kind 0), called with an explicit composer (ToolScreenLowered); the
// arguments go on by position
fun AIToolScreen(
    tool: aitools.ToolFlow,
    onToolSelect: () -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    viewModel: MainViewModel,
    onToolMoreInfo: () -> Unit,
    onToolClick: () -> Unit,
    onToolMoreInfoClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = ToolScreenLowered.AIToolScreen(
    tool, onToolSelect, onDismiss, onRetry, onBack, viewModel, onToolMoreInfo, onToolClick, onToolMoreInfoClick,
    composer, changed,
)

// packListScreen(packs, onPackClick, ..., composer, changed) is PackScreens.packListScreen (the ExplorePacks_2 feed)
// under the lowered section's argument names (ToolSectionContent kind 1); the arguments go on by position
@Suppress("UNCHECKED_CAST")
fun packListScreen(
    packs: (Any?) -> Unit,
    onPackClick: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    trendingTemplateList: List<Any?>,
    onPackActionClick: (Any?) -> Unit,
    onBack: () -> Unit,
    onRateClick: () -> Unit,
    viewModel: MainViewModel,
    composer: Composer,
    changed: Int,
) = PackScreens.packListScreen(
    packs, onPackClick, onRefresh, onRetry, trendingTemplateList, onPackActionClick,
    onBack as kotlin.jvm.functions.Function0<Unit>, onRateClick as kotlin.jvm.functions.Function0<Unit>, viewModel,
    composer, changed,
)
