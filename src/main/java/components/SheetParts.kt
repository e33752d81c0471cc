package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.SubscriptionContentLambda
import com.evroria.legacy.app.viewmodel.MainViewModel

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
fun Composer.composeSheet(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

/** A sheet's column; given [onClose], a close icon at its top end. */
@Composable
fun SheetFrame(onClose: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) = Column(
    modifier = Modifier.fillMaxWidth().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(12.dp)
) {
    if (onClose != null) {
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) { Icon(Icons.Filled.Close, contentDescription = "Close") }
    }
    content()
}

/** A full-width button whose text is the string resource [textRes]. */
@Composable
fun SheetButton(textRes: Int, onClick: () -> Unit) =
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(textRes)) }

/**
 * The plans button; its label is the first commit's SubscriptionContentLambda id 2: the trial text while a trial is
 * available, else "Continue for" the selected plan's weekly price.
 */
@Composable
fun PlanSheetButton(viewModel: MainViewModel, onClick: () -> Unit) = Button(
    onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = Color.White)
) { SubscriptionContentLambda(2, viewModel).invoke(this, currentComposer, 0) }
