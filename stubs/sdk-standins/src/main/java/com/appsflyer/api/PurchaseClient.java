package com.appsflyer.api;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

/**
 * Stand-in for the attribution SDK's purchase connector (not served here): only the listener
 * types the app implements; nothing validates purchases, so no listener is ever called.
 */
public interface PurchaseClient {
    interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, InAppPurchaseValidationResult> result);

        void onFailure(String result, Throwable error);
    }

    interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, SubscriptionValidationResult> result);

        void onFailure(String result, Throwable error);
    }
}
