package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// images.RemoteImage.render is coil-compose's AsyncImage(model, contentDescription, modifier, onState, contentScale) (app.ui.image shim)
object RemoteImage {
    fun render(model: Any?, contentDescription: String?, modifier: Modifier, onState: Function1<*, *>, contentScale: ContentScale,
               composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        app.ui.image.RemoteImage.show(model, contentDescription, modifier, onState, contentScale, composer, changed, changed1, defaults)

    // show is render
    fun show(model: Any?, contentDescription: String?, modifier: Modifier, onState: Function1<*, *>, contentScale: ContentScale,
             composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        render(model, contentDescription, modifier, onState, contentScale, composer, changed, changed1, defaults)
}

// images.DrawableResult: a loaded image's Drawable, as a load sends it into its channel
class DrawableResult(val drawable: android.graphics.drawable.Drawable)
