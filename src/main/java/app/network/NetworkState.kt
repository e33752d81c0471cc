package app.network

import android.content.Context
import android.net.ConnectivityManager
import com.evroria.legacy.common.ApplicationInstance

/** Whether the device has a network, read as the data sources read it: an active or connecting one. */
object NetworkState {
    val isConnected: Boolean
        get() = (ApplicationInstance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnectedOrConnecting == true
}
