/*
 * Builds a Glide drawable request for a model inside Compose. It prefers a request supplied
 * through LocalGlideRequest, then LocalGlideRequestManager, and finally a manager bound to the
 * application context.
 */
package app.ads

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.glide.LocalGlideRequest
import app.glide.LocalGlideRequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

object GlideRequestHelper {

    val EMPTY_INTS = intArrayOf()

    @Composable
    fun asDrawableRequest(imageModel: Any): RequestBuilder<Drawable> {

        return (LocalGlideRequest.current
            ?: (LocalGlideRequestManager.current
                ?: Glide.with(LocalContext.current.applicationContext))
                .asDrawable())
                .load(imageModel)
    }
}
