package app.ui.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util3.PackageDetailComposables
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

/**
 * The package details' body inside its surface: the hero section (image, name, image count), the about text,
 * the grid of the package's template images (a tap on one gets the pack too) and the "Get Pack" button, which
 * hands the package to [onClickGetPack].
 */
class PackScreenBody(
    private val viewModel: MainViewModel,
    private val onClickGetPack: (Any?) -> Unit,
    private val scrollState: ScrollState,
    private val onBackPress: () -> Unit,
    private val i: Int,
    private val templatePackage: RpcRecordPayment.TemplatePackage,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Body() }

    @Composable
    private fun Body() {
        Column(modifier = Modifier.fillMaxSize()) {
            PackageDetailComposables.handleDeepLinkResult(scrollState, viewModel, onBackPress, currentComposer, 0)
            PackageDetailComposables.showPackageAbout(0, currentComposer, templatePackage.pkgDesc)
            Box(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
                PackageDetailComposables.showImageList(templatePackage, viewModel, { onClickGetPack(templatePackage) }, currentComposer, 0)
            }
            Button(onClick = { onClickGetPack(templatePackage) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = stringResource(R.string.common_get_pack_text))
            }
        }
    }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
