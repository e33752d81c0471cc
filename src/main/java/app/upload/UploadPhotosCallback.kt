/*
 * Routes one callback value to UploadPhotosFragment according to the index i fixed at
 * construction. Each index expects one payload type (Boolean, Purchase, Int, Float or a plan list)
 * and safe-casts to it, so in most branches a null or mismatched value does nothing. The branches
 * drive reset-and-finish, face-detection setup, purchase verification and progress animations on
 * the fragment's ComposeScreenBinding. Index 4 stores a scaled download progress in the fragment's
 * progressValue, and index 5 adds that value to its own progress, so index 4 is expected to run
 * first. Any index outside 0 to 7 drives the bottom animation instead.
 */
package app.upload

import android.util.Log
import app.binding.ComposeScreenBinding
import app.flow.PaymentRequestModel
import app.purchase.ExtraPackState
import androidx.lifecycle.j
import app.ui2.getTryNowFlowViewModel
import com.airbnb.lottie.e
import com.android.billingclient.api.a
import observable.a
import app.tasks.UiTaskRunner
import app.util3.animateShow
import app.util3.observeWithLifecycle
import androidx.lifecycle.Observer
import app.domain.interactors.ZionResult
import com.android.billingclient.api.Purchase
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.plan.PlanItem

/**
 * The fragment and index are fixed for the life of the instance, so handling a different kind of
 * event needs another instance with another index.
 */
class UploadPhotosCallback(
    private val instance: UploadPhotosFragment,
    private val i: Int
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (i) {
            0 -> {
                // Check if t is a Boolean and handle accordingly
                when (val result = t as? Boolean) {
                    // Uploads are reset before finishing with result 0; index 6 does the same on
                    // true.
                    true -> {
                        instance.resetUploads()
                        instance.finishWithResult(0)
                    }
                    // With false, the sheet shown depends on extraPackState as read at this
                    // moment, and any state other than SUBSCRIPTION or EXTRA_PACK shows nothing.
                    false -> {
                        when (instance.extraPackState) {
                            ExtraPackState.SUBSCRIPTION -> instance.showComposeSheet()
                            ExtraPackState.EXTRA_PACK -> instance.showExtraPackSheet()
                            else -> {} // Handle other cases if needed
                        }
                    }
                    else -> {} // Handle null or other cases if needed
                }
            }
            1 ->{
                when (val result = t as? Boolean) {
                 true ->{
                     // True sets up face detection, and the observation starts only after
                     // initModel has been called.
                     instance.faceDetectionHelper.modelReady.j(null)
                     instance.faceDetectionHelper.initModel()
                     instance.observeFaceDetection()
                 }
              false ->{
                  // False runs the profile sync on GlobalScope, so it runs on the default
                  // dispatcher and is not cancelled with this fragment or its view.
                  GlobalScope.launch {
                      instance.syncProfilesAndFetchAllImages()
                  }
              }
              else -> {}
                }

            }
            2 -> {
                when (val result = t as? Boolean) {
                    true -> {
                        // The selected profile is read once, and when it is null no purchase
                        // processing happens; isReady and isFirstLaunch are read from the view
                        // model at this call.
                        val selectedProfile = instance.getTryNowFlowViewModel().selectedProfileState.a()
                        selectedProfile?.let {
                            instance.inAppPurchaseHelper.processPurchases(
                                it, instance.getTryNowFlowViewModel().isReady, instance.getTryNowFlowViewModel().isFirstLaunch, instance.getTryNowFlowViewModel())
                        }
                    }
                    else -> {} // Handle other cases if needed
                }
            }
            3 -> {
                                    // A value that is not a Purchase, including null, is ignored.
                                    when (val purchase = t as? Purchase) {
                                        null ->
                                            {
                                                Unit
                                            }
                                        else -> {
                                            Log.d("IN_APP_FLOW","purchase = $purchase")
                                          // isAdShown selects the subscription path, which
                                          // observes confirmResult with mode 0, over the product
                                          // path, which observes cancelResult with mode 1.
                                          if(instance.getTryNowFlowViewModel().isAdShown){
                                              Log.d("IN_APP_FLOW","subscription purchase = $purchase")
                                              instance.getTryNowFlowViewModel().showProgress(true)
                                              // userId falls back to 0L when nobody is logged in,
                                              // and products.first() throws unless the purchase
                                              // carries at least one product id.
                                              instance.getTryNowFlowViewModel().verifySubscriptionPurchase(PaymentRequestModel(
                                                  purchase.purchaseToken,
                                                  ApplicationInstance.getLoggedInUser()?.userId ?: 0L,
                                                  purchase.products.first(),
                                                  purchase.a(),
                                                  instance.getTryNowFlowViewModel().isReady
                                              ))
                                              // The flag is cleared right after the request, so a
                                              // later Purchase takes the product path unless
                                              // isAdShown is set again.
                                              instance.getTryNowFlowViewModel().isAdShown = false
                                             val liveData =
                                                 instance.getTryNowFlowViewModel().confirmResult
                                              // When the LiveData is null, no observer is
                                              // attached, and only the progress indicator and the
                                              // verification request remain.
                                              if (liveData != null) {
                                                  val lifecycleOwner = instance.viewLifecycleOwner
                                                  val arg1: Observer<ZionResult?> = PurchaseResultObserver(
                                                      instance,
                                                      purchase,
                                                      purchase,
                                                      0
                                                  )
                                                  // A new PurchaseResultObserver is created for each
                                                  // Purchase handled here and bound to the fragment's
                                                  // view lifecycle owner.
                                                  liveData.observeWithLifecycle(lifecycleOwner, arg1)
                                              }
                                          }
                                            else{
                                              // Unlike the subscription path, this path leaves
                                              // isAdShown unchanged.
                                              instance.getTryNowFlowViewModel().showProgress(true)
                                              Log.d("IN_APP_FLOW","INAPP product purchase ")
                                              instance.getTryNowFlowViewModel().verifyProductPurchase(PaymentRequestModel(
                                                  purchase.purchaseToken,
                                                  ApplicationInstance.getLoggedInUser()?.userId ?: 0L,
                                                  purchase.products.first(),
                                                  purchase.a(),
                                                  instance.getTryNowFlowViewModel().isReady
                                              ))
                                              val liveData =
                                                  instance.getTryNowFlowViewModel().cancelResult
                                              if (liveData != null) {
                                                  val lifecycleOwner = instance.viewLifecycleOwner
                                                  val arg1: Observer<ZionResult?> = PurchaseResultObserver(
                                                      instance,
                                                      purchase,
                                                      purchase,
                                                      1
                                                  )
                                                  liveData.observeWithLifecycle(lifecycleOwner, arg1)
                                              }
                                          }
                                         }
                                    }

            }
            4 -> {
              // Only Int values are handled, and the integer is divided by 200 to get a fraction;
              // for example, 50 gives 0.25.
              when (val result = t as? Int) {
                  null -> {}
                  else -> {
                      val imageView = (instance.binding as ComposeScreenBinding).topAnimation
                      imageView.animateShow(false)
                      instance.faceDetectionHelper.scale = 0.25f
                      Log.d("UploadPhotos","download progress Int  = ${result}")
                      val progressValueTxt =  result / 200.0f
                      Log.d("UploadPhotos","download progress = $progressValueTxt")
                      imageView.setMaxProgress(progressValueTxt)
                      // The same fraction goes to the animation's max progress, to the helper's
                      // detectionScore and to the fragment's progressValue, which index 5 later
                      // uses as an offset.
                      instance.faceDetectionHelper.detectionScore = progressValueTxt
                      imageView.e()
                      instance.progressValue = progressValueTxt
                  }
              }
            }
            5 -> {
                when (val progress = t as? Float) {
                    null ->{}

                    else->{

                        Log.d("UploadPhotos","progress = $progress")
                        val imageView = (instance.binding as ComposeScreenBinding).topAnimation
                        // Progress is shifted by the value stored by index 4 and applied only when
                        // the sum is at most 1.0. For example, with progressValue 0.25, a progress
                        // of 0.5 sets 0.75, while 0.8 (sum 1.05) is skipped and the animation
                        // keeps its last value.
                        if((progress+instance.progressValue)<=1.0){
                            Log.d("UploadPhotos","from progressListener progress = ${progress+instance.progressValue} ")

                            imageView.setMaxProgress(progress+instance.progressValue)
                            imageView.e()
                        }


                    }
                }
            }
            6 -> {
                // This matches index 0 on true, but false and other values do nothing here.
                when (val result = t as? Boolean) {
                    true -> {
                        instance.resetUploads()
                        instance.finishWithResult(0)
                    }

                    else -> {} // Handle other cases if needed
                }
            }
            7->{
               // The plan list is handed to UiTaskRunner with 9 and this fragment and is run on
               // the activity's UI thread; requireActivity needs the fragment to be attached.
               when (val plans = t as? List<PlanItem>) {
                 else ->{
                     instance.requireActivity()
                         .runOnUiThread(UiTaskRunner(9, instance, plans as List<PlanItem>))
                 }
               }
            }
            else -> {
                // Any other index treats a Float as progress for the bottom animation. It is
                // applied directly, without the offset used by index 5, and only while the
                // fragment is neither done nor cancelled.
                when (val progress = t as? Float) {
                  null ->{}

                  else->{
                    if(!instance.isDone && !instance.isCancelled){
                        Log.d(
                            "UploadUtil",
                            "applying progress  $progress"
                        )
                        val imageView =
                            (instance.binding as ComposeScreenBinding).bottomAnimation
                        imageView.setMaxProgress(progress)
                        imageView.e()
                    }
                  }
                }
            }
        }
    }

}
