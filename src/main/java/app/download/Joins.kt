package app.download

// app.download.FeatureFlags is the feature and model flags object ph.FeatureFlags
typealias FeatureFlags = ph.FeatureFlags

// DownloadAllAction(orderItem, viewModel, beforeDownload, onDownload, images, context, afterDownload) is the
// "Download All" button's click: with an order item it runs beforeDownload, onDownload and afterDownload in turn
class DownloadAllAction(
    private val orderItem: app.items.OrderItem?,
    private val viewModel: com.evroria.legacy.app.viewmodel.MainViewModel,
    private val beforeDownload: () -> Unit,
    private val onDownload: () -> Unit,
    private val images: List<*>,
    private val context: android.content.Context,
    private val afterDownload: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (orderItem == null) return
        beforeDownload()
        onDownload()
        afterDownload()
    }
}
