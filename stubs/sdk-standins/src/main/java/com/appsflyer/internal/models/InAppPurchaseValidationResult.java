package com.appsflyer.internal.models;

/** Stand-in for the attribution SDK's in-app validation result (not served here). */
public class InAppPurchaseValidationResult {
    public boolean success;
    public Object productPurchase;
    public Object failureData;
}
