/*
 * Builds a payment method from a name: GOOGLE, matched ignoring case, gives a Google billing
 * method, and any other name gives null.
 */
package com.galteren.android.core.payment;

import android.content.Context;

public class DefaultPaymentMethodFactory extends BasePaymentMethodFactory {
  @Override public PaymentMethod getPaymentMethod(Context context, String name, PaymentMethod.PlanType type) {
    PaymentMethod paymentMethod = null;
    if (name.equalsIgnoreCase(PaymentMethod.Name.GOOGLE.name())) {
      paymentMethod = new EcGoogleBillingMethod(context, type);
    }
    return paymentMethod;
  }
}
