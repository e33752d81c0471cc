package com.evroria.legacy.common

// ApplicationInstance.INSTANCE is the ApplicationInstance object itself (its JVM singleton field)
val ApplicationInstance.INSTANCE: ApplicationInstance
    get() = this

// ApplicationInstance.getAppUrls() is ApplicationInstance.appUrls
fun ApplicationInstance.getAppUrls() = appUrls

// ApplicationInstance.getUserProfile() is ApplicationInstance.userProfile
fun ApplicationInstance.getUserProfile() = userProfile

// ApplicationInstance.getDeviceId() is ApplicationInstance.deviceId
fun ApplicationInstance.getDeviceId(): String = deviceId

// ApplicationInstance.getSubscriptionPlanItems() is ApplicationInstance.subscriptionPlanItems
fun ApplicationInstance.getSubscriptionPlanItems() = subscriptionPlanItems

// ApplicationInstance.setDailyPackagesLeft(left) with the response's Long count
fun ApplicationInstance.setDailyPackagesLeft(left: Long) = setDailyPackagesLeft(left.toInt())
