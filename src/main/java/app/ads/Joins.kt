package app.ads
// app.ads.g8_2 is Compose's ContentScale

import androidx.compose.runtime.Composer

typealias g8_2 = androidx.compose.ui.layout.ContentScale

// DimensionResources.dimension(id, composer) is dimensionResource(id), the raw dp value (shim e8_2.r)
object DimensionResources {
    fun dimension(id: Int, composer: Composer): Float = e8_2.r(id, composer)
}

// app.ads.Preconditions is play-services-basement's Preconditions
typealias Preconditions = com.google.android.gms.common.internal.Preconditions

// SessionPrefs.config is SessionPrefs.prefs (the stored flags, e.g. the rate-us triggers)
val SessionPrefs.Companion.config get() = prefs

// app.ads.saveBitmapToFile (a bitmap's) is SavedStateUtils.saveBitmapToFile: the bitmap in a cache file
fun android.graphics.Bitmap.saveBitmapToFile(context: androidx.activity.ComponentActivity): java.io.File =
    SavedStateUtils.saveBitmapToFile(this, context)
