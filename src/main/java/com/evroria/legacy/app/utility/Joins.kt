package com.evroria.legacy.app.utility
// AppUrls.bucketUsers is AppUrls.bucket_users

val AppUrls.bucketUsers: String
    get() = bucket_users

fun AppUrls.userAssetsUrl(): String = bucket_users

// AppUrls.appendAppUrl(builder, c) is the template bucket's base followed by c (app.support.appendAppUrl's steps)
fun AppUrls.appendAppUrl(builder: StringBuilder, c: Char): String = builder.append(bucket_templates).append(c).toString()

// AppUrls.bucketAssets is AppUrls.bucket_assets
val AppUrls.bucketAssets: String
    get() = bucket_assets
