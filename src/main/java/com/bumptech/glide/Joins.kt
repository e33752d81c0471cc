package com.bumptech.glide

import android.content.Context

// com.bumptech.glide.b_2.f(context) is Glide.with(context)
object b_2 {
    @JvmStatic
    fun f(context: Context): RequestManager = Glide.with(context)
}

// com.bumptech.glide.o_2 is Glide's RequestBuilder, built as RequestManager.as(class) builds it (its constructor is protected)
open class o_2<T>(glide: Glide, requestManager: RequestManager, transcodeClass: Class<T>, context: Context) :
    RequestBuilder<T>(glide, requestManager, transcodeClass, context)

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
