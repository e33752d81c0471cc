/*
 * Once the MediaPlayer is prepared, posts l_2(activity, 25) to the main thread's Handler to run
 * after 500 ms.
 */
package app.activity.viewmodel

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.l_2
import com.evroria.ui.SplashActivity

class PreparedHandler(private val activity: SplashActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        Handler(Looper.getMainLooper()).postDelayed(l_2(activity, 25), 500)
    }
}
