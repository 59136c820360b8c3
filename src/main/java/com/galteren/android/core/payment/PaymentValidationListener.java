/*
 * Callback for receipt validation; success also carries a plan type.
 */
package com.galteren.android.core.payment;

public interface PaymentValidationListener {
  void onComplete(PaymentResult result, PaymentMethod.PlanType type);

  void onError(PaymentResult result);
}
