package app.ui.gridcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.util2.AppUtils
import coil.compose.AsyncImage
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

/**
 * The package details' image grid content (kind 24): one cell per template of the package, its thumbnail
 * cropped to a 3:4 cell; a tap hands the template to [onImageItemClick].
 */
class ImageGridContent(
    private val templatePackage: RpcRecordPayment.TemplatePackage,
    private val viewModel: MainViewModel,
    private val onImageItemClick: (Any?) -> Unit,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(templatePackage.templatesList) { template ->
            AsyncImage(
                model = AppUtils.templateThumbnailUrl(template.templateThumbnail),
                contentDescription = "Image",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(0.75f).clickable { onImageItemClick(template) },
            )
        }
    }
}
