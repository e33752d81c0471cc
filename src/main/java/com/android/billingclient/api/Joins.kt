package com.android.billingclient.api
// Purchase.a() is Purchase.getOrderId()

fun Purchase.a(): String? = orderId

// BillingClient.addListener is BillingClient.startConnection
fun BillingClient.addListener(listener: BillingClientStateListener) = startConnection(listener)

// Purchase.d() is its purchaseToken
fun Purchase.d() = purchaseToken
