/*
 * Click handler that toggles a VideoView. A playing video is paused. Otherwise a Mixpanel play
 * event with user, order and profile IDs is tracked and playback starts. isVideoPlaying is set to
 * match in both branches.
 */
package com.evroria.ui.presentation

import android.view.View
import android.widget.VideoView

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance

import app.support.SharedHelpers.newJsonPair as screenProperties

class VideoPlayToggleListener(
    val videoView: VideoView,
    val viewModel: MainViewModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Pausing tracks no event; only the play path is reported.
        if (videoView.isPlaying) {
            videoView.pause()
            viewModel.isVideoPlaying.value = false
        } else {
            // selectedOrder is read twice. With no selected order, both IDs become the string
            // "null", since toString on null yields "null".
            val orderId = viewModel.selectedOrder.get()?.orderId.toString()
            val profileId = viewModel.selectedOrder.get()?.orderProfile.toString()
            val appInstance = ApplicationInstance
            val userId = appInstance.loggedInUser?.userId.toString()
            val subscriptionStatus = appInstance.subscriptionStatus
            // Read directly, unlike RateUsAction, which passes it through
            // isFreeTrialIncludedWithCheck.
            val freeTrialIncluded = appInstance.freeTrialIncluded
            val properties = screenProperties(
                "Screen", "MyCreations_Results_3",
                "userID", userId
            )
            properties.put("Subscription Status", subscriptionStatus)
            properties.put("Free Trial", freeTrialIncluded)
            properties.put("profileID", profileId)
            properties.put("orderID", orderId)
            // A null mixpanel throws here, before start(), so the video stays stopped and
            // isVideoPlaying stays false.
            val mixpanel = kj_2.mixpanel
                ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
            mixpanel.track("MyCreations_Results_3_VideoPreview_Play_Click", properties)
            videoView.start()
            // Set only after start() has been called, so the flag never claims playback that was
            // not requested.
            viewModel.isVideoPlaying.value = true
        }
    }
}
