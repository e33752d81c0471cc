package listener

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

// listener.LoadListener is a Glide load's listener as the app declares it: the resource as RequestListener's
// onResourceReady has it, a failure as onLoadFailed(e); RequestBuilder.t (com.bumptech.glide) hands it to Glide
interface LoadListener {
    fun onResourceReady(resource: Any?, model: Any?, target: Target<Any>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean
    fun onLoadFailed(e: GlideException?)
}
