package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel

/** The video sheet the sheet host draws for VIDEOBOTTOMSHEET, composed in the caller's composer. */
object OfferSheets {
    /** Watch-the-video and continue buttons, and a close icon. */
    fun OfferSheet(changed: Int, composer: Composer, viewModel: MainViewModel, onWatch: () -> Unit, onContinue: () -> Unit, onClose: () -> Unit) =
        composer.composeSheet {
            SheetFrame(onClose) {
                Text(stringResource(R.string.template_result_check_video_info))
                SheetButton(R.string.watch_video_text, onWatch)
                SheetButton(R.string.common_continue_text, onContinue)
            }
        }
}
