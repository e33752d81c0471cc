/*
 * Observes a value stream and picks its behavior from the integer case set at construction,
 * casting the untyped target, support and extra fields to whatever that case needs. Cases 0 and 2
 * pass a ZionResult to handleSubscriptionResponse: case 0 handles a subscription lookup and then
 * continues, shows the daily-limit sheet or opens the subscription screen, while case 2 handles a
 * package deletion. Case 3 unlocks the order creation at the pager's current index and loads its
 * image. Case 1 and any other value pass a Boolean to onFlagChanged, which starts observing
 * viewModel.actionResult. A field of the wrong type fails only when a value arrives.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.x_2
import com.google.android.gms.internal.ads.jo
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.current
import com.evroria.legacy.common.getSubscriptionPlanItems
import com.evroria.legacy.common.setDailyPackagesLeft
import f5.b0_2
import f5.z_2
import flows.FlowState
import app.items.OrderItem
import pager.ItemIndexProvider
import pb.PaymentsEnum
import pb.RpcRecordPayment
import ui.plan.PlanBenefitItem
import ui.plan.PlanItem
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.ads.SessionPrefs
import uikit.loadUrlImage
import uikit.navigateSafely
import uikit.navigateSafelyWithOptions
import uikit.observeWithLifecycle
import app.util2.AppUtils
import app.items.*
import pager.currentIndex
import com.evroria.legacy.common.getSubscriptionPlanItems
import com.evroria.legacy.common.setDailyPackagesLeft

/**
 * Implements Observer<Any?> so one class can watch streams of different value types, with each
 * branch casting value itself.
 */
class ViewModelObserver : Observer<Any?> {

    /**
     * Chooses the branch in onChanged, onFlagChanged and handleSubscriptionResponse; values other
     * than 0 to 3 take the else paths of onChanged and onFlagChanged.
     */
    val case: Int
    val viewModel: MainViewModel
    /**
     * In target, support, extra order: case 0 expects z_2, Context and a () -> Unit; case 1
     * expects x_2, an (Any?) -> Unit and a () -> Unit; case 2 expects z_2, Context and x_2; case 3
     * expects OrderItem?, Context and ItemIndexProvider; other cases expect x_2, an (Any?) -> Unit
     * and a String.
     */
    val target: Any?
    val support: Any?
    val extra: Any?

    constructor(
        viewModel: MainViewModel,
        target: Any?,
        support: Any?,
        extra: Any?,
        case: Int
    ) {
        this.case = case
        this.viewModel = viewModel
        this.target = target
        this.support = support
        this.extra = extra
    }

    /**
     * Fixes case 3 and stores the key in extra and the context in support, the slots that branch 3
     * casts them from.
     */
    constructor(orderItem: OrderItem?, key: ItemIndexProvider?, viewModel: MainViewModel, context: Context?) {
        this.case = 3
        this.target = orderItem
        this.extra = key
        this.viewModel = viewModel
        this.support = context
    }

    override fun onChanged(value: Any?) {
        when (case) {
            0 -> {
                handleSubscriptionResponse(value as ZionResult?)
            }
            1 -> {
                onFlagChanged(value as Boolean?)
            }
            2 -> {
                handleSubscriptionResponse(value as ZionResult?)
            }
            3 -> {
                // A null emission does nothing; a non-null value that is not a jo throws
                // ClassCastException.
                if ((value as jo?) != null) {
                    val orderItem = target as OrderItem?
                    val index = extra as ItemIndexProvider
                    val context = support as Context
                    // If orderItem is null, the safe call yields null and !! throws; an index
                    // outside listOfCreations also throws.
                    orderItem?.listOfCreations!![index.currentIndex()].isLocked.value = false
                    orderItem?.listOfCreations!![index.currentIndex()].isBlurred.value = false
                    val inferenceUrl = orderItem?.listOfCreations!![index.currentIndex()].inferenceUrl
                    val orderId = orderItem?.orderProfile.toString()
                    // Free trial wins over the bonus check: a free-trial order with adBonusPack
                    // set still gets the welcome URL. The watermarked URL is used only for a bonus
                    // pack when the user is not premium.
                    val url = if (orderItem != null && orderItem.freeTrial) {
                        AppUtils.welcomeImageUrl(inferenceUrl, orderId)
                    } else if (orderItem != null && orderItem.adBonusPack && viewModel.isPremiumUser.current()
                            .not()
                    ) {
                        AppUtils.watermarkedImageUrl(inferenceUrl, orderId)
                    } else {
                        AppUtils.inferenceResultUrl(inferenceUrl, orderId)
                    }
                    context.loadUrlImage(viewModel, url)
                    viewModel.setLoadedAd(null)
                }
            }
            else -> {
                onFlagChanged(value as Boolean?)
            }
        }
    }

    /**
     * Null and false do nothing; each true value calls observeWithLifecycle again with a fresh
     * CallbackHandler tied to the lifecycle owner in target.
     */
    fun onFlagChanged(b: Boolean?) {
        when(case) {
            1 -> {
                b?.let {
                    val lifecycleOwner = target as x_2
                    val block1 = support as (Any?) -> Unit
                    val block = extra as () -> Unit
                    if (b) {
                        // Case 1 hands both callbacks and the number 1 to CallbackHandler.
                        observeWithLifecycle(
                            viewModel.actionResult,
                            lifecycleOwner,
                            CallbackHandler(
                                viewModel,
                                block1,
                                block,
                                1
                            )
                        )
                    }
                }
            }

            else -> {
                b?.let {
                    val lifecycleOwner = target as x_2
                    val block1 = support as (Any?) -> Unit
                    // Other cases take a template name from extra and use the three-argument
                    // CallbackHandler constructor.
                    val templateName = extra as String
                    if (b) {
                        observeWithLifecycle(
                            viewModel.actionResult,
                            lifecycleOwner,
                            CallbackHandler(
                                block1,
                                templateName,
                                viewModel
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Case 0 treats the result as a subscription lookup and any other case as a package deletion;
     * in case 0 a null result is logged and otherwise ignored, while the other case still clears
     * isLoading.
     */
    fun handleSubscriptionResponse(result: ZionResult?) {
        when(case) {
            0 -> {
                Log.i("SUBSCRIPTION STEP", result.toString())
                result?.let {
                    val navHelper = target as z_2
                    val context = support as Context
                    val block = extra as () -> Unit
                    Log.i("SUBSCRIPTION STEP", result.toString())
                    val userSubscriptionResponse = result.getUserSubscriptionResponse
                    userSubscriptionResponse?.let {
                        // has_subscription is set true whenever a response object is present, even
                        // before hasSubscription() is checked; the error block below runs
                        // afterwards and sets it false if an error is also present.
                        SessionPrefs.prefs?.put("has_subscription", true)
                        if (userSubscriptionResponse.hasSubscription()) {
                            val purchaseToken = userSubscriptionResponse.subscription.paymentId
                            SessionPrefs.prefs?.put(
                                "CURRENT_PLAN_PURCHASE_TOKEN",
                                purchaseToken
                            )
                        }
                        // The subscription is read even when hasSubscription() is false, and the
                        // fields below come from it either way.
                        val userSubscription: PaymentsEnum.UserSubscription =
                            userSubscriptionResponse.subscription
                        Log.i(
                            "SUBSCRIPTION STEP 7",
                            "${userSubscriptionResponse}.subscription.status ${userSubscriptionResponse}.subscription.trialIncluded "
                        )
                        // Active with a trial gives the free-trial text, active without a trial
                        // the paid text, and any other status the guest text; the status must
                        // equal the localized active string exactly.
                        val subscriptionStatus =
                            if ((userSubscription.status == context.getString(R.string.common_active_text))) {
                                if (userSubscription.trialIncluded) {
                                    context.resources.getString(R.string.common_free_trial_text)
                                } else
                                    context.resources.getString(R.string.common_paid_text)
                            } else {
                                context.resources.getString(R.string.common_guest_text)
                            }
                        ApplicationInstance.setSubscriptionStatus(subscriptionStatus)
                        ApplicationInstance.setFreeTrialIncluded(
                            userSubscriptionResponse.subscription.trialIncluded
                        )
                        Log.i(
                            "SUBSCRIPTION PLANS",
                            ApplicationInstance.getSubscriptionPlanItems().current().toString()
                        )
                        // Defaults kept when no plan matches planId: price "0.0", base price 0.0
                        // and the weekly name.
                        var currentPlanPrice = "0.0"
                        var planPrice = 0.0
                        var currentPlanName = R.string.plan_item_text_weekly

                        (ApplicationInstance.getSubscriptionPlanItems().current() as List<PlanItem>).forEach {
                            if (userSubscription.planId == it.planID) {
                                currentPlanPrice = it.actualPrice
                                Log.i(
                                    "PLAN PRICE",
                                    currentPlanPrice
                                )
                                planPrice = it.basePrice
                                currentPlanName = it.planName
                            }
                        }

                        ApplicationInstance.setDailyPackagesLeft(userSubscription.dailyPackagesLeft)
                        // Builds the current plan from server fields plus the matched local price
                        // and name.
                        viewModel.selectedPhotoState.update(
                            PlanItem(
                                subscriptionId = userSubscription.subscriptionId,
                                planID = userSubscription.planId,
                                planName = currentPlanName,
                                basePrice = planPrice,
                                actualPrice = currentPlanPrice,
                                customSubscription = userSubscription.customSubscription,
                                startedOn = userSubscription.startedOn.seconds,
                                expiresOn = userSubscription.expiresOn.seconds,
                                subscriptionStatus = userSubscription.status,
                                dailyPackagesAllowed = userSubscription.dailyPackagesAllowed,
                                dailyPackagesLeft = userSubscription.dailyPackagesLeft,
                                trialIncluded = userSubscription.trialIncluded,
                                planBenefits = arrayListOf<PlanBenefitItem>().apply {
                                    // Every plan gets the same five benefits, in this order.
                                    this += PlanBenefitItem(R.string.plan_benefit_daily_access)
                                    this += PlanBenefitItem(R.string.plan_benefit_create_custom_pack)
                                    this += PlanBenefitItem(R.string.plan_benefit_exclusive_theme)
                                    this += PlanBenefitItem(R.string.plan_benefit_ai_images_in_four_k)
                                    this += PlanBenefitItem(R.string.plan_benefit_total_templates)
                                }
                            )
                        )
                        val userSubscriptionPackLeft = userSubscription.dailyPackagesLeft
                        Log.d("extrapack", "packLeft = $userSubscriptionPackLeft")
                        // Any positive count, such as 1, continues with block; zero or a negative
                        // count stops loading and shows the daily-limit sheet instead.
                        if (userSubscriptionPackLeft > 0L) {
                            block.invoke()
                        } else {
                            viewModel.isLoading.update(false)
                            viewModel.isBottomSheetVisible.update(true)
                            // Inside with, this is BottomSheetType.DAILYLIMITREACHEDBOTTOMSHEET,
                            // so setBundle and bottomSheetType.update both act on that shared
                            // value.
                            with(BottomSheetType.DAILYLIMITREACHEDBOTTOMSHEET) {

                                val data = Bundle()
                                data.putInt("title_string_resource", R.string.daily_limit_reached_text)
                                data.putInt("subtitle_string_resource", R.string.daily_limit_reached_subtext)
                                data.putInt("first_button_text", R.string.daily_limit_reached_first_button_text)
                                data.putInt("second_button_text", R.string.common_cancel_text)
                                data.putBoolean("has_image", true)
                                // Uses the thumbnail of the first template in the selected
                                // package; if any link in the chain is null, templateThumbnailUrl
                                // gets an empty string.
                                data.putString(
                                    "image_res", AppUtils.templateThumbnailUrl(
                                        (viewModel.selectedTemplatePackage.d()
                                            ?.templatesList?.firstOrNull()?.templateThumbnail) ?: ""
                                    )
                                )
                                data.putBoolean("is_upgrade", false)
                                setBundle(data)
                                viewModel.bottomSheetType.update(this)
                            }
                        }
                    }


                    // Runs after the response block and independently of it, so an error that is
                    // also present overrides its has_subscription flag.
                    result.error?.let {
                        if (it is ZionError) {
                            Log.i("SUBSCRIPTION STEP", it.toString())
                            viewModel.selectedPhotoState.update(null)
                            SessionPrefs.prefs?.put("has_subscription", false)
                            viewModel.isLoading.update(false)
                            val plans = ApplicationInstance.getSubscriptionPlanItems().current() as List<PlanItem>
                            plans.forEach {
                                // Selects only plans whose planID contains "com.evroria_30";
                                // firstOrNull then makes the first such plan selectedPlan, and
                                // with none selectedPlan stays as it was.
                                it.isSelected.value = it.planID.contains("com.evroria_30")
                            }
                            viewModel.subscriptionPlans.update(plans)
                            plans.firstOrNull { it.isSelected.value }?.let {
                                viewModel.selectedPlan.update(it)
                            }
                            navigateSafely(navHelper, "Subscription_1")
                        }
                    }

                }

            }
            else -> {
                // Loading is cleared first for every result, null included.
                viewModel.isLoading.update(false)
                Log.i("CANCEL PACK", viewModel.isLoading.current().toString())
                result?.deleteUserPackageResponse?.let {
                    Log.i("DELETE PACKAGE 1", result.deleteUserPackageResponse.toString())
                    val package_default: RpcRecordPayment.UserPackage =
                        RpcRecordPayment.UserPackage.getDefaultInstance()
                    // Resets the package to the default instance and empties all pack selections
                    // and creations before leaving the screen.
                    viewModel.userPackage.update(package_default)
                    viewModel.selectedTemplates.clear()
                    viewModel.selectedImages.clear()
                    viewModel.pendingUploads.clear()
                    viewModel.packCreations.update(emptyList<Any>())
                    viewModel.isBottomSheetVisible.update(false)
                    val route = viewModel.previousRoute.current() as String?
                    val navOptions = if (route != null) {
                        // The previous route goes into the third argument when present, otherwise
                        // -1; the other arguments match in both calls.
                        b0_2(false, false, route, true, false, -1, -1, -1, -1)
                    } else {
                        b0_2(false, false, -1, true, false, -1, -1, -1, -1)
                    }
                    val navHelper = target as z_2
                    // Goes to the previous route first; step 3 and CREATE_PACK_FLOW are set before
                    // navigating on to "CustomPack_1".
                    navigateSafelyWithOptions(
                        navHelper,
                        viewModel.previousRoute.current() as String?,
                        navOptions
                    )
                    viewModel.updateStep(3)
                    viewModel.currentFlowState.value = FlowState.CREATE_PACK_FLOW
                    navigateSafely(navHelper, "CustomPack_1")
                }

                result?.error?.let {
                    if (it is ZionError) {
                        Log.i("DELETE PACKAGE 2", it.toString())
                        // In this branch extra must be an x_2 and support a Context, or these
                        // casts throw.
                        handleError(
                            it,
                            support as Context,
                            viewModel,
                            extra as x_2
                        )
                    }
                }
            }
        }
    }

}
