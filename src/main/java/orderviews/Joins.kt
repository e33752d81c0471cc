package orderviews

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evroria.R
import orders.OrderItem

// orderviews.LoadStateUpdate(state, kind): the image-state callback that clears the loading flag state once
// the image has loaded or failed (kind numbered the shrinker's merged lambda)
class LoadStateUpdate(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(imageState: Any?) {
        if (imageState is coil.compose.AsyncImagePainter.State.Success || imageState is coil.compose.AsyncImagePainter.State.Error) {
            (state as MutableState<Any?>).value = false
        }
    }
}

// orderviews.OrderAction(item, kind): an unfinished edit's status popup: kind 0 (its icon's click) shows it,
// kind 1 (the popup's dismiss) hides it
class OrderAction(val item: OrderItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        item.showFailedPopup.value = kind == 0
    }
}

// orderviews.OrderContent.dialogBody: the body of an unfinished edit's status popup (the shrinker's singleton
// composable lambda): a card saying that the edit went wrong
object OrderContent {
    val dialogBody: @Composable () -> Unit = {
        Card { Text(stringResource(R.string.error_other_error_text), Modifier.padding(12.dp)) }
    }
}
