package com.android.billingclient.api

// Purchase.a() is Purchase.getOrderId()
fun Purchase.a(): String? = orderId
