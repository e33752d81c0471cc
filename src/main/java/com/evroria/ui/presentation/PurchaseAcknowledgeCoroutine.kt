/*
 * Hands the purchase to the activity's inAppPurchaseHelper.consumePurchase.
 */
package com.evroria.ui.presentation

import com.android.billingclient.api.Purchase

internal suspend fun acknowledgePurchase(activity: MainActivity, purchase: Purchase) {
    activity.inAppPurchaseHelper.consumePurchase(purchase)
}
