/*
 * Handles the generate-images click on the CustomPack_2 screen. Unless shouldGenerate is false, it
 * gathers template ids from the view model and passes them, with user and subscription details, to
 * several kj_2 calls. It then stores a template package on the view model and picks the next step
 * from stateHolder. The label holders and stateHolder are Ref objects, so their contents are read
 * when invoke runs, not at construction. onResult is called only on the path with at most two
 * profiles.
 */
package app.pelvevo

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.profile.FlowType
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BottomSheetType
import com.evroria.ui.presentation.showToast
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import pb.RpcRecordPayment
import com.google.android.gms.internal.ads.a
import androidx.lifecycle.j
import com.evroria.ui.presentation.setBundle

class GenerateImagesAction(
    private val shouldGenerate: Boolean,
    private val viewModel: MainViewModel,
    private val labelIfTrue: Ref.ObjectRef<String>,
    private val labelIfFalse: Ref.ObjectRef<String>,
    private val stateHolder: Ref.IntRef,
    private val onResult: (Boolean) -> Unit,
    private val context: Context,
) : () -> Unit {


    override fun invoke() {
        // Returning here skips every side effect below, including clearing the delete flags.
        if (!shouldGenerate) return

        // Ids come from every item in templateItems, not a filtered subset, so selectedCount is
        // the total item count. The ids are read before the next line clears each item's delete
        // flag.
        val rawIds = viewModel.templateItems.get().map { it.templateId.toString() }
        viewModel.templateItems.get().forEach { it.isSelectedToDelete.value = false }

        viewModel.generatingState.set(false)

        val selectedCount = rawIds.size
        // The CTA label is whichever of the two Ref holders matches isCtaLabelEnabled at this
        // moment.
        val ctaLabel = if (viewModel.isCtaLabelEnabled.get() as Boolean) labelIfTrue.element else labelIfFalse.element
        // With no logged-in user the ?. call yields null and toString turns it into the text
        // "null", so userId is never a Kotlin null.
        val userId = ApplicationInstance.getLoggedInUser()?.userId.toString()
        val PROVIDER = ApplicationInstance.getSubscriptionStatus()
        val FreeTrialStatus = ApplicationInstance.getFreeTrialIncluded()
        kj_2.A().i(
            "CustomPack_2_SelectedTemplate_GenerateImages_Click",
            JSONObject().apply {
                put("Screen", "CustomPack_2")
                put("userID", userId)
                put("Subscription Status",PROVIDER)
                put("Free Trial",FreeTrialStatus)
                put("templateID", rawIds)
                put("No_of_templateSelected", selectedCount)
                put("CTALabel", ctaLabel)
            }
        )
        kj_2.H(
            screenName = "CustomPack_2",
            templateIds = rawIds,
            imagesCount = selectedCount
        )
        // The same fields are repeated as Bundle entries, but every value except Free Trial is
        // stored as a string; for ids 3 and 7, templateID becomes "[3, 7]" and
        // No_of_templateSelected becomes "2".
        val facebookbundle = Bundle().apply {
            putString("Screen", "CustomPack_2")
            putString("userID", userId)
            putString("Subscription Status",PROVIDER)
            putBoolean("Free Trial",FreeTrialStatus)
            putString("templateID", rawIds.toString())
            putString("No_of_templateSelected", selectedCount.toString())
            putString("CTALabel", ctaLabel)
        }

        Log.i("FACEBOOK", "CustomPack_2_SelectedTemplate_GenerateImages_Click")

        kj_2.w0.a(
            facebookbundle,
            "CustomPack_2_SelectedTemplate_GenerateImages_Click"
        )
        // The package is built from the templates list and pkgId currently held in
        // userPackageState.
        viewModel.generatedPackageLiveData.j(
            RpcRecordPayment.TemplatePackage.newBuilder()
                .addAllTemplates(viewModel.userPackageState.get().templatesList)
                .setPkgId(viewModel.userPackageState.get().pkgId)
                .build()
        )


        // The range 1..<10 covers 1 through 9: 7 opens the proceed-with-fewer-images sheet, 0 or
        // 12 falls to the toast, and exactly 10 reaches the final branch.
        if (stateHolder.element in 1..< 10) {
            viewModel.fewerImagesShownState.set(true)
            viewModel.fewerImagesSheetState.set(
                BottomSheetType.PROCEEDWITHFEWERIMAGESBOTTOMSHEET.apply {
                    setBundle(
                        Bundle().apply {
                            putInt("title_string_resource", R.string.procees_with_fewer_images_text)
                            putInt("subtitle_string_resource", R.string.procees_with_fewer_images_subtext)
                            putInt("first_button_text", R.string.common_continue_text)
                            putInt("second_button_text", R.string.procees_with_fewer_images_second_button_text)
                        }
                    )
                }
            )
        }

        else if (stateHolder.element != 10) {
            // Not  img slt
            showToast(context, "Please select at least one image")
        }

        else {
            // Exactly 10 switches to the place-order flow and sets proceedFlag before the profile
            // count is checked.
            viewModel.flowTypeState.setValue(FlowType.PLACE_ORDER_FLOW)
            viewModel.proceedFlag = true

            // A missing user profile or profile list counts as zero profiles.
            val userProfileSize = ApplicationInstance.getUserProfile()?.profiles?.size ?: 0

            // More than two profiles opens the choose-profile sheet marked as a custom package.
            // With zero, one or two, the dialog state is cleared and onResult receives false.
            if (userProfileSize > 2) {
                viewModel.fewerImagesSheetState.set(
                    BottomSheetType.CHOOSEPROFILEBOTTOMSHEET.apply {
                        setBundle(
                            Bundle().apply {
                                putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", true)
                            }
                        )
                    }
                )
                viewModel.fewerImagesShownState.set(true)
            } else {
                viewModel.showDialogState.set(false)
                onResult(false)
            }
        }
    }
}
