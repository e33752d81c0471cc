package com.evroria.legacy.common.utils

// LoggedInUser.userId() is its userId
fun LoggedInUser.userId(): Long? = userId
