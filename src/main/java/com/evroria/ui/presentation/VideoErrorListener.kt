/*
 * MediaPlayer error listener that turns off the video loading and visibility flags and shows an
 * "Error Playing Video" toast.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.media.MediaPlayer

import com.evroria.legacy.app.viewmodel.MainViewModel

class VideoErrorListener(
    val viewModel: MainViewModel,
    val context: Context
) : MediaPlayer.OnErrorListener {

    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        viewModel.isVideoLoading.value = false
        viewModel.isVideoVisible.value = false
        showToast(context, "Error Playing Video")
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true
    }
}
