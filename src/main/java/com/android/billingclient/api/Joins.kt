package com.android.billingclient.api

// Purchase.a() is its orderId
fun Purchase.a() = orderId

// BillingClient.addListener is BillingClient.startConnection
fun BillingClient.addListener(listener: BillingClientStateListener) = startConnection(listener)

// Purchase.d() is its purchaseToken
fun Purchase.d() = purchaseToken
