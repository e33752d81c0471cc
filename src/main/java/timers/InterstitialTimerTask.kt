package timers

import com.evroria.ui.presentation.MainActivity
import com.evroria.ui.presentation.y
import com.google.android.gms.internal.ads.qk_2
import java.util.TimerTask

/**
 * The follow-up interstitial: on the UI thread, the activity's observer (case 17) shows the held
 * interstitial ad once it is there.
 */
class InterstitialTimerTask(val activity: MainActivity, val caseIndex: Int) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { qk_2.y(activity, 17, activity.mainViewModel.interstitialAd, activity) }
    }
}
