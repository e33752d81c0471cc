package com.evroria.legacy.common.utils
// LoggedInUser.getUserId() is its userId

fun LoggedInUser.getUserId() = userId

fun LoggedInUser.userId(): Long? = userId
