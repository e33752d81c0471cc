/*
 * A single Observer implementation whose observerType decides how each emitted value is handled
 * and how the untyped owner and payload are cast. Types 0 and 3 are handled inline (a Boolean for
 * the bottom sheet, an AuthResult for guest login), types 1 and 4 go to handleOrderResult, and
 * type 2 and every other type go to onResponse, which branches on the same type again. If the
 * objects passed as owner and payload do not match the type, the first cast in that branch fails.
 * A null value does nothing beyond logging in most branches, but type 4 still clears
 * isCreatingPackage.
 */
package app.upload

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import app.auth.model.AuthError
import app.auth.model.AuthResult
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.photopicker.FragmentDestination
import app.photopicker.setFragment
import app.photopicker.setTag
import app.tasks.UiTaskRunner
import app.util3.navigateSafelyWithOptions
import app.util3.showToastFromResource
import com.google.android.gms.internal.ads.jo
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivity
import androidx.navigation.NavOptions as b0_2
import f5.z_2
import pb.RpcRecordPayment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ResultObserver(
    val observerType: Int,
    val owner: Any?,
    val payload: Any?
) : Observer<Any?> {

    /**
     * Builds a type 1 observer: the user id becomes owner, which handleOrderResult only
     * interpolates into the crash log, and the fragment becomes payload.
     */
    constructor(fragment: UploadPhotosFragment, userId: String) : this(1, userId, fragment)

    override fun onChanged(value: Any?) {
        when (observerType) {
            0 -> {
                val bool = value as Boolean?
                if (bool != null) {
                    val permissionType = owner as String
                    val sheet = payload as BottomSheetFragment

                    // With true, TRY_NOW_FLOW first tags a TryNowFragment destination, gives it a
                    // new fragment and hands it to the view model; any other string just dismisses
                    // the sheet. With false, checkAndInitDownload is called and the sheet stays
                    // open.
                    if (bool) {
                        if (permissionType == "TRY_NOW_FLOW") {
                            val tryNowVM = sheet.getTryNowFlowViewModel()
                            val tryNowFragment = FragmentDestination.TryNowFragment
                            tryNowFragment.setTag("TryNowFragment")
                            tryNowFragment.setFragment(TryNowFragment())
                            tryNowVM.setTryNowFragment(tryNowFragment)
                        }
                        sheet.dismissSheet()
                    } else {
                        ApplicationInstance.checkAndInitDownload()
                    }
                }
            }

            1 -> {
                handleOrderResult(value as ZionResult?)
            }
            2 -> onResponse(value as jo?)
            3 -> {
                val result = value as AuthResult?
                if (result != null) {
                    val context = owner as Context
                    val vm = payload as MainViewModel

                    // success is compared with true, so a null success falls into the else branch,
                    // which logs only when the error is an AuthError.
                    if (result.success == true) {
                        (context as MainActivity).runOnUiThread {
                            UiTaskRunner(10, vm, context).run()
                        }
                        Log.d("Config error ", "guest Login success")
                    } else {
                        val error = result.error
                        if (error is AuthError) {
                            Log.d("Config error ", "guest Login error")
                            Log.d("Guest ", error.toString())
                        }
                    }
                }
            }

            4 -> {
                handleOrderResult(value as ZionResult?)
            }
            else -> onResponse(value as jo?)
        }
    }

    fun onResponse(value: jo?) {
        when (observerType) {
            2 -> {
                if (value != null) {
                    // Type 2 expects owner to be a no-argument callback and payload the view
                    // model; the callback runs before the stored result is cleared with
                    // setAdResult(null).
                    val onReward = owner as (() -> Unit)
                    val vm = payload as MainViewModel
                    onReward.invoke()
                    vm.setAdResult(null)
                }
            }

            else -> {
                if (value != null) {
                    val vm = owner as MainViewModel
                    val cancelTimer = payload as ((Boolean) -> Unit)
                    vm.isUndoEnabled.set(true)
                    // Because isRewardEarned is set just above, the check below in effect depends
                    // on isUploadFinished alone; both flags are reset before cancelTimer runs, so
                    // a later value has to complete a new pair.
                    vm.isRewardEarned = true
                    // The callback runs only once both the upload and the reward have completed
                    if (vm.isUploadFinished.get() && vm.isRewardEarned) {
                        Log.i("CHECKING_TIMER", "Upload First Reward Second")
                        vm.isUploadFinished.set(false)
                        vm.isRewardEarned = false
                        // uploadResult is cast to a non-null Boolean, so a null or non-Boolean
                        // stored value throws at this point.
                        cancelTimer(vm.uploadResult.get() as Boolean)
                    }
                    vm.setAdResult(null)
                }
            }
        }
    }

    fun handleOrderResult(result: ZionResult?) {
        when (observerType) {
            1 -> {
                val fragment = payload as UploadPhotosFragment
                Log.i("FLOW_TAG","appFlow = ${fragment.tryNowFlowViewModel.styleName}")
                result?.placePackageOrderResponse?.let {
                    Log.i("PLACE PACKAGE ORDER  1", it.toString())

                    // Each placed order uses up one daily package: for example, 3 left becomes 2.
                    ApplicationInstance.setDailyPackagesLeft(ApplicationInstance.dailyPackagesLeft.value - 1)
                    fragment.tryNowFlowViewModel.setLoading(false)
                    fragment.finishWithResult(Activity.RESULT_OK)
                }

                // This is checked independently of the response above, so a result that holds both
                // runs both paths in turn.
                val error = result?.error
                if (error is ZionError) {
                    Log.i("FLOW_TAG","appFlow = ${fragment.tryNowFlowViewModel.styleName}")
                    fragment.tryNowFlowViewModel.setLoading(false)
                    FirebaseCrashlytics.getInstance().log("userid = $owner, ProfileID = ${fragment.tryNowFlowViewModel.imagePath} packageID = ${fragment.tryNowFlowViewModel.elapsedTime} , isCustom = ${fragment.tryNowFlowViewModel.isCustom}" + "place order exception = $error")
                    showToastFromResource(fragment.requireActivity(), R.string.error_other_error_text)
                    fragment.finishWithResult(Activity.RESULT_CANCELED)
                    Log.i("PLACE PACKAGE ORDER 2", error.toString())

                }
            }
            else -> {
                val vm = owner as MainViewModel
                // This is cleared before the null check, so even a null result ends the creating
                // state.
                vm.isCreatingPackage.set(false)

                result?.let {
                    val navController = payload as z_2

                    // A created package is stored on the view model, rebuilt into a
                    // TemplatePackage with its templates and pkgId, and posted. Navigation then
                    // moves to CustomPack_2, popping up to and including CustomPack_1 so that back
                    // does not return to the first step.
                    it.createUserPackageResponse?.let { pkg ->
                        Log.i("CREATE PACK STEP 1", pkg.toString())
                        val userPackage = pkg.userPackage
                        vm.setUserPackage(userPackage)
                        RpcRecordPayment.TemplatePackage.newBuilder()
                           .addAllTemplates(userPackage.templatesList)
                           .setPkgId(userPackage.pkgId)
                           .build().let { vm.templatePackage.postValue(it) }
                        navController.navigateSafelyWithOptions("CustomPack_2", b0_2.Builder().setLaunchSingleTop(false).setRestoreState(false).setPopUpTo("CustomPack_1", true, false).build())
                    }

                    val error = it.error
                    if (error is ZionError) {
                        Log.i("CREATE PACK STEP 2", error.toString())
                    }
                }
            }
        }
    }
}
