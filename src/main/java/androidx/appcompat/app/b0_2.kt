package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast
import com.evroria.ui.presentation.MainActivity

/**
 * MainActivity's connectivity receiver (kind 12, the only one): a change that leaves no connected
 * network shows the offline toast, as the start does.
 */
class b0_2(private val activity: MainActivity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnectedOrConnecting != true) {
            Toast.makeText(activity, "You are Offline!", Toast.LENGTH_SHORT).show()
        }
    }
}
