package com.evroria.legacy.app.utility

// AppUrls.userAssetsUrl() is its bucket_users (the users' files bucket)
fun AppUrls.userAssetsUrl(): String = bucket_users
