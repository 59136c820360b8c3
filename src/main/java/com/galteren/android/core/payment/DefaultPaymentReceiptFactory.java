/*
 * Turns a stored purchase, a raw receipt string or a receipt entity into an
 * EcGooglePaymentReceipt. The first two overloads accept only a method name equal to GOOGLE,
 * ignoring case, and return null for any other name. The third builds a Google receipt with no
 * method check.
 */
package com.galteren.android.core.payment;

import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt;

public class DefaultPaymentReceiptFactory extends BasePaymentReceiptFactory {
  @Override
  public PaymentReceipt getPaymentReceipt(EcInAppPurchase purchase) {
    PaymentReceipt receipt = null;
    // A null payment method name throws NullPointerException here instead of returning null.
    if (purchase.getPaymentMethod().equalsIgnoreCase(PaymentMethod.Name.GOOGLE.name())) {
      receipt = new EcGooglePaymentReceipt(purchase.getInvoiceNumber(),
          purchase.getVersionName(), purchase.getPackageName(), purchase.getDeveloperPayload(),
          purchase.getProductId(), purchase.getReceipt());
    }
    return receipt;
  }

  @Override public PaymentReceipt getPaymentReceipt(String originalReceipt, String versionName,
      String paymentMethod) {
    PaymentReceipt receipt = null;
    if (paymentMethod.equalsIgnoreCase(PaymentMethod.Name.GOOGLE.name())) {
      // The two-argument constructor reads the package name from the receipt JSON itself.
      receipt = new EcGooglePaymentReceipt(originalReceipt, versionName);
    }
    return receipt;
  }

  @Override public PaymentReceipt getPaymentReceipt(InAppPurchaseReceipt receipt, String versionName,
      String packageName) {
    PaymentReceipt result = null;
    result = new EcGooglePaymentReceipt(receipt.getReceipt(), versionName, packageName);
    return result;
  }
}
