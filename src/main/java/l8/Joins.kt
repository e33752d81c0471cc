package l8

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// l8.g is Glide's RequestListener under its shrunk member names: b(...) is onResourceReady, i(e) is onLoadFailed
// (the failure not consumed)
@Suppress("UNCHECKED_CAST")
interface g<R> : RequestListener<R> {
    fun b(resource: Any?, source: Any?, target: m8.g<Any>?, dataSource: x7.a?, isFirstResource: Boolean): Boolean
    fun i(error: z7.c0_2?)

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        b(resource, model, target as Target<Any>?, dataSource, isFirstResource)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        i(e)
        return false
    }
}
