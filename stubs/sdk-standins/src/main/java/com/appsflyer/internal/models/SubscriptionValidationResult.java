package com.appsflyer.internal.models;

/** Stand-in for the attribution SDK's subscription validation result (not served here). */
public class SubscriptionValidationResult {
    public boolean success;
    public Object subscriptionPurchase;
    public Object failureData;
}
