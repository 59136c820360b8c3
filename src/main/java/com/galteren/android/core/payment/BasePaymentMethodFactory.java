package com.galteren.android.core.payment;

/**
 * Base of the factories that give the payment method of a name.
 */
public abstract class BasePaymentMethodFactory implements PaymentMethodFactory {
}
