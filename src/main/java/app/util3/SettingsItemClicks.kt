package app.util3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.support.SharedHelpers
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BottomSheetType
import com.google.android.gms.internal.ads.kj_2
import settings.SettingsSubtext
import settings.SettingsSubtextPlan

// The settings rows' clicks (the lowered copies are ActionHandler kinds 19 and 20).

/** The Settings_1 event properties; planId is added only when given. */
private fun settingsEvent(event: String, planId: String? = null) {
    val instance = ApplicationInstance
    val userId = (instance.loggedInUser?.userId).toString()
    val json = SharedHelpers.newJsonPair("Screen", "Settings_1", "userID", userId)
    json.put("Subscription Status", instance.subscriptionStatus)
    json.put("Free Trial", instance.freeTrialIncluded)
    if (planId != null) json.put("planID", planId)
    kj_2.mixpanel.track(event, json)
}

/**
 * PP, TC, INSTA and TWITTER log their event and open their link; LOGOUT and DA open their
 * confirmation sheet; any other tag does nothing.
 */
fun MainViewModel.onSettingsItemClick(context: Context, item: SettingsSubtext) {
    val (event, url) = when (item.tag) {
        "PP" -> "Settings_1_PrivacyPolicy_Click" to "https://app.example/privacy-policy"
        "TC" -> "Settings_1_Terms&Conditions_Click" to "https://app.example/terms-and-conditions"
        "INSTA" -> "Settings_1_Instagram_Click" to "https://www.instagram.com/example_app/"
        "TWITTER" -> "Settings_1_Twitter_Click" to "https://twitter.com/example_app"
        "LOGOUT", "DA" -> {
            val logout = item.tag == "LOGOUT"
            showBottomSheet.set(true)
            val sheetType = if (logout) BottomSheetType.LOGOUTBOTTOMSHEET else BottomSheetType.DELETEACCOUNTBOTTOMSHEET
            val bundle = Bundle()
            bundle.putInt("title_string_resource", if (logout) R.string.bottomsheet_confirm_logout_title else R.string.bottomsheet_delete_account_title)
            bundle.putInt("subtitle_string_resource", if (logout) R.string.bottomsheet_confirm_logout_subtext else R.string.bottomsheet_delete_account_subtitle)
            bundle.putInt("first_button_text", if (logout) R.string.common_confirm_text else R.string.bottomsheet_delete_account_yes_delete_button)
            bundle.putInt("second_button_text", if (logout) R.string.common_cancel_text else R.string.bottomsheet_delete_account_no_keep_my_account_button)
            sheetType.bundle = bundle
            presentationState.set(sheetType)
            return
        }
        else -> return
    }
    settingsEvent(event)
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** PLAN logs its event and navigates to SubscriptionHolder_1; PURCHASE only logs its event. */
fun MainViewModel.onPurchaseItemClick(item: SettingsSubtextPlan, navigate: (String) -> Unit) {
    if (item.tag == "PLAN") {
        settingsEvent("Settings_1_ViewPlans_Click", selectedPlan.get()?.planID ?: "")
        navigate("SubscriptionHolder_1")
    } else if (item.tag == "PURCHASE") {
        settingsEvent("Settings_1_RestorePurchases_Click")
    }
}
