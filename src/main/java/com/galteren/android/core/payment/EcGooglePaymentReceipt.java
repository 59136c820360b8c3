/*
 * Wraps a Google Play purchase JSON as a PaymentReceipt. Every constructor keeps the raw receipt
 * and parses it into jsonReceipt. The two-argument form reads all fields from the JSON. The
 * three-argument form takes the package name from its caller and writes it into the JSON. The
 * six-argument form takes every field directly. The product-id, purchase-date and auto-renew
 * lookups read jsonReceipt when called, so they depend on a receipt that parsed.
 */
package com.galteren.android.core.payment;

import android.annotation.SuppressLint;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class EcGooglePaymentReceipt implements PaymentReceipt {
    String versionName;
    String invoiceNumber;
    String packageName;
    String developerPayload;
    String originalReceipt;
    Long productId;
    JSONObject jsonReceipt;

    public EcGooglePaymentReceipt(String receipt, String versionName) {
        originalReceipt = receipt;
        this.versionName = versionName;
        setJSONReceipt(receipt);
        initializeDataFromReceipt();
    }

    public EcGooglePaymentReceipt(String receipt, String versionName, String packageName) {
        originalReceipt = receipt;
        this.versionName = versionName;
        setJSONReceipt(receipt);
        // The raw receipt is replaced by the re-serialized JSON that now holds packageName; if a
        // field lookup failed, the input string is kept.
        originalReceipt = initializeDataFromReceipt(packageName);
    }

    private String initializeDataFromReceipt(String tempPackageName) {
        String result = originalReceipt;
        try {
            String tempProductId = jsonReceipt.getString("productId");
            String purchaseToken = jsonReceipt.getString("purchaseToken");
            // A receipt without orderId uses its purchaseToken as the invoice number; a missing
            // productId or purchaseToken throws and skips the rest.
            invoiceNumber = jsonReceipt.optString("orderId", purchaseToken);
            developerPayload = jsonReceipt.optString("developerPayload", "");
            // The product id is the text after the last dot, parsed as a long: "plan.monthly.42"
            // gives 42, and with no dot lastIndexOf is -1, so the whole string is parsed. A
            // non-numeric tail throws NumberFormatException, which the JSONException handler does
            // not catch.
            productId = Long.parseLong(tempProductId.substring(tempProductId.lastIndexOf(".") + 1, tempProductId.length()));
            packageName = tempPackageName;
            // put overwrites any packageName already present in the receipt.
            jsonReceipt.put("packageName", packageName);
            return jsonReceipt.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initializeDataFromReceipt() {
        try {
            String tempProductId = jsonReceipt.getString("productId");
            String purchaseToken = jsonReceipt.getString("purchaseToken");
            invoiceNumber = jsonReceipt.optString("orderId", purchaseToken);
            // Unlike the three-argument path, packageName must be in the JSON here, or the payload
            // and product id are not read.
            packageName = jsonReceipt.getString("packageName");
            developerPayload = jsonReceipt.optString("developerPayload", "");
            productId = Long.parseLong(tempProductId.substring(tempProductId.lastIndexOf(".") + 1, tempProductId.length()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public EcGooglePaymentReceipt(String invoiceNumber, String versionName, String packageName,
                                  String developerPayload, Long productId, String receipt) {
        this.invoiceNumber = invoiceNumber;
        this.versionName = versionName;
        this.packageName = packageName;
        this.developerPayload = developerPayload;
        originalReceipt = receipt;
        this.productId = productId;
        // The JSON is parsed only for the receipt-reading getters, and the fields above are not
        // compared with it.
        setJSONReceipt(receipt);
    }

    private void setJSONReceipt(String receipt) {
        try {
            // On malformed input the exception is printed and jsonReceipt stays null.
            jsonReceipt = new JSONObject(receipt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    @Override
    public String getOriginalReceipt() {
        return originalReceipt;
    }

    @Override
    public PaymentMethod.Name getPaymentMethodName() {
        return PaymentMethod.Name.GOOGLE;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public Long getProductId() { return productId; }

    @Override
    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public Long getProductIdFromReceipt() {
        try {
            String tempProductId = jsonReceipt.getString("productId");
            return Long.parseLong(tempProductId.substring(tempProductId.lastIndexOf(".") + 1, tempProductId.length()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public String getPurchaseDateFromReceipt() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            // purchaseTime is read as epoch milliseconds; without it, the current time is returned
            // in Date.toString() form instead of the pattern.
            long purchaseTime = jsonReceipt.getLong("purchaseTime");
            Date date = new Date(purchaseTime);
            return formatter.format(date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Date().toString();
    }

    @Override
    public Boolean isAutoRenewing() {
        try {
            return jsonReceipt.getBoolean("autoRenewing");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
