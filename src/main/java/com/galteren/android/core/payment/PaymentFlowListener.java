/*
 * Callback pair for one purchase flow; EcGoogleBillingMethod keeps a single such listener, and
 * each launch replaces it.
 */
package com.galteren.android.core.payment;

/**
 * Told when a purchase flow ends: completed with the purchase in the result's message, or failed
 * or cancelled with the result's response code.
 */
public interface PaymentFlowListener {

    void onComplete(PaymentResult paymentResult);

    void onError(PaymentResult paymentResult);
}
