/*
 * Passes the given purchase to consumePurchase on the activity's in-app purchase helper. The
 * coroutine scope argument is not used.
 */
package com.evroria.ui.presentation

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

class purchaseCoroutine(
    private val activity: MainActivity,
    private val purchase: Purchase,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.inAppPurchaseHelper.consumePurchase(purchase)
    }
}
