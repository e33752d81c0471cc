package screens

import androidx.compose.runtime.Composer
import app.util3.PackageDetailComposables
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

/**
 * The package-detail screen's lowered parts under the names their restart lambdas (lazy layout's
 * k0_2, kinds 18 and 19) call them by: the hero image and the image grid of PackageDetailComposables.
 */
object TemplatePackageScreens {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TemplatePackageCard(packageDetailItem: RpcRecordPayment.TemplatePackage, viewModel: MainViewModel,
                            onBackPress: Function0<*>, composer: Composer, changed: Int) =
        PackageDetailComposables.showHeroImage(packageDetailItem, viewModel, onBackPress as Function0<Unit>, composer, changed)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TemplatePackageItem(packageDetailItem: RpcRecordPayment.TemplatePackage, viewModel: MainViewModel,
                            onImageItemClick: Function1<*, *>, composer: Composer, changed: Int) =
        PackageDetailComposables.showImageList(packageDetailItem, viewModel, onImageItemClick as Function1<Any?, Unit>, composer, changed)
}
