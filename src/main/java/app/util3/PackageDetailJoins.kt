package app.util3

// Declarations that name PackageDetailComposables; they come into the build with it.

import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

// PackageDetailComposables.showPackageTopBar(i, composer, viewModel, onBackPress, onClickGetPack) with a get-pack
// handler typed on the package (PackageSelectionHandler): the top bar hands it the package on screen
fun PackageDetailComposables.Companion.showPackageTopBar(
    i: Int,
    composer: androidx.compose.runtime.Composer,
    viewModel: MainViewModel,
    onBackPress: () -> Unit,
    onClickGetPack: (RpcRecordPayment.TemplatePackage) -> Unit,
) = showPackageTopBar(i, composer, viewModel, onBackPress) { onClickGetPack(it as RpcRecordPayment.TemplatePackage) }

// SnapshotCollector(gridState, packageDetailItem, continuation): the image list's effect block, the decompiled
// suspend lambda (its continuation argument null) that collects app.analytics.SnapshotCollector
fun SnapshotCollector(
    gridState: app.ui.subscription.m0,
    packageDetailItem: RpcRecordPayment.TemplatePackage,
    continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    app.analytics.SnapshotCollector(gridState, packageDetailItem).collect()
}
