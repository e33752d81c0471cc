package app.util3

// OrderScreens' composables under the lowered callers' argument lists. OrderScreens is still out of the
// build, so these stand apart from the package's Joins.kt.

import androidx.compose.runtime.Composer
import com.evroria.legacy.app.viewmodel.MainViewModel

// OrderScreens.showOrderResultScreen(..., composer, changed): the order results screen called with an explicit
// composer (OrderScreenLowered); hasGalleryPermission answers true only when its callback returns true. goToHome and
// openSubscriptions come as navigation actions (androidx.navigation.compose.o_2), which implement the JVM's Function0.
@Suppress("UNCHECKED_CAST")
fun OrderScreens.showOrderResultScreen(
    onBack: () -> Unit,
    goToHome: kotlin.jvm.functions.Function0<Unit>,
    openSubscriptions: kotlin.jvm.functions.Function0<Unit>,
    onVideoPlayCallBack: (String) -> Unit,
    hasGalleryPermission: () -> Unit,
    requestGalleryPermission: () -> Unit,
    playAd: () -> Unit,
    viewModel: MainViewModel,
    composer: Composer,
    changed: Int,
) = OrderScreenLowered.showOrderResultScreen(
    onBack, goToHome as () -> Unit, openSubscriptions as () -> Unit, onVideoPlayCallBack,
    { (hasGalleryPermission as () -> Any?)() == true },
    requestGalleryPermission, playAd, viewModel, composer, changed,
)
