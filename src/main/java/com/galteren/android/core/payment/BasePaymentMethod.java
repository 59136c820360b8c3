package com.galteren.android.core.payment;

/**
 * Base of the payment methods.
 */
public abstract class BasePaymentMethod implements PaymentMethod {
}
