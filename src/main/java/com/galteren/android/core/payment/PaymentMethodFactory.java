/*
 * Creates a payment method for a provider name and plan type.
 */
package com.galteren.android.core.payment;

import android.content.Context;

public interface PaymentMethodFactory {
  PaymentMethod getPaymentMethod(Context context, String name, PaymentMethod.PlanType type);
}
