package com.galteren.android.core.payment;

/**
 * Base of the factories that build the receipt of a payment method.
 */
public abstract class BasePaymentReceiptFactory implements PaymentReceiptFactory {
}
