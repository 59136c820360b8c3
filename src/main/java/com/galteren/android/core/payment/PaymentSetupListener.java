/*
 * Callback pair for setup; EcGoogleBillingMethod may call onError after onComplete when a plan's
 * product query fails.
 */
package com.galteren.android.core.payment;

/**
 * Told when a payment method's setup (connection to the store, prices) ends.
 */
public interface PaymentSetupListener {

    void onComplete(PaymentResult paymentResult);

    void onError(PaymentResult paymentResult);
}
