package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.subscription2.SubscriptionPlanItem
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance

/**
 * The plan page's popup, which SubscriptionContentLambda (ids 1 and 3) places at the bottom of the page while
 * MainViewModel.e shows it: a lazy column of the first commit's popup plan rows (SubscriptionPlanItem: plan name,
 * "most popular" badge, price, radio icon, the popup's separator line) over the plans the app holds, in the card
 * that [modifier] gives (margins, background, border). Both callers pass [flag] false and the default mask 4.
 */
object SubscriptionPopup {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PopupView(modifier: Modifier, viewModel: MainViewModel, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier) {
                val plans = ApplicationInstance.subscriptionPlanItems.value
                val selection = remember { mutableStateOf(false) }
                Column {
                    val columnScope = this
                    LazyColumn {
                        items(plans.size) { index ->
                            SubscriptionPlanItem(plans, columnScope, ApplicationInstance.isTrialIncluded(), selection, viewModel, plans)
                                .invoke(this, index, currentComposer, 0)
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
