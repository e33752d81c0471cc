package components

import androidx.compose.runtime.Composer
import app.util3.OrderScreens
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The order video's sheet the sheet host draws for VIDEOBOTTOMSHEET (the results screen's Watch Video,
 * BottomSheetNavigator kind 0), composed in the caller's composer: the first commit's video preview,
 * OrderScreens.showVideoScreen (MyCreations_Results_3: the order's video, its share and download), which takes
 * the same gallery-permission check and request, view model and close as this call hands on.
 */
object OfferSheets {
    @Suppress("UNCHECKED_CAST")
    fun OfferSheet(
        changed: Int, composer: Composer, viewModel: MainViewModel, hasGalleryPermission: () -> Unit,
        requestGalleryPermission: () -> Unit, onClose: () -> Unit
    ) = composer.composeSheet {
        OrderScreens.showVideoScreen(hasGalleryPermission as () -> Boolean, requestGalleryPermission, viewModel, onClose)
    }
}
