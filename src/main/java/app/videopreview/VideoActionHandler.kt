/*
 * Handles the share and download taps of the video preview as a no-argument callback. When
 * actionType is 0, it tracks a share event, sets viewModel.isSharing and opens the preview player.
 * For any other value, it may show the rate-us bottom sheet, then tracks a download event, queues
 * the video with the system DownloadManager and registers a DownloadCompleteReceiver. Both paths
 * check condition first and call fallback instead when it returns false. Both skip the tracking
 * and the share or download unless viewModel.videoActionsEnabled is exactly true.
 */
package app.videopreview

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BottomSheetType
import com.evroria.ui.presentation.DownloadCompleteReceiver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.ads.SessionPrefs
import feedback.RateUsTrigger
import app.items.profileId
import app.util3.ImageDialogs

import org.json.JSONObject

/**
 * condition gates both actions, and fallback runs only when it returns false. videoUrl is used
 * unchanged for both playback and the download request.
 */
internal class VideoActionHandler(
    private val condition: () -> Boolean,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val videoUrl: String,
    private val fallback: () -> Unit,
    private val actionType: Int,
) : Function0<Unit> {
    override fun invoke() {
        handleAction()
    }

    fun handleAction() {
        when (actionType) {
            0 -> {
                if (condition()) {
                    // A false or null flag makes the tap do nothing, and fallback is not called
                    // either.
                    if(viewModel.videoActionsEnabled.get()==true) {
                        val eventProperties = JSONObject()
                        eventProperties.put("Screen", "MyCreations_Results_3")
                        // A missing user or order gives the text "null" for userID, profileID and
                        // orderID, because Kotlin's toString on a nullable value does not throw.
                        eventProperties.put("userID", ApplicationInstance.loggedInUser?.userId.toString())
                        eventProperties.put(
                            "Subscription Status",
                            ApplicationInstance.subscriptionStatus
                        )
                        eventProperties.put("Free Trial", ApplicationInstance.freeTrialIncluded)
                        eventProperties.put(
                            "profileID", viewModel.selectedOrder.d()?.profileId.toString()
                        )
                        eventProperties.put(
                            "orderID", viewModel.selectedOrder.d()?.orderId.toString()
                        )
                        kj_2.v0.track("MyCreations_Results_3_VideoPreview_Share_Click",eventProperties)
                        viewModel.isSharing.set(true)
                        ImageDialogs.playVideoPreview(context, viewModel, videoUrl)
                    }
                } else {
                    fallback()
                }
            }

            else -> {
                if (condition()) {
                    // Only isLocked == true picks the welcome-pack case. False, or a missing
                    // order, picks the first-order case.
                    val first = viewModel.selectedOrder.d()?.isLocked==true
                    // The rate-us sheet is shown unless the config flag for this case is set
                    if (first) {
                        // A missing SessionPrefs.prefs counts as an unset flag, so the sheet is
                        // shown.
                        if (!(SessionPrefs.prefs
                                ?.optBoolean("welcome_pack_rateus_trigger", false) ?: false)
                        ) {
                            // These four view model fields together select and open the rate-us
                            // sheet. This happens even when videoActionsEnabled turns out not to
                            // be true below.
                            viewModel.isWelcomePackRateUs.set(true)
                            viewModel.rateUsTrigger.set(RateUsTrigger.WELCOME_PACK_RATEUS)
                            viewModel.showBottomSheet.set(true)
                            viewModel.bottomSheetType.set(BottomSheetType.RATEUSBOTTOMSHEET)
                        }
                    } else {
                        if (!(SessionPrefs.prefs
                                ?.optBoolean("first_order_rateus_trigger", false) ?: false)
                        ) {
                            viewModel.isWelcomePackRateUs.set(false)
                            viewModel.rateUsTrigger.set(RateUsTrigger.FIRST_ORDER_RATEUS)
                            viewModel.showBottomSheet.set(true)
                            viewModel.bottomSheetType.set(BottomSheetType.RATEUSBOTTOMSHEET)
                        }
                    }
                    // From here on, the path builds the same event properties as the share path
                    // but tracks a download event name.
                    if(viewModel.videoActionsEnabled.get()==true) {
                        val eventProperties = JSONObject()
                        eventProperties.put("Screen", "MyCreations_Results_3")
                        eventProperties.put("userID", ApplicationInstance.loggedInUser?.userId.toString())
                        eventProperties.put(
                            "Subscription Status",
                            ApplicationInstance.subscriptionStatus
                        )
                        eventProperties.put("Free Trial", ApplicationInstance.freeTrialIncluded)
                        eventProperties.put(
                            "profileID",
                            viewModel.selectedOrder.d()?.profileId.toString()
                        )
                        eventProperties.put("orderID", viewModel.selectedOrder.d()?.orderId.toString())
                        kj_2.v0.track(
                            "MyCreations_Results_3_VideoPreview_Download_Click",
                            eventProperties
                        )
                        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                        // Create request for a file
                        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                            Date()
                        )
                        // The file goes to the public Downloads directory, and a notification
                        // stays visible while the download runs.
                        val request = DownloadManager.Request(Uri.parse(videoUrl))
                            .setTitle("Never Creation Video")
                            .setDescription("Downloading")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                "never_video_$timestamp.mp4"
                            )
                        val downloadId = dm.enqueue(request)


                        // The id returned by enqueue is handed to the receiver together with the
                        // view model and the URL.
                        val receiver = DownloadCompleteReceiver(downloadId, viewModel,videoUrl)
                        // The receiver is registered for every ACTION_DOWNLOAD_COMPLETE broadcast
                        // on this context, not only for this download.
                        context.registerReceiver(
                            receiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                    }
                } else {
                    // As in the share path, a false condition runs only fallback. Neither the
                    // rate-us sheet nor tracking happens.
                    fallback()
                }
            }
        }
    }

}
