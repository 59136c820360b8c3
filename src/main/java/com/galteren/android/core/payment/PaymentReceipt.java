/*
 * Getter-only view of a purchase receipt: identifiers, package and version data, plus values read
 * back from the receipt.
 */
package com.galteren.android.core.payment;

public interface PaymentReceipt {
    PaymentMethod.Name getPaymentMethodName();
    String getInvoiceNumber();
    String getOriginalReceipt();
    String getVersionName();
    String getPackageName();
    Long getProductId();
    String getDeveloperPayload();
    Long getProductIdFromReceipt();
    String getPurchaseDateFromReceipt();
    Boolean isAutoRenewing();
}
