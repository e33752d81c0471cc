package com.evroria.legacy.app.utility
// AppUrls.bucketUsers is AppUrls.bucket_users

val AppUrls.bucketUsers: String
    get() = bucket_users

fun AppUrls.userAssetsUrl(): String = bucket_users
