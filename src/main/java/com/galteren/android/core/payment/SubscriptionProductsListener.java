/*
 * Receives billing-client product details for each subscription plan, one callback each for
 * premium, one-per-day, two-per-day and platinum; BASIC has none.
 */
package com.galteren.android.core.payment;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SubscriptionProductsListener {
    void onPremiumPlanRetrieved(List<SkuDetails> productDetailsList);
    void onOnePerDayPlanRetrieved(List<SkuDetails> productDetailsList);
    void onTwoPerDayPlanRetrieved(List<SkuDetails> productDetailsList);
    void onPlatinumPlanRetrieved(List<SkuDetails> productDetailsList);
}
