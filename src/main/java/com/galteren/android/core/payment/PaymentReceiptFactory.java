/*
 * Builds payment receipts from a stored purchase, a raw receipt string with version and method
 * name, or a receipt entity with version and package.
 */
package com.galteren.android.core.payment;

import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt;

public interface PaymentReceiptFactory {
  PaymentReceipt getPaymentReceipt(EcInAppPurchase purchase);
  PaymentReceipt getPaymentReceipt(String originalReceipt, String versionName, String paymentMethod);
  PaymentReceipt getPaymentReceipt(InAppPurchaseReceipt receipt, String versionName, String packageName);
}
