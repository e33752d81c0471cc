/*
 * Builds the click handler that downloads the creation at the pager's current index. Each call
 * stores that creation as the view model's selected creation. Kind 0 also reports the current
 * order through kj_2.L. Then, only if the permission callback returns true, it may request the
 * rate-us bottom sheet and passes a download URL to ImageDialogs.download. Both the rate-us state
 * and the URL depend on whether the item is a free trial; the URL also depends on the ad bonus
 * pack and whether that bonus was already used.
 */
package app.profile

import android.content.Context
import android.util.Log
import app.config.ConfigHolder
import app.items.OrderItem
import app.pager.ItemHolder
import app.pager.ItemIndexProvider
import app.rating.RateUsTrigger
import app.util2.AppUtils
import app.util3.ImageDialogs
import app.util3.download
import app.util2.adBonusDownloadUrl
import app.util2.downloadUrl
import app.util2.freeTrialDownloadUrl
import app.util2.videoDownloadUrl
import app.pager.currentIndex
import app.items.adBonusPack
import app.items.freeTrial
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BottomSheetType

/**
 * The item is nullable, but both variants dereference it and its creation list with !! right after
 * logging, so a null item, a null list or an index past the list's end throws.
 */
class DownloadClickAction(
    private val `$viewModel`: MainViewModel,
    private val `$item`: OrderItem?,
    holder: ItemHolder,
    private val `$downloadPermission`: () -> Boolean,
    private val `$context`: Context,
    private val kind: Int
) : () -> Unit {
    /**
     * Kept only as an ItemIndexProvider; currentIndex() is called again at each lookup instead of
     * being read once per click.
     */
    private val `$holder`: ItemIndexProvider = holder

    override fun invoke() {
        // Kind 0 adds the order lookup and the kj_2.L call; any other value takes the variant
        // whose fallback URL comes from videoDownloadUrl.
        when (kind) {
            0 -> downloadWithAnalytics()
            else -> download()
        }
    }

    private fun downloadWithAnalytics() {
        Log.i("DOWNLOAD CLICK", "Clicked")
        val selectedCreation = `$viewModel`.selectedCreation
        // Set before the permission check, so the selection changes even when the download is then
        // refused.
        selectedCreation.value = `$item`?.listOfCreations!![`$holder`.currentIndex()]
        val currentOrder = `$viewModel`.currentOrder
        // With no current order the safe call yields null, and toString() turns it into the text
        // "null"; the same holds for the profile and the template id passed to kj_2.L.
        val orderId = (currentOrder.value as OrderItem?)?.orderId.toString()
        val orderProfile = (currentOrder.value as OrderItem?)?.orderProfile.toString()
        val templateId = `$item`?.listOfCreations?.get(`$holder`.currentIndex())?.templateId
        kj_2.L(orderProfile, orderId, templateId.toString(), false)
        // Everything below runs only when permission is granted; otherwise the click ends after
        // selection and reporting.
        if (`$downloadPermission`.invoke()) {
            val openAiTemplateModel = `$item`
            if (openAiTemplateModel != null && openAiTemplateModel.freeTrial) {
                val config = ConfigHolder.config
                // A missing config counts as false, and the sheet is requested only while the key
                // is false, so setting the key to true suppresses the welcome-pack prompt.
                val triggered = if (config != null) config.optBoolean("welcome_pack_rateus_trigger", false) else false
                val rateUsFlag = `$viewModel`.rateUsFromWelcomePack
                if (!triggered) {
                    rateUsFlag.value = true
                    `$viewModel`.rateUsTrigger.value = RateUsTrigger.WELCOME_PACK_RATEUS
                    `$viewModel`.showBottomSheet.value = true
                    `$viewModel`.bottomSheetType.value = BottomSheetType.RATEUSBOTTOMSHEET
                }

            } else {
                // Same pattern for items that are not free trials, using the first-order key and
                // clearing rateUsFromWelcomePack instead of setting it.
                val config = ConfigHolder.config
                val triggered = if (config != null) config.optBoolean("first_order_rateus_trigger", false) else false
                val rateUsFlag = `$viewModel`.rateUsFromWelcomePack
                if (!triggered) {
                    rateUsFlag.value = false
                    `$viewModel`.rateUsTrigger.value = RateUsTrigger.FIRST_ORDER_RATEUS
                    `$viewModel`.showBottomSheet.value = true
                    `$viewModel`.bottomSheetType.value = BottomSheetType.RATEUSBOTTOMSHEET
                }
            }
            // Free trial wins: an item with both freeTrial and adBonusPack set gets the free-trial
            // URL. The ad bonus URL applies only while adBonusUsed is false, after which the item
            // falls back to the plain URL.
            val downloadLink = if (`$item`?.freeTrial == true) {
                AppUtils.freeTrialDownloadUrl(`$item`?.listOfCreations!![`$holder`.currentIndex()].inferenceUrl, `$item`!!.orderProfile.toString())
            } else if (`$item`?.adBonusPack == true && !`$viewModel`.adBonusUsed.value) {
                AppUtils.adBonusDownloadUrl(`$item`?.listOfCreations!![`$holder`.currentIndex()].inferenceUrl, `$item`!!.orderProfile.toString())
            } else {
                AppUtils.downloadUrl(`$item`?.listOfCreations!![`$holder`.currentIndex()].inferenceUrl, `$item`!!.orderProfile.toString())
            }
            // The rate-us state is already written before the download dialog starts, within the
            // same click.
            ImageDialogs.download(`$context`, `$viewModel`, downloadLink)
        }
    }

    /**
     * Same flow as downloadWithAnalytics without the order reporting, except that the last-resort
     * URL comes from videoDownloadUrl.
     */
    private fun download() {
        Log.i("DOWNLOAD CLICK", "Clicked")
        val selectedCreation = `$viewModel`.selectedCreation
        selectedCreation.value = `$item`?.listOfCreations!![`$holder`.currentIndex()]
        if (`$downloadPermission`.invoke()) {
            val openAiTemplateModel = `$item`
            if (openAiTemplateModel != null && openAiTemplateModel.freeTrial) {
                val config = ConfigHolder.config
                val triggered = if (config != null) config.optBoolean("welcome_pack_rateus_trigger", false) else false
                val rateUsFlag = `$viewModel`.rateUsFromWelcomePack
                if (!triggered) {
                    rateUsFlag.value = true
                    `$viewModel`.rateUsTrigger.value = RateUsTrigger.WELCOME_PACK_RATEUS
                    `$viewModel`.showBottomSheet.value = true
                    `$viewModel`.bottomSheetType.value = BottomSheetType.RATEUSBOTTOMSHEET
                }

            } else {
                val config = ConfigHolder.config
                val triggered = if (config != null) config.optBoolean("first_order_rateus_trigger", false) else false
                val rateUsFlag = `$viewModel`.rateUsFromWelcomePack
                if (!triggered) {
                    rateUsFlag.value = false
                    `$viewModel`.rateUsTrigger.value = RateUsTrigger.FIRST_ORDER_RATEUS
                    `$viewModel`.showBottomSheet.value = true
                    `$viewModel`.bottomSheetType.value = BottomSheetType.RATEUSBOTTOMSHEET
                }
            }
            val videoUrl = if (`$item`?.freeTrial == true) {
                AppUtils.freeTrialDownloadUrl(`$item`?.listOfCreations!![`$holder`.currentIndex()].inferenceUrl, `$item`!!.orderProfile.toString())
            } else if (`$item`?.adBonusPack == true && !`$viewModel`.adBonusUsed.value) {
                AppUtils.adBonusDownloadUrl(`$item`?.listOfCreations!![`$holder`.currentIndex()].inferenceUrl, `$item`!!.orderProfile.toString())
            } else {
                AppUtils.videoDownloadUrl(`$item`?.listOfCreations!![`$holder`.currentIndex()].inferenceUrl, `$item`!!.orderProfile.toString())
            }
            ImageDialogs.download(`$context`, `$viewModel`, videoUrl)
        }
    }
}
