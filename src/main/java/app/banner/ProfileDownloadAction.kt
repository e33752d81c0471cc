/*
 * Runs one of two actions, chosen by the kind value that the public constructor in use fixes. Both
 * actions store their arguments in the same untyped fields, and perform casts them back, so each
 * constructor's argument-to-field order must match the casts there. Kind 1 ends in one of three
 * ways: it runs the offer callback, it shows a rate-us sheet and queues downloads, or it runs the
 * done callback.
 */
package app.banner

import android.app.Activity
import android.content.Context
import app.ads.SessionPrefs
import app.home.model.CategoryItem
import app.items.CreationItem
import app.items.OrderItem
import app.rateus.RateUsTrigger
import app.template.model.GenderFilter
import app.ui.actions.BannersSource
import app.util2.AppUtils
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BottomSheetType
import com.evroria.ui.presentation.ImageLoadListener
import com.evroria.ui.presentation.showToast
import kotlin.jvm.internal.Ref
import app.ads.config
import app.items.hasOffer
import app.items.imagePath
import app.items.isWelcomePack
import app.items.offerVisible
import app.items.profileId
import app.template.model.code
import app.template.model.enabled
import app.util2.buildImageUrl
import com.bumptech.glide.B
import com.bumptech.glide.b
import com.bumptech.glide.t
import com.bumptech.glide.z
import com.evroria.legacy.app.viewmodel.selectedGender
import observable.set

/**
 * Two actions share this class: kind 0 resets the filters, kind 1 handles the
 * offer / rate-us prompt and starts the image download.
 */
class ProfileDownloadAction private constructor(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val primary: Any?,
    private val secondary: Any?,
    private val images: MutableList<*>?,
    private val tertiary: Any?,
    private val extra: Any?,
    private val action: Any?
) : () -> Unit {

    /**
     * Kind 0 mapping: resetDone goes to primary, genderRef to secondary, selectedIds to images,
     * genderFilters to tertiary, categories to extra and bannersSource to action.
     */
    constructor(
        viewModel: MainViewModel,
        resetDone: Ref.BooleanRef,
        genderRef: Ref.IntRef,
        selectedIds: ArrayList<*>,
        bannersSource: BannersSource<Boolean>,
        genderFilters: ArrayList<GenderFilter>,
        categories: ArrayList<CategoryItem>
    ) : this(0, viewModel, resetDone, genderRef, selectedIds, genderFilters, categories, bannersSource)

    /**
     * Kind 1 mapping: order goes to primary, onOffer to secondary, shouldRateUs to tertiary,
     * context to extra and onDone to action.
     */
    constructor(
        order: OrderItem?,
        viewModel: MainViewModel,
        onOffer: () -> Unit,
        shouldRateUs: () -> Boolean,
        images: MutableList<CreationItem>?,
        context: Context,
        onDone: () -> Unit
    ) : this(1, viewModel, order, onOffer, images, shouldRateUs, context, onDone)

    override fun invoke() {
        perform()
    }

    @Suppress("UNCHECKED_CAST")
    private fun perform() {
        when (kind) {
            0 -> {
                kj_2.x()
                viewModel.selectedCategoryFilter.clear()
                (primary as Ref.BooleanRef).element = true
                // The view model and genderRef both receive code 3, matching the single
                // GenderFilter that the loop below leaves enabled.
                viewModel.selectedGender.value = 3
                (secondary as Ref.IntRef).element = 3
                // Here images holds the selectedIds list; its non-null constructor type keeps the
                // !! from throwing.
                images!!.clear()
                (action as BannersSource<Boolean>).set(true)
                for (filter in tertiary as List<GenderFilter>) {
                    filter.enabled.set(filter.code == 3)
                }
                for (category in extra as List<CategoryItem>) {
                    val selected = category.isSelected
                    selected.value = false
                    // hasCategorySelection is set to false once per category, so an empty category
                    // list leaves it unchanged.
                    viewModel.hasCategorySelection.set(false)
                }
            }
            else -> {
                val order = primary as OrderItem?
                var next = action as () -> Unit
                // The offer branch needs an order with hasOffer, a visible offer and offerShown
                // not yet set; it then swaps next to the onOffer callback.
                if (order != null && order.hasOffer && order.offerVisible.value && !viewModel.offerShown.get()) {
                    val currentOrder = viewModel.currentOrder
                    // If currentOrder.d() returns null, toString on the null result gives the text
                    // "null".
                    val orderId = currentOrder.d()?.orderId.toString()
                    kj_2.J(currentOrder.d()?.profileId.toString(), orderId, false)
                    viewModel.offerRequested.set(true)
                    next = secondary as () -> Unit
                } else if ((tertiary as () -> Boolean).invoke()) {
                    if (order != null && order.isWelcomePack) {
                        var triggerDisabled = false
                        val config = SessionPrefs.config
                        if (config != null) {
                            // A missing config or key leaves triggerDisabled false, so the sheet
                            // is shown by default; only a config value of true suppresses it.
                            triggerDisabled = config.optBoolean("welcome_pack_rateus_trigger", false)
                        }
                        if (!triggerDisabled) {
                            viewModel.rateUsTrigger.set(RateUsTrigger.WELCOME_PACK_RATEUS)
                            viewModel.welcomePackRateUs.set(true)
                            viewModel.showBottomSheet.set(true)
                            viewModel.bottomSheetType.set(BottomSheetType.RATEUSBOTTOMSHEET)
                        }
                    } else {
                        var triggerDisabled = false
                        val config = SessionPrefs.config
                        if (config != null) {
                            triggerDisabled = config.optBoolean("first_order_rateus_trigger", false)
                        }
                        if (!triggerDisabled) {
                            viewModel.welcomePackRateUs.set(false)
                            viewModel.rateUsTrigger.set(RateUsTrigger.FIRST_ORDER_RATEUS)
                            viewModel.showBottomSheet.set(true)
                            viewModel.bottomSheetType.set(BottomSheetType.RATEUSBOTTOMSHEET)
                        }
                    }
                    val currentOrder = viewModel.currentOrder
                    val orderId = currentOrder.d()?.orderId.toString()
                    // The third argument is true on this path and false on the offer path.
                    kj_2.J(currentOrder.d()?.profileId.toString(), orderId, true)
                    // Downloads run only when images is non-null; each URL is built from the
                    // image's imagePath and the order's profileId, which becomes the text "null"
                    // when order is null.
                    if (images != null) {
                        val context = extra as Context
                        val profileId = order?.profileId.toString()
                        showToast(context, "Image Download Started!")
                        // The cast requires an Activity; any other Context fails here after the
                        // toast has already been shown.
                        val activity = context as Activity
                        for (image in images as List<CreationItem>) {
                            val url = AppUtils.buildImageUrl(image.imagePath, profileId)
                            com.bumptech.glide.b_2.c(activity).b(activity).b().z(url)
                                .t(ImageLoadListener(activity, url, viewModel, context, images)).B()
                        }
                    }
                    // Returning here skips next, so onDone does not run on the rate-us path.
                    return
                }
                // Runs onOffer when the offer branch was taken, otherwise onDone.
                next()
            }
        }
    }
}
