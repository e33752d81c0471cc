package callbacks

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.template.model.TemplateItem
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The CustomPack_1 route's template tap (kind 11): a selected template is unselected and leaves the custom
 * pack's ids; an unselected one joins them while fewer than ten are chosen.
 */
class ScreenCallback(
    private val viewModel: MainViewModel,
    owner: LifecycleOwner,
    navigator: NavController,
    private val kind: Int,
) : (TemplateItem) -> Unit {
    override fun invoke(template: TemplateItem) {
        val ids = viewModel.customPackTemplateIds
        if (template.isSelected.value) {
            template.isSelected.value = false
            ids.remove(template.templateId)
        } else if (ids.size < 10) {
            template.isSelected.value = true
            ids.add(template.templateId)
        }
    }
}
