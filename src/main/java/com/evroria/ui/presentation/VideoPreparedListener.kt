/*
 * When the media player is prepared, it clears the view model's camera flag, starts playback and
 * marks the video as playing.
 */
package com.evroria.ui.presentation

import android.media.MediaPlayer
import android.widget.VideoView
import com.evroria.legacy.app.viewmodel.MainViewModel

class VideoPreparedListener(val videoView: VideoView, val viewModel: MainViewModel) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        viewModel.isCameraOpen.value = false

        if (videoView.isPlaying) {
            viewModel.isCameraOpen.value = false
        }

        // isVideoPlaying is set only after start() returns.
        mediaPlayer.start()
        viewModel.isVideoPlaying.value = true
    }
}
