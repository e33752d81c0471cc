package app.util2

import android.content.Context
import android.provider.Settings

/** The device's Android id, which a guest login sends as the migration id ("" when there is none). */
fun Context.readOldDeviceId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
