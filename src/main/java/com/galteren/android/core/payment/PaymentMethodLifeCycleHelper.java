package com.galteren.android.core.payment;

/**
 * The part of a payment method that follows the life of the screen that uses it. Releasing the
 * method is {@link PaymentMethod#clean()}.
 */
public interface PaymentMethodLifeCycleHelper {
}
