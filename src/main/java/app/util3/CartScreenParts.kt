package app.util3

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.template.model.TemplateItem
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The cart's delete confirmation, shown while pelveVoOpen is set. Confirming when every cart
 * template is marked removes the whole package and leaves the cart; otherwise only the marked
 * templates go ([onDismiss]). Cancelling only closes it.
 */
@Composable
fun PelveVo(
    viewModel: MainViewModel,
    onDismiss: () -> Unit,
    templateIds: List<String>,
    deleteUserPackage: () -> Unit,
    onBack: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { viewModel.pelveVoOpen.set(false) },
        confirmButton = {
            TextButton(onClick = {
                viewModel.pelveVoOpen.set(false)
                val marked = viewModel.cartItems.get().count { (it as TemplateItem).isSelected.value }
                if (marked >= templateIds.size) {
                    deleteUserPackage()
                    onBack()
                } else {
                    onDismiss()
                }
            }) { Text(stringResource(R.string.common_confirm_text)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.pelveVoOpen.set(false) }) {
                Text(stringResource(R.string.common_cancel_text))
            }
        },
    )
}

/** Collects string resources; [build] gives a state holding the text they make together. */
class StringProviderBuilder {
    private val resourceIds = ArrayList<Int>()

    fun appendResource(@StringRes id: Int): StringProviderBuilder {
        resourceIds.add(id)
        return this
    }

    fun build(): State<StringProvider> = mutableStateOf(StringProvider(resourceIds.toList()))
}

/** Text made of string resources, resolved in the current configuration. */
class StringProvider(private val resourceIds: List<Int>) {
    @Composable
    fun asString(): String {
        val text = StringBuilder()
        for (id in resourceIds) {
            text.append(stringResource(id))
        }
        return text.toString()
    }
}

/** The screens' numbered text styles. */
object Typography {
    val s11 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.krub_regular)),
    )
}

