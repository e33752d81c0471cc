package app.util3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.banner.LazyColumnLambda
import app.theme.Palette07
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

/**
 * The pack screens the routes compose with an explicit composer. Other files add their screens to it as
 * extension functions (`fun PackScreens.X(...)`).
 */
object PackScreens {

    /**
     * The ExplorePacks_2 route's content: the template feed ([feed], MainViewModel's homeItemResult that
     * buildTemplateItems fills) in a list whose rows are the first commit's lowered LazyColumnLambda: the
     * back button ([onBack]), the packs heading with its filter ([onFilterClick]), each category with its
     * packs (a pack opens its details through [onOpenPack]; its "Get Pack" runs [onGetPackChild]), and the
     * custom-pack entries ([onCreatePack], [onResumePack]). [onGetPack] has no row here.
     */
    @Suppress("UNCHECKED_CAST")
    fun packListScreen(
        onGetPack: (RpcRecordPayment.TemplatePackage) -> Unit,
        onGetPackChild: (RpcRecordPayment.TemplatePackage) -> Unit,
        onCreatePack: () -> Unit,
        onResumePack: () -> Unit,
        feed: List<*>,
        onOpenPack: (Any) -> Unit,
        onFilterClick: kotlin.jvm.functions.Function0<Unit>,
        onBack: kotlin.jvm.functions.Function0<Unit>,
        viewModel: MainViewModel,
        composer: Composer,
        changed: Int,
    ) = composer.compose {
        val rows = LazyColumnLambda(
            feed, viewModel, onBack as () -> Unit, onFilterClick as () -> Unit, 0, onGetPackChild as (Any?) -> Unit,
            onOpenPack as (Any?) -> Unit, onCreatePack, onResumePack,
        )
        LazyColumn(modifier = Modifier.fillMaxSize().background(Palette07)) { rows(this) }
    }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
