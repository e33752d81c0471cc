/*
 * Implements one observer type that serves several callbacks, with callbackId choosing how an
 * observed value is read and what the three untyped fields hold. Ids 0 and 3 treat the value as a
 * Boolean flag that starts observing the view model's reward events. Id 1 and any id above 3 treat
 * it as an ad result, and id 2 treats it as a signed-URL result that starts the image upload. Each
 * branch casts callback, callbackRef and context to the types its id expects, so constructor
 * arguments must match the id.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.internal.ads.jo
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.app.viewmodel.isProcessing
import common.observeWithLifecycle
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import model.EditorState
import observers.RewardEventObserver
import pb.RpcRecordPayment
import k1.a
import k1.b

class CallbackHandler : androidx.lifecycle.i0_2<Any?> {

    val callbackId: Int
    val callback: Any?
    val callbackRef: Any?
    val context: Any?

    constructor(callback: Any?, callbackRef: Any?, context: Any?, callbackId: Int) {
        this.callbackId = callbackId
        this.callback = callback
        this.callbackRef = callbackRef
        this.context = context
    }

    /**
     * Fixes callbackId to 4, which b sends to the non-1 branch of onResultChanged: on a non-null
     * result the message string is passed to callbackRef.
     */
    constructor(callbackRef: Function1<Any?, Unit>, context: String, callback: MainViewModel) {
        this.callbackId = 4
        this.callback = callback
        this.callbackRef = callbackRef
        this.context = context
    }

    // Dispatches the observed value by the kind of handler this instance was created as
    override fun b(value: Any?) {
        // Ids 0 and 3 read a flag, 1 and any id above 3 read an ad result, and 2 reads a
        // signed-URL result; the value is cast without a check, so it must match the id.
        when (callbackId) {
            0, 3 -> {
                onFlagChanged(value as Boolean?)
            }
            1 -> {
                onResultChanged(value as jo?)
            }
            2 -> {
                onSignedUrlsResult(value as ZionResult?)
            }
            else -> {
                onResultChanged(value as jo?)
            }
        }
    }

    fun onResultChanged(ad: jo?) {
        when (callbackId) {
            1 -> {
                if (ad != null) {
                    val viewModel = callback as MainViewModel
                    val retryCallback = callbackRef as Function1<Any?, Unit>
                    val filtersAction = context as Function0<Unit>
                    val tool = viewModel.selectedTool.a() as RpcRecordPayment.Tool?
                    if (!(tool != null && tool.toolId == 6L)) {
                        viewModel.isProcessing.b(true)
                        viewModel.isUploadComplete.b(true)
                        // When a reward was already earned, both flags are reset before the
                        // pending upload is passed to callbackRef.
                        if (viewModel.isRewardEarned && viewModel.isUploadComplete.a() as Boolean) {
                            Log.i("CHECKING_TIMER", "Upload First Reward Second")
                            viewModel.isRewardEarned = false
                            viewModel.isUploadComplete.b(false)
                            retryCallback.invoke(viewModel.pendingUpload.a())
                        }
                    } else {
                        viewModel.editorState.b(EditorState.FILTERS_STATE)
                        filtersAction.invoke()
                    }
                    // Runs on both paths, once a non-null ad has been handled.
                    viewModel.setRewardedAd(null)
                }
            }
            else -> {
                if (ad != null) {
                    val retryAction = callbackRef as Function1<Any?, Unit>
                    val message = context as String
                    val viewModel = callback as MainViewModel
                    retryAction.invoke(message)
                    viewModel.setRewardedAd(null)
                }
            }
        }
    }

    fun onSignedUrlsResult(result: ZionResult?) {
        if (result != null) {
            val activity = callback as MainActivity
            val firstBitmap = callbackRef as Bitmap
            var secondBitmap = context as Bitmap
            val response: RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse? = result.data
            if (response != null) {
                Log.i("AI_SIGNED_S3_URL 1 ", response.toString())
                Log.i("PROCESS EDIT ORDER ", response.toString())
                val tool = activity.mainViewModel.selectedTool.a() as RpcRecordPayment.Tool?
                val t: Boolean
                val secondUrl: String
                val firstUrl: String
                // Tool id 2 uploads two images with both URLs and t true; any other tool sends the
                // first bitmap twice, an empty second URL and t false.
                if (tool != null && tool.toolId == 2L) {
                    firstUrl = response.firstImageUri
                    secondUrl = response.secondImageUri
                    t = true
                } else {
                    firstUrl = response.firstImageUri
                    secondBitmap = firstBitmap
                    t = false
                    secondUrl = ""
                }
                MainActivity.processAndUploadImages(activity, firstBitmap, secondBitmap, firstUrl, secondUrl, t)
            } else {
                val error = result.error
                // Only a ZionError clears isProcessing; null data with any other error leaves it
                // unchanged.
                if (error is ZionError) {
                    activity.mainViewModel.isProcessing.b(false)
                    Log.i("AI_SIGNED_S3_URL 2 ", error.toString())
                    Log.i("PROCESS EDIT ORDER ", error.toString())
                }
            }
        }
    }

    fun onFlagChanged(flag: Boolean?) {
        if (flag != null) {
            val viewModel = callback as MainViewModel
            val lifecycleOwner = callbackRef as androidx.lifecycle.x_2
            // A null or false flag does nothing; true starts observing reward events under the
            // given lifecycle owner, as observer kind 2 with dismissAction for id 0 and kind 5
            // with resultCallback for id 3.
            if (callbackId == 0) {
                val dismissAction = context as Function0<Unit>
                if (flag) {
                    observeWithLifecycle(viewModel.rewardEvent, lifecycleOwner, RewardEventObserver(2, dismissAction, viewModel))
                }
            } else {
                val resultCallback = context as Function1<Any?, Unit>
                if (flag) {
                    observeWithLifecycle(viewModel.rewardEvent, lifecycleOwner, RewardEventObserver(5, viewModel, resultCallback))
                }
            }
        }
    }

}
