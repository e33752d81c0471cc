package app.binding
// BottomSheetConfirmExitUploadPhotoBinding is the sheet layout's binding FragmentUploadPhotosExitDialogBinding

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

typealias BottomSheetConfirmExitUploadPhotoBinding = FragmentUploadPhotosExitDialogBinding

// BottomSheetDownloadingResourceBinding is the sheet layout's binding DownloadStatusBinding
typealias BottomSheetDownloadingResourceBinding = DownloadStatusBinding

// BottomSheetForceUpdateAppBinding is the sheet layout's binding UpdateBannerBinding
typealias BottomSheetForceUpdateAppBinding = UpdateBannerBinding

// BottomSheetImageGenerationErrorBinding is the sheet layout's binding DialogActionBinding
typealias BottomSheetImageGenerationErrorBinding = DialogActionBinding

// BottomSheetImageUploadConditionErrorBinding is the sheet layout's binding ImageTitleBinding
typealias BottomSheetImageUploadConditionErrorBinding = ImageTitleBinding

// BottomSheetModelNotCreatedBinding is the sheet layout's binding TryNowBinding
typealias BottomSheetModelNotCreatedBinding = TryNowBinding

// BottomSheetNeedHelpBinding is the sheet layout's binding HelpBinding
typealias BottomSheetNeedHelpBinding = HelpBinding

// BottomSheetPasswordChangeSuccessfullyChangePasswordBindingImpl is the sheet layout's binding TitleBinding
typealias BottomSheetPasswordChangeSuccessfullyChangePasswordBindingImpl = TitleBinding

// BottomSheetServerDownBindingImpl is the sheet layout's binding BoundTitleSubtitleBinding
typealias BottomSheetServerDownBindingImpl = BoundTitleSubtitleBinding

// BottomSheetUploadAssetsErrorBinding is the sheet layout's binding ErrorDialogBinding
typealias BottomSheetUploadAssetsErrorBinding = ErrorDialogBinding

// BottomsheetConfirmExitAppBinding is the sheet layout's binding TitledButtonsBinding
typealias BottomsheetConfirmExitAppBinding = TitledButtonsBinding

// BottomsheetConfirmExitBinding is the sheet layout's binding DialogActionsBinding
typealias BottomsheetConfirmExitBinding = DialogActionsBinding

// BottomsheetConfirmLogoutBindingImpl is the sheet layout's binding ButtonRowBinding
typealias BottomsheetConfirmLogoutBindingImpl = ButtonRowBinding

// BottomsheetDeleteAccountBindingImpl is the sheet layout's binding AccountDeleteBinding
typealias BottomsheetDeleteAccountBindingImpl = AccountDeleteBinding

// BottomsheetDeleteImagesBindingImpl is the sheet layout's binding ImageAccountBinding
typealias BottomsheetDeleteImagesBindingImpl = ImageAccountBinding

// BottomsheetGiveRatingBinding is the sheet layout's binding RateAppBinding
typealias BottomsheetGiveRatingBinding = RateAppBinding

// BottomsheetRateYourExperienceBinding is the sheet layout's binding ChoiceDialogBinding
typealias BottomsheetRateYourExperienceBinding = ChoiceDialogBinding

// ImagePickerBinding is the picker layout's binding DetailListBinding
typealias ImagePickerBinding = DetailListBinding

// BindingAdapter.painter(id, composer) is painterResource(id) with an explicit composer (shim mc.u_2.l)
object BindingAdapter {
    fun painter(id: Int, composer: Composer): Painter = mc.u_2.l(id, composer)
}

// ComposeScreenBinding.addMorePhoto is the upload screen's "add more photos" title (titleText)
val ComposeScreenBinding.addMorePhoto: android.view.View get() = titleText

// ComposeScreenBinding.imageWordInfo is the upload screen's info line under the title (subtitleText)
val ComposeScreenBinding.imageWordInfo: android.view.View get() = subtitleText
