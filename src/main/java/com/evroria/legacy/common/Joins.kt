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

// ApplicationInstance.UserProfile.items is its profiles
val ApplicationInstance.UserProfile.items: ArrayList<app.items.ProfileItem> get() = profiles

// ApplicationInstance.getSubscriptionPlanItems() is ApplicationInstance.subscriptionPlanItems
fun ApplicationInstance.getSubscriptionPlanItems() = subscriptionPlanItems

// State.current() is its value (the plan items read through getSubscriptionPlanItems())
fun <T> androidx.compose.runtime.State<T>.current(): T = value

// ApplicationInstance.setDailyPackagesLeft(left: Long) is setDailyPackagesLeft with the count the subscription carries (a Long)
fun ApplicationInstance.setDailyPackagesLeft(left: Long) = setDailyPackagesLeft(left.toInt())
