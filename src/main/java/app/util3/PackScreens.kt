package app.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.HeaderWithTitle
import pb.RpcRecordPayment

/**
 * The pack screens the routes compose with an explicit composer. Other files add their screens to it as
 * extension functions (`fun PackScreens.X(...)`).
 */
object PackScreens {

    /**
     * The ExplorePacks_2 route's content: a back header, the filter and custom-pack entries, then one row of
     * packs per category (a CategoryWiseTemplatePackages). Tapping a pack
     * opens its details; its "Get" text runs the get-pack flow.
     */
    fun packListScreen(
        onGetPack: (RpcRecordPayment.TemplatePackage) -> Unit,
        onGetPackChild: (RpcRecordPayment.TemplatePackage) -> Unit,
        onCreatePack: () -> Unit,
        onResumePack: () -> Unit,
        categories: List<*>,
        onOpenPack: (Any) -> Unit,
        onFilterClick: kotlin.jvm.functions.Function0<Unit>,
        onBack: kotlin.jvm.functions.Function0<Unit>,
        viewModel: MainViewModel,
        composer: Composer,
        changed: Int,
    ) = composer.compose {
        PackList(onGetPack, onCreatePack, onResumePack, categories, onOpenPack, { onFilterClick.invoke() }, { onBack.invoke() }, viewModel)
    }
}

@Composable
private fun PackList(
    onGetPack: (RpcRecordPayment.TemplatePackage) -> Unit,
    onCreatePack: () -> Unit,
    onResumePack: () -> Unit,
    categories: List<*>,
    onOpenPack: (Any) -> Unit,
    onFilterClick: () -> Unit,
    onBack: () -> Unit,
    viewModel: MainViewModel,
) {
    // A custom pack under way (the user's package holds templates) is resumed; otherwise a new one is offered
    val resume = viewModel.userPackage.value.templatesList.isNotEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item {
            HeaderWithTitle(R.string.ai_image_packs_text, true, Modifier, onBack)
        }
        item {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = stringResource(if (resume) R.string.resume_custom_pack_text else R.string.want_a_custom_pack_text),
                    color = Color.White,
                    modifier = Modifier.clickable { if (resume) onResumePack() else onCreatePack() },
                )
                Text(text = "Filter", color = Color.White, modifier = Modifier.clickable { onFilterClick() })
            }
        }
        items(categories.filterIsInstance<RpcRecordPayment.CategoryWiseTemplatePackages>()) { category ->
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = category.categoryName, color = Color.White, fontSize = 18.sp)
                val packages = category.templatePackagesList
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(packages) { pack ->
                        Column(modifier = Modifier.clickable { onOpenPack(pack) }) {
                            Text(text = pack.pkgName, color = Color.White)
                            Text(text = "Get", color = Color.White, modifier = Modifier.clickable { onGetPack(pack) })
                        }
                    }
                }
            }
        }
    }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
