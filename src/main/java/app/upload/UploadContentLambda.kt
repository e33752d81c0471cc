/*
 * Shows a full-height modal bottom sheet that hosts DailyLimitSheet for the given fragment and
 * label. Dismissing it, by tapping outside or pressing back, calls the fragment's handleBackPress.
 */
package app.upload

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.h3_2

class UploadContentLambda(
    private val fragment: UploadPhotosFragment,
    private val label: String
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        // Skipping the partial state means the sheet is only ever fully expanded or hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Coroutines launched on this scope are cancelled once Content leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        // Bottom sheet without a drag handle; other colours and insets use the defaults
        ModalBottomSheet(
            onDismissRequest = { fragment.handleBackPress() },
            modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            shape = h3_2.c,
            dragHandle = null
        ) {
            DailyLimitSheet(fragment, label, coroutineScope, sheetState)
        }
    }
}
