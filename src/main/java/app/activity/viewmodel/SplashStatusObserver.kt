/*
 * Runs the splash screen's startup sequence as one Observer, where kind picks the step and each
 * step registers the next observer on a SplashActivity live value. The default kind gets a
 * Boolean. When it is true it checks onboarding and connectivity, then waits on errorLiveData
 * (kind 0) when offline or on loginStateLive (kind 4) when online. When it is false it shows the
 * server-down sheet. Kind 4 moves to loginLiveData (kind 3), which stops on a server-down or
 * forced-update config, goes on to observeErrors for onboarded users, or fetches the subscription
 * and watches it with kind 1. Kind 0 shows the fragment container and, for new users, onboarding;
 * kind 2 opens MainActivity. State is shared through the activity, its view model, SessionPrefs
 * and ApplicationInstance.
 */
package app.activity.viewmodel

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.d
import androidx.fragment.app.f
import androidx.fragment.app.h0
import androidx.lifecycle.j
import androidx.lifecycle.k
import observable.b
import androidx.lifecycle.Observer
import session.UserDecoder
import app.ads.SessionPrefs
import app.bottomsheet.BottomSheetFactory
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.flow.UserDataRequestModel
import app.onboarding.OnboardingFragment
import app.photopicker.DialogType
import app.upload.FunctionObserver
import app.util3.animateHide
import app.util3.animateShow
import app.util3.observeWithLifecycle
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import com.evroria.ui.presentation.MainActivity
import app.util2.AppUtils
import ui.plan.PlanItem

/**
 * Every kind except the default casts t to a nullable type and does nothing on null; the default
 * casts to a non-null Boolean, so a null value throws there.
 */
class SplashStatusObserver(private val activity: SplashActivity, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val value = t as Boolean?
                if (value != null && value == true) {
                    val videoLayout = activity.binding.statusProgress
                    videoLayout.animateHide(false)

                    val videoView = activity.binding.videoView
                    videoView.animateHide(true)

                    val fragmentContainer = activity.binding.fragmentContainer
                    fragmentContainer.animateShow(true)

                    // The logged-in user is decoded again from the stored access_token before
                    // onboarding is chosen, so later screens see the current session user.
                    ApplicationInstance.loggedInUser = UserDecoder.decodeLoggedInUser(SessionPrefs.prefs?.optString("access_token", "") ?: "")

                    // A missing prefs object or on_boarding key counts as not onboarded, so
                    // OnboardingFragment is added.
                    val onBoarding = SessionPrefs.prefs?.optBoolean("on_boarding", false) ?: false

                    if (!onBoarding) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                        transaction.f(R.id.fragment_container, OnboardingFragment(), null, 1)
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        transaction.d()
                        // The plan page's Continue asks for the purchase (PurchaseCallback 1); Play's purchase is recorded (2).
                        activity.viewModel.startPurchase.observe(activity, FunctionObserver(4, PurchaseCallback(1, activity)))
                        activity.inAppPurchaseHelper.newPurchase.observe(activity, FunctionObserver(4, PurchaseCallback(2, activity)))
                        // The plan the page shows selected is the one its Continue buys until a row is tapped (as
                        // TryNowFlowActivity takes it when it starts).
                        ApplicationInstance.subscriptionPlanItems.value.find { it.isSelected.value }?.let {
                            activity.viewModel.selectedPlan.value = it
                        }
                    } else {
                        // Users who already finished onboarding skip the fragment and go straight
                        // to observeErrors.
                        activity.observeErrors()
                    }
                }
            }
            1 -> {
                val viewModel = t as ZionResult?
                viewModel?.let {
                    val TAG = "SUBSCRIPTION STEP SPLASH"
                    Log.i(TAG, it.toString())
                    // A present response calls loadStateLive.k(true), but an error in the same
                    // result calls k(false) afterwards, so the error's call comes last.
                    val response = it.getUserSubscriptionResponse
                    if (response != null) {
                        activity.loadStateLive.k(true)
                        val subscriptionStatus = response.subscription.status
                        // The server status is compared with the localized active text. For
                        // example, active with trialIncluded true gives the free-trial text,
                        // active without a trial gives the paid text, and any other status gives
                        // the guest text.
                        val status = if (subscriptionStatus == activity.resources.getString(R.string.common_active_text)) {
                            if (response.subscription.trialIncluded) activity.resources.getString(R.string.common_free_trial_text) else
                                activity.resources.getString(R.string.common_paid_text)
                        } else {
                            activity.resources.getString(R.string.common_guest_text)
                        }
                        ApplicationInstance.subscriptionStatus = status
                        ApplicationInstance.freeTrialIncluded = response.subscription.trialIncluded
                        // Only the subscription fields come from the response; startedOn and
                        // expiresOn keep just the seconds of their timestamps, and the price and
                        // name fields are zero.
                        activity.viewModel.selectedPhotoState.b(
                            PlanItem(
                                subscriptionId = response.subscription.subscriptionId,
                                planID = response.subscription.planId,
                                planName = 0,
                                basePrice = 0.0,
                                actualPrice = "0.0",
                                planBenefits = AppUtils.planBenefits("month"),
                                id = 0L,
                                customSubscription = response.subscription.customSubscription,
                                startedOn = response.subscription.startedOn.seconds,
                                expiresOn = response.subscription.expiresOn.seconds,
                                status = response.subscription.status,
                                dailyPacakagesAllowed = response.subscription.dailyPackagesAllowed,
                                dailyPackagesLeft = response.subscription.dailyPackagesLeft,
                                isTrialIncluded = response.subscription.trialIncluded,
                                discount = 0.0,
                            )
                        )
                    } else {
                        activity.loadStateLive.k(false)
                    }
                    it.error?.let { error ->
                        if (error is ZionError){
                            activity.loadStateLive.k(false)
                            Log.i(TAG, error.toString())

                        }
                    }
                }
            }

            2 -> {
                val value = t as Boolean?
                if (value != null && value == true) {
                    val videoLayout = activity.binding.statusProgress
                    videoLayout.animateHide(false)
                    // on_boarding is set to true before leaving, so later reads of
                    // SessionPrefs.prefs in kinds 3 and 5 take the onboarded branches.
                    SessionPrefs.prefs?.put("on_boarding", true)
                    val intent = Intent(activity, MainActivity::class.java)
                    // Copies the splash intent's data so MainActivity receives the same URI, and
                    // finish removes the splash from the back stack.
                    intent.data = activity.intent.data
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            3 -> {
                val value = t as Boolean?
                if (value != null) {
                    val onBoarding = SessionPrefs.prefs?.optBoolean("on_boarding", false) ?: false
                    if (onBoarding) {
                        // An onboarded user stops here if server_down is set, or if force_update
                        // is set with a version above 122. For example, version 123 with
                        // is_force_update true returns and 122 continues. With no androidConfig,
                        // both checks are skipped.
                        activity.androidConfig?.let { config ->
                            config.server_down?.let {
                                if (it.is_server_down) {
                                    return
                                }
                            }

                            activity.androidConfig?.force_update?.let {
                                if (it.is_force_update && activity.androidConfig!!.force_update!!.force_update_version > 122) {
                                    return
                                }
                            }
                        }

                        activity.observeErrors()
                    } else {
                        val TAG = "SUBSCRIPTION STEP SPLASH"
                        Log.i(TAG, "Calling API")
                        ApplicationInstance.loggedInUser = UserDecoder.decodeLoggedInUser(SessionPrefs.prefs?.optString("access_token", "") ?: "")
                        // userId is converted to a string through a nullable chain, so with no
                        // decoded user it becomes the text "null".
                        val userId = ApplicationInstance.loggedInUser?.userId.toString()
                        Log.i(TAG, userId)
                        activity.viewModel.fetchUserSubscription(
                            UserDataRequestModel(userId, "0", "")
                        )
                        // Kind 1 handles the subscription result, and the loadStateLive observer
                        // handles the load state that kind 1 sets.
                        activity.viewModel.updateProfileLiveData.observeWithLifecycle(activity, SplashStatusObserver(activity, 1))
                        activity.loadStateLive.observe(activity, FunctionObserver(4, PurchaseCallback(0, activity)))
                    }
                }
            }
            4 -> {
                val value = t as Boolean?
                if (value != null && value) {
                    activity.loginLiveData.observeWithLifecycle(activity, SplashStatusObserver(activity, 3))
                }
            }
            else -> {
                val value = t as Boolean
                if (value) {
                   // Onboarding decides whether the splash video plays; onboarded users go
                   // straight to errorLiveData.j(true) and skip the video.
                   val onBoarding = SessionPrefs.prefs?.optBoolean("on_boarding", false) ?: false
                    if (!onBoarding) {
                        activity.playSplashVideo()
                        val connectivityManager =
                            ApplicationInstance.getSystemService(
                                Context.CONNECTIVITY_SERVICE
                            ) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
                        // Offline new users get loadStateLive.k(false) and wait on errorLiveData
                        // with kind 0; online ones wait on loginStateLive with kind 4.
                        if (!isConnected) {
                            activity.loadStateLive.k(false)
                            activity.errorLiveData.observeWithLifecycle(activity, SplashStatusObserver(activity, 0))
                        }
                        else {
                        activity.loginStateLive.observeWithLifecycle(
                            activity,
                            SplashStatusObserver(activity, 4)
                        )
                    }
                    } else {
                        activity.errorLiveData.j(true)
                        val connectivityManager =
                            ApplicationInstance.getSystemService(
                                Context.CONNECTIVITY_SERVICE
                            ) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
                        // Onboarded users get the same connectivity split, with kind 4 online and
                        // kind 0 offline, but errorLiveData.j(true) has already run before either
                        // observer is registered.
                        if (isConnected) {
                            activity.loginStateLive.observeWithLifecycle(
                                activity,
                                SplashStatusObserver(activity, 4)
                            )
                        } else {

                            activity.errorLiveData.observeWithLifecycle(activity, SplashStatusObserver(activity, 0))
                        }
                    }
                } else {
                    // A false value ends the sequence with the server-down sheet; no later
                    // observer is registered from here.
                    val fragmentManager = activity.supportFragmentManager
                    val dialog =
                        BottomSheetFactory.newInstance(
                            DialogType.SERVER_DOWN_HARDCODED
                        )
                    dialog.h0(false)
                    dialog.show(fragmentManager, "BottomSheetFragment")
                }
            }
        }
    }
}
