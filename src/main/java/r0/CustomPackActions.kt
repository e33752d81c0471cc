package r0

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.template.model.TemplateItem
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The CustomPack_2 route's template actions (app code the shrinker moved here). Kind 12 removes a template
 * from the custom pack: it is unselected and leaves both the selected ids and the pack's template list.
 */
class t1_2(
    private val viewModel: MainViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    private val kind: Int,
) : (TemplateItem) -> Unit {
    override fun invoke(template: TemplateItem) {
        template.isSelected.value = false
        viewModel.customPackTemplateIds.remove(template.templateId)
        viewModel.customPackTemplates.value = viewModel.customPackTemplates.value.filter { it !== template }
    }
}
