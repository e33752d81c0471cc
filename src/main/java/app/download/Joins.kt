package app.download

// app.download.FeatureFlags is the feature and model flags object ph.FeatureFlags
typealias FeatureFlags = ph.FeatureFlags

// DownloadAllAction(orderItem, viewModel, onOffer, hasGalleryAccess, images, context, requestGalleryAccess) is the first
// commit's ProfileDownloadAction kind 1, the order results' "Download All": the offer while the order is a locked one,
// else (with gallery access) each image saved through ImageLoadListener. The lowered bar hands its Boolean gallery
// check on typed () -> Unit.
@Suppress("UNCHECKED_CAST")
fun DownloadAllAction(
    orderItem: app.items.OrderItem?,
    viewModel: com.evroria.legacy.app.viewmodel.MainViewModel,
    onOffer: () -> Unit,
    hasGalleryAccess: () -> Unit,
    images: List<*>,
    context: android.content.Context,
    requestGalleryAccess: () -> Unit,
): () -> Unit = app.banner.ProfileDownloadAction(
    orderItem, viewModel, onOffer, hasGalleryAccess as () -> Boolean,
    images as MutableList<app.items.CreationItem>, context, requestGalleryAccess
)
