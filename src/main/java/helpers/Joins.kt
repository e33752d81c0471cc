package helpers

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import app.ads.AppUtils
import app.ads.SessionPrefs
import org.json.JSONObject

// helpers.AppState.appData is the session's stored preferences SessionPrefs.prefs
object AppState {
    val appData: JSONObject? get() = SessionPrefs.prefs
}

// helpers.loadUriIntoView is AppUtils.loadUriIntoView on the receiver
fun AppCompatImageView.loadUriIntoView(uri: Uri?) = AppUtils.loadUriIntoView(this, uri)
