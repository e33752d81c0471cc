package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import listener.LoadListener

// com.bumptech.glide.b_2.f(context) is Glide.with(context)
object b_2 {
    // com.bumptech.glide.b_2.c(context) is Glide.get(context)'s request manager retriever
    @JvmStatic
    fun c(context: Context): RequestManagerRetriever = Glide.get(context).requestManagerRetriever

    @JvmStatic
    fun f(context: Context): RequestManager = Glide.with(context)
}

// com.bumptech.glide.o_2 is Glide's RequestBuilder, built as RequestManager.as(class) builds it (its constructor is protected)
open class o_2<T>(glide: Glide, requestManager: RequestManager, transcodeClass: Class<T>, context: Context) :
    RequestBuilder<T>(glide, requestManager, transcodeClass, context)

// RequestBuilder.e() is disallowHardwareConfig() (as FaceOnboardingHelper.loadSelfie builds its request)
fun <T> RequestBuilder<T>.e(): RequestBuilder<T> = disallowHardwareConfig()

// RequestBuilder.i(width, height) is override(width, height)
fun <T> RequestBuilder<T>.i(width: Int, height: Int): RequestBuilder<T> = override(width, height)

// RequestManager.k0 is its glide
val RequestManager.k0: Glide get() = glide

// RequestManager.l0 is its context
val RequestManager.l0: Context get() = context

// RequestBuilder.o(skip) is skipMemoryCache(skip)
fun <T> RequestBuilder<T>.o(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

// RequestBuilder.z(url) is load(url)
fun <T> RequestBuilder<T>.z(url: String?): RequestBuilder<T> = load(url)

// RequestBuilder.B() is submit()
fun <T> RequestBuilder<T>.B(): FutureTarget<T> = submit()

// RequestManager.b() is asBitmap()
fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

// RequestManagerRetriever.b(activity) is get(activity)
fun RequestManagerRetriever.b(activity: Activity): RequestManager = get(activity)

// RequestBuilder.t(listener) is listener(listener) (a listener of any resource)
@Suppress("UNCHECKED_CAST")
fun <T> RequestBuilder<T>.t(listener: RequestListener<*>?): RequestBuilder<T> = listener(listener as RequestListener<T>?)

// RequestBuilder.t(listener) is listener(...) with the app's LoadListener (a failure not consumed)
@Suppress("UNCHECKED_CAST")
fun <T> RequestBuilder<T>.t(listener: LoadListener): RequestBuilder<T> = listener(object : RequestListener<T> {
    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean) =
        listener.onResourceReady(resource, model, target as Target<Any>?, dataSource, isFirstResource)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        listener.onLoadFailed(e)
        return false
    }
})
