/*
 * Chooses what to do when a MediaPlayer finishes, with kind deciding how target is read. Kinds 0
 * and 1 treat it as a SplashActivity, hide its status progress layout and call j(true) on
 * errorLiveData. Kind 2 watches splashDoneLive with a SplashStatusObserver. Any other kind treats
 * it as a MainViewModel and clears isCameraOpen and zionPublishQuery.
 */
package app.activity.viewmodel

import android.media.MediaPlayer
import androidx.lifecycle.j
import app.util3.animateShow
import app.util3.observeWithLifecycle
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.SplashActivity

/**
 * target is cast without a check, so a target whose type does not match its kind throws
 * ClassCastException when playback completes.
 */
class CompletionHandler(private val target: Any, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                val videoLayout = activity.binding.statusProgressLayout
                videoLayout.animateShow(false)
                activity.errorLiveData.j(true)
            }
            1 -> {
                val activity = target as SplashActivity
                val videoLayout = activity.binding.statusProgressLayout
                videoLayout.animateShow(false)
                activity.errorLiveData.j(true)
            }
            2 -> {
                val activity = target as SplashActivity
                // Kind 5 falls to the observer's default branch, which casts each value to a
                // non-null Boolean.
                activity.splashDoneLive.observeWithLifecycle(activity, SplashStatusObserver(activity, 5))
            }
            else -> {
                val viewModel = target as MainViewModel
                viewModel.isCameraOpen.set(false)
                viewModel.zionPublishQuery.set(false)
            }
        }
    }
}
