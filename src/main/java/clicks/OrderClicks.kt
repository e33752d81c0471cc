package clicks

import android.content.Context
import android.widget.Toast
import app.items.OrderItem
import com.evroria.legacy.app.viewmodel.MainViewModel

// clicks.SelectionHolder: the filter sheet's apply-button state that a chip click turns on
typealias SelectionHolder = androidx.compose.runtime.MutableState<*>

/**
 * The orders grid cell's click (kind 11): a finished order opens through [onOpen]; a failed one shows its
 * failed popup; one still being made says so in a toast.
 */
class OrderClickHandler(
    private val order: OrderItem,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val onOpen: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (order.orderStatus) {
            "SUCCESS" -> (onOpen as (OrderItem) -> Any?)(order)
            "FAILED" -> order.showFailedPopup.value = true
            else -> Toast.makeText(context, "Your images are still being made", Toast.LENGTH_SHORT).show()
        }
    }
}
