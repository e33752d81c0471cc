package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import style.StyleSet

/** The choose-profile sheet the sheet host draws for CHOOSEPROFILEBOTTOMSHEET, composed in the caller's composer. */
object PackageSheets {
    /**
     * The user's profiles, one selectable row each (the selected one in bold), and a continue
     * button that starts the pack for the selected profile ([onContinue]).
     */
    fun CustomPackageSheet(
        onAddProfile: () -> Unit, onUpgrade: kotlin.jvm.functions.Function0<Unit>, onClosePackage: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, styleSet: StyleSet, onContinue: () -> Unit, composer: Composer, changed: Int
    ) = composer.composeSheet {
        SheetFrame(onClose) {
            Text(stringResource(R.string.choose_profile_text))
            val profiles = viewModel.profileList.value
            for (profile in profiles) {
                Text(
                    profile.userName.value,
                    fontWeight = if (profile.isSelected.value) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable {
                        for (other in profiles) other.isSelected.value = other === profile
                        viewModel.selectedProfile.value = profile
                    }
                )
            }
            SheetButton(R.string.common_continue_text, onContinue)
        }
    }
}
