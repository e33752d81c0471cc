package app.subscription2

import androidx.compose.runtime.MutableState
import com.evroria.legacy.app.viewmodel.MainViewModel
import ui.plan.PlanItem

// PlanClickAction(plan, isTrialIncluded, selection, viewModel, items, kind) is PlanSelectClickLambda's plan-selecting
// constructor; the plans among items are the ones it deselects
fun PlanClickAction(
    item: PlanItem,
    isTrialIncluded: Boolean,
    selection: MutableState<Boolean>,
    viewModel: MainViewModel?,
    items: List<*>,
    kind: Int,
) = PlanSelectClickLambda(item, isTrialIncluded, selection, viewModel, items.filterIsInstance<PlanItem>(), kind)
