package app.cache

// app.cache.CacheStrategy is com.bumptech.glide.load.engine.DiskCacheStrategy
typealias CacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy
