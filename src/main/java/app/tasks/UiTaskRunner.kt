package app.tasks

import android.content.Context
/* Used only by the library code commented out below:
import android.content.Intent
import android.database.SQLException
*/
import android.graphics.Bitmap
/*
import android.os.Process
import android.os.StrictMode
*/
import android.util.Log
import app.lifecycle.LifecycleObserverWrapper
/*
import callbacks.CompletionHolder
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportImpl
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.internal.measurement.MeasurementIntentHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.LazySet
import com.google.firebase.concurrent.CustomThreadFactory
import com.google.firebase.concurrent.DelegatingScheduledFuture
import com.google.firebase.crashlytics.internal.send.ReportQueue
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
*/
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivity
import app.util3.showToast
/*
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
*/
import pb.RpcRecordPayment
import plans.Plan
import profiles.UserProfile
import shared.JsonPrefs
/*
import shared.LogTags
*/
import trynow.TryNowFragment
import trynow.TryNowObserver

/**
 * Runnable that performs one of several small deferred tasks, selected by [type],
 * on the two captured values [args] and [args2].
 */
class UiTaskRunner(val type: Int, val args: Any?, val args2: Any?) : Runnable {
    override fun run() {
        // Any type not matched below, including 1, falls to the else branch, which requires args
        // to be a MainActivity and args2 a String.
        when (type) {
            /*
             * Library code the shrinker merged into this class (Firebase components' LazySet, its
             * thread factory and scheduled future, Crashlytics' forced sender, the measurement
             * service's intent handler, FCM's token and image download tasks): the served libraries
             * run their own copies and nothing in the app creates these kinds; they reach the
             * libraries' private members.
            0 -> {
                val lazySet = args as LazySet<Any?>
                val provider = args2 as Provider<Any?>

                // The lock makes the null check and the add one atomic step, so a provider can't
                // slip in between the set being materialized and being read.
                synchronized(lazySet) {
                    // Until the set has been materialized, keep the provider itself.
                    val actualSet = lazySet.actualSet
                    if (actualSet == null) {
                        lazySet.providers.add(provider)
                    } else {
                        actualSet.add(provider.get())
                    }
                }
            }

            2 -> {
                val threadAtts = args as CustomThreadFactory
                val event = args2 as Runnable
                // Priority and StrictMode policy apply to the calling thread and stay set after
                // the event returns. A null policy leaves the thread's current policy unchanged.
                Process.setThreadPriority(threadAtts.priority)
                threadAtts.policy?.let {
                    StrictMode.setThreadPolicy(it)
                }
                event.run()
            }

            3 -> {
                val comp = args as Callable<*>
                val holder = args2 as CompletionHolder
                // Any Exception from the callable completes the future exceptionally instead of
                // propagating to the executor.
                try {
                    (holder.task as DelegatingScheduledFuture<Any?>).set(comp.call())
                } catch (e: Exception) {
                    (holder.task as DelegatingScheduledFuture<Any?>).setException(e)
                }
            }

            4 -> {
                val sender = args as ReportQueue
                val countdownLatch = args2 as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl) {
                        TransportRuntime.getInstance().uploader
                            .logAndUpdateState(transport.transportContext.withPriority(priority), 1)
                    } else {
                        val tagLogger = LogTags.tagFor("ForcedSender")
                        if (Log.isLoggable(tagLogger, 5)) {
                            Log.w(
                                tagLogger,
                                String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.",
                                    transport
                                )
                            )
                        }
                    }
                } catch (e: SQLException) {
                }
                // Reached after either branch and after a swallowed SQLException, so the waiting
                // thread is released in those cases.
                countdownLatch.countDown()
            }

            5 -> {
                val handler = args as MeasurementIntentHandler
                val intent1 = args2 as Intent
                MeasurementIntentHandler.handleIntent(intent1)
            }

            6 -> {
                val instance = args as FirebaseMessaging
                val taskCompletionSource = args2 as TaskCompletionSource<Any?>
                try {
                    // blockingGetToken blocks this thread. Failures are delivered through the
                    // completion source rather than thrown.
                    taskCompletionSource.setResult(instance.blockingGetToken())
                } catch (ex: Exception) {
                    taskCompletionSource.setException(ex)
                }
            }

            7 -> {
                val self = args as ImageDownload
                val taskCompletionSource = args2 as TaskCompletionSource<Any?>
                try {
                    val token = self.blockingDownload()
                    taskCompletionSource.setResult(token)
                } catch (ex: Exception) {
                    taskCompletionSource.setException(ex)
                }
            }
            */

            8 -> {
                val self = args as TryNowFragment
                val it = args2 as Bitmap

                // "-1" selects the new-profile path. Any other id is reused as-is.
                if (self.tryNowFlowViewModel.selectedTemplateId == "-1") {
                    val user = ApplicationInstance.getLoggedInUser()
                    // Falls back to 0 when nobody is logged in or the user has no id, e.g. userId
                    // 42 gives profile id "42", none gives "0".
                    val uId: Long = if (user != null) user.userId ?: 0 else 0
                    self.tryNowFlowViewModel.addProfile(UserProfile(uId.toString() + "", "", "New User"))

                    // The observer is registered only while a view lifecycle owner exists. With no
                    // view, the profile is added but nobody observes the result.
                    self.viewLifecycleOwnerLiveData.value?.let { owner ->

                        self.tryNowFlowViewModel.addProfileStep1LiveData.observe(
                            owner, LifecycleObserverWrapper(TryNowObserver(
                                self, it, 0
                            ), self.tryNowFlowViewModel.addProfileStep1LiveData, 1)
                        )
                    }
                } else {
                    Log.i(
                        "ADD PROFILE",
                        "Using existing profile id = " + self.tryNowFlowViewModel.selectedTemplateId
                    )

                    // The template id doubles as both the title and the image path.
                    self.tryNowFlowViewModel.titleLiveData.value = self.tryNowFlowViewModel.selectedTemplateId
                    self.tryNowFlowViewModel.imagePath = self.tryNowFlowViewModel.selectedTemplateId
                    TryNowFragment.saveUserProfile(
                        self,
                        self.tryNowFlowViewModel.selectedTemplateId,
                        it
                    )

                }
            }

            9 -> {
                val self = args as TryNowFragment
                val result = args2 as List<*>

                // Only the first element is used. An empty list throws NoSuchElementException.
                self.inAppPurchaseHelper.processPurchases(
                    result.first() as Plan,
                    false, self.tryNowFlowViewModel.purchaseFlowStarted, self.tryNowFlowViewModel
                )
            }

            10 -> {
                val self = args as MainViewModel
                val ctx = args2 as Context
                Log.i("HITTING HERE", "HIT HERE 5")
                self.saveSession()
                (ctx as MainActivity).callOrderApi()
                ctx.callRequestedUserApi()
                ctx.callProfileApi()
                ctx.callSubscriptionApi()

                // When prefs is null the flag is not persisted, but the upload flag is still
                // cleared.
                JsonPrefs.prefs?.put("on_boarding", true)
                self.isUploadInProgress.set(false)
            }

            11 -> {
                val self = args as MainActivity
                val it = args2 as RpcRecordPayment.GetSignedS3UrlsV2Response
                Log.i(self.onboardingFlowTag, "Uploaded Selfie Error")
                // Uploading and loading flags are cleared before the toast so the UI leaves its
                // busy state.
                self.mainViewModel.isUploadInProgress.set(false)
                Log.i("UPLOAD", "RESEMBLANCE IMAGE URI -" + it.resemblanceImagesUri)
                self.mainViewModel.showLoader.set(false)
                showToast(self, "Error in uploading Selfie")
            }

            else -> {
                val self = args as MainActivity
                val message = args2 as String
                Log.i(self.onboardingFlowTag, "Image Upload Error")
                // Undo is disabled as well, unlike the selfie error branch.
                self.mainViewModel.isUndoEnabled.set(false)
                self.mainViewModel.isUploadInProgress.set(false)
                Log.i("UPLOAD", "RESEMBLANCE IMAGE URI -$message")
                self.mainViewModel.showLoader.set(false)
                showToast(self, "Image Upload Error")
            }
        }
    }
}
