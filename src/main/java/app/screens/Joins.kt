package app.screens

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.items.CreationItem
import app.items.OrderItem
import app.util3.AppUtils2
import app.util3.ImageList
import app.util3.OrderScreens
import app.util3.SectionHeaderWithGallery
import app.util3.SectionHeaderWithViewAll
import app.util3.loadGalleryImages
import app.util3.showOrderResultScreen
import com.evroria.legacy.app.viewmodel.MainViewModel

// ContinueWithImagesBar(viewModel, modifier, count, onSelectTemplate, selectedGender, onImageCountUpdate,
// gridState, isLoading, composer, changed) is app.util3's TemplateSelectionContent (the same eight arguments,
// the template grid under the cart's bar) called with an explicit composer (ScreensLowered)
@Suppress("UNCHECKED_CAST")
fun ContinueWithImagesBar(
    viewModel: MainViewModel,
    modifier: Modifier,
    count: MutableState<*>,
    onSelectTemplate: (Any?) -> Unit,
    selectedGender: MutableState<*>,
    onImageCountUpdate: (Any?) -> Unit,
    gridState: LazyGridState,
    isLoading: MutableState<*>,
    composer: Composer,
    changed: Int,
) = ScreensLowered.templateSelectionContent(
    viewModel, modifier, count as MutableState<Int>, onSelectTemplate, selectedGender as MutableState<Int>,
    onImageCountUpdate, gridState, isLoading as MutableState<Boolean>, composer, changed,
)

// GalleryImagesGrid(images, viewModel, onPick) is app.util3.ImageList (the tool page's two-row gallery grid); onPick
// comes as a view-model action (ViewModelActionRunner), which implements the JVM's Function0
@Composable
fun GalleryImagesGrid(images: List<Uri>, viewModel: MainViewModel, onPick: kotlin.jvm.functions.Function0<Unit>) =
    ImageList(images, viewModel) { onPick.invoke() }

// MoreToolsSection(title, viewModel, onViewAll) is app.util3.SectionHeaderWithViewAll ("More Tools For You")
@Composable
fun MoreToolsSection(title: String, viewModel: MainViewModel, onViewAll: () -> Unit) =
    SectionHeaderWithViewAll(title, viewModel, onViewAll)

// rememberGalleryImages() is app.util3.loadGalleryImages (the MediaStore images the grid shows)
@Composable
fun rememberGalleryImages(): ArrayList<Uri> = loadGalleryImages()

// SelectPhotosSection(title, viewModel, openGallery) is app.util3.SectionHeaderWithGallery
@Composable
fun SelectPhotosSection(title: String, viewModel: MainViewModel, openGallery: () -> Unit) =
    SectionHeaderWithGallery(title, viewModel, openGallery)

// showOrderResultScreen(..., composer, changed) is app.util3's OrderScreens.showOrderResultScreen with an explicit
// composer
@Suppress("UNCHECKED_CAST")
fun showOrderResultScreen(
    onBack: () -> Unit,
    goToHome: () -> Unit,
    openSubscriptions: () -> Unit,
    onVideoPlayCallBack: (Any?) -> Unit,
    hasGalleryPermission: () -> Unit,
    requestGalleryPermission: () -> Unit,
    playAd: () -> Unit,
    viewModel: MainViewModel,
    composer: Composer,
    changed: Int,
) = OrderScreens.showOrderResultScreen(
    onBack, goToHome as kotlin.jvm.functions.Function0<Unit>, openSubscriptions as kotlin.jvm.functions.Function0<Unit>,
    onVideoPlayCallBack, hasGalleryPermission, requestGalleryPermission,
    playAd, viewModel, composer, changed,
)

// showPackageDetails(..., composer, changed) is app.util3's OrderScreens.showPackageDetails with an explicit
// composer (ScreensLowered)
@Suppress("UNCHECKED_CAST")
fun showPackageDetails(
    playAd: () -> Unit,
    viewModel: MainViewModel,
    orderId: String,
    list: List<*>,
    profileID: String,
    orderItem: OrderItem?,
    openSubscriptions: () -> Unit,
    onImageClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) = ScreensLowered.showPackageDetails(
    playAd, viewModel, orderId, list as List<CreationItem>, profileID, orderItem, openSubscriptions, onImageClick,
    composer, changed,
)

// ToolsFooter(viewModel, onClickAITool) is AppUtils2.FilterList (the tool page's closing row of AI tools)
@Composable
fun ToolsFooter(viewModel: MainViewModel, onClickAITool: () -> Any?) =
    AppUtils2.FilterList(viewModel) { onClickAITool() }
