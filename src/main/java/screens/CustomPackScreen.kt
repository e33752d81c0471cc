package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.template.model.TemplateItem
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.HeaderWithTitle

/**
 * The CustomPack_1 route: the templates to choose a custom pack from (the view model's selection list), each
 * marked while chosen; a tap runs [onTemplateClick]; back, the header's or the system's, runs [onBack].
 */
object CustomPackScreen {
    // Content is content (the screen's restart block calls it under that name)
    fun Content(changed: Int, composer: Composer, viewModel: MainViewModel, onBack: () -> Unit, onTemplateClick: (TemplateItem) -> Unit) =
        content(changed, composer, viewModel, onBack, onTemplateClick)

    fun content(changed: Int, composer: Composer, viewModel: MainViewModel, onBack: () -> Unit, onTemplateClick: (TemplateItem) -> Unit) =
        composer.compose {
            BackHandler(onBack = onBack)
            val templates = viewModel.selectedTemplates.toList()
            LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                item { HeaderWithTitle(R.string.want_a_custom_pack_text, true, Modifier, onBack) }
                item {
                    Text(
                        text = stringResource(R.string.resume_custom_pack_subtext, templates.count { it.isSelected.value }),
                        color = Color.White,
                    )
                }
                items(templates) { template ->
                    Text(
                        text = (if (template.isSelected.value) "✓ " else "") + template.templateRes,
                        color = Color.White,
                        modifier = Modifier.clickable { onTemplateClick(template) },
                    )
                }
            }
        }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
