/*
 * Stand-in for Google Play's billing service (the Play Store app, package com.android.vending),
 * which can't be had here. The app's Play Billing library binds that service by its action and
 * speaks its Binder interface (com.android.vending.billing.IInAppBillingService); this Binder
 * answers the calls the library makes for subscriptions: billing supported, product details,
 * owned purchases, the buy intent of the purchase flow and acknowledgement. It answers unpaid:
 * it owns no purchase until a test's own call makes one (pay, while the purchase screen is open,
 * or own, for one made before). Its products are those a test lists, as a developer lists them
 * in Play's console (listSubscription). Purchases carry no signature: the library checks none,
 * and the backend stand-in checks receipts against the purchases a test registers there.
 */
package stubs.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;

public final class PlayBilling extends Binder {
    public static final String PACKAGE = "com.android.vending";
    static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /** The screen where a user confirms a purchase. */
    static final String PURCHASE_SCREEN = "com.android.vending.billing.PURCHASE";

    // The interface's calls that the library makes for subscriptions (transaction codes).
    static final int IS_BILLING_SUPPORTED = 1, GET_BUY_INTENT_EXTRA_PARAMS = 8,
            IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10, GET_PURCHASES_EXTRA_PARAMS = 11,
            GET_SKU_DETAILS_EXTRA_PARAMS = 901, ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS = 902;
    // Response codes (BillingClient.BillingResponseCode).
    static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4,
            ITEM_NOT_OWNED = 8;
    static final String SUBS = "subs";

    private final Application app;
    /** Product id -> its details, as the library reads them. */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    /** Purchase token -> the purchase. */
    private final Map<String, JSONObject> purchases = new LinkedHashMap<>();
    /** The product of the purchase screen last opened. */
    private String buying;

    private PlayBilling(Application app) {
        this.app = app;
    }

    /** Puts the Play Store's billing service on the device: resolvable by its action and bound to this stand-in. */
    public static PlayBilling install(Application app) {
        PlayBilling play = new PlayBilling(app);
        ComponentName service = new ComponentName(PACKAGE, PACKAGE + ".billing.InAppBillingService");
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BIND).setPackage(PACKAGE).setComponent(service), service, play);
        return play;
    }

    /** Lists a subscription with one base plan (billingPeriod as ISO 8601, e.g. P1M), as the developer does in Play's console. */
    public synchronized PlayBilling listSubscription(String productId, String title, String basePlanId,
            String billingPeriod, long priceMicros, String currency) {
        try {
            JSONObject product = products.get(productId);
            if (product == null) {
                product = new JSONObject().put("productId", productId).put("type", SUBS)
                        .put("title", title).put("name", title).put("description", "")
                        .put("skuDetailsToken", UUID.randomUUID().toString())
                        .put("subscriptionOfferDetails", new JSONArray());
                products.put(productId, product);
            }
            // Prices are always formatted for Locale.US here, whatever the device's locale,
            // whereas Play formats the price text for the user's own locale.
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setCurrency(Currency.getInstance(currency));
            JSONObject phase = new JSONObject().put("priceAmountMicros", priceMicros)
                    .put("priceCurrencyCode", currency).put("formattedPrice", format.format(priceMicros / 1e6))
                    .put("billingPeriod", billingPeriod).put("recurrenceMode", 1).put("billingCycleCount", 0);
            product.getJSONArray("subscriptionOfferDetails").put(new JSONObject().put("basePlanId", basePlanId)
                    .put("offerIdToken", productId + ":" + basePlanId).put("offerTags", new JSONArray())
                    .put("pricingPhases", new JSONArray().put(phase)));
            return this;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A subscription the user bought before (acknowledged then), e.g. before reinstalling; its purchase token. */
    public synchronized String own(String productId) {
        return purchase(productId, true).optString("purchaseToken");
    }

    /**
     * The user pays on the purchase screen the app opened from this activity (the library's proxy):
     * Play owns the purchase and hands it back as the screen's result. Its purchase token.
     */
    public String pay(Activity proxy) {
        JSONObject purchase;
        synchronized (this) {
            if (buying == null) throw new IllegalStateException("no purchase screen open");
            purchase = purchase(buying, false);
            buying = null;
        }
        Intent result = new Intent().putExtra("RESPONSE_CODE", OK)
                .putExtra("INAPP_PURCHASE_DATA", purchase.toString()).putExtra("INAPP_DATA_SIGNATURE", "");
        finishPurchaseScreen(proxy, Activity.RESULT_OK, result);
        return purchase.optString("purchaseToken");
    }

    /** The user leaves the purchase screen without paying. */
    public void cancel(Activity proxy) {
        synchronized (this) {
            buying = null;
        }
        finishPurchaseScreen(proxy, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", USER_CANCELED));
    }

    /** Whether the app acknowledged the purchase with this token. */
    public synchronized boolean isAcknowledged(String purchaseToken) {
        JSONObject purchase = purchases.get(purchaseToken);
        return purchase != null && purchase.optBoolean("acknowledged");
    }

    private void finishPurchaseScreen(Activity proxy, int resultCode, Intent result) {
        ShadowActivity shadow = shadowOf(proxy);
        shadow.callOnActivityResult(shadow.getLastIntentSenderRequest().requestCode, resultCode, result);
    }

    private JSONObject purchase(String productId, boolean acknowledged) {
        if (!products.containsKey(productId)) throw new IllegalArgumentException("not listed: " + productId);
        try {
            JSONObject purchase = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID()).put("packageName", app.getPackageName())
                    .put("productId", productId).put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0).put("purchaseToken", UUID.randomUUID().toString())
                    .put("quantity", 1).put("autoRenewing", true).put("acknowledged", acknowledged);
            purchases.put(purchase.getString("purchaseToken"), purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // the API version
        String packageName = data.readString();
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS: {
                String type = data.readString();
                reply.writeNoException();
                reply.writeInt(SUBS.equals(type) || "inapp".equals(type) ? OK : BILLING_UNAVAILABLE);
                return true;
            }
            case GET_SKU_DETAILS_EXTRA_PARAMS: {
                data.readString();
                Bundle skus = readBundle(data);
                ArrayList<String> details = new ArrayList<>();
                for (String id : skus.getStringArrayList("ITEM_ID_LIST")) {
                    JSONObject product = products.get(id);
                    if (product != null) details.add(product.toString());
                }
                Bundle out = response(OK);
                out.putStringArrayList("DETAILS_LIST", details);
                return answer(reply, out);
            }
            case GET_PURCHASES_EXTRA_PARAMS: {
                String type = data.readString();
                ArrayList<String> ids = new ArrayList<>(), json = new ArrayList<>(), signatures = new ArrayList<>();
                for (JSONObject purchase : purchases.values()) {
                    if (!SUBS.equals(type) || !packageName.equals(purchase.optString("packageName"))) continue;
                    ids.add(purchase.optString("productId"));
                    json.add(purchase.toString());
                    signatures.add("");
                }
                Bundle out = response(OK);
                out.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
                out.putStringArrayList("INAPP_PURCHASE_DATA_LIST", json);
                out.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                return answer(reply, out);
            }
            case GET_BUY_INTENT_EXTRA_PARAMS: {
                String productId = data.readString();
                if (!products.containsKey(productId)) return answer(reply, response(ITEM_UNAVAILABLE));
                buying = productId;
                Intent screen = new Intent(PURCHASE_SCREEN).setPackage(PACKAGE).putExtra("productId", productId);
                Bundle out = response(OK);
                out.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, screen,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                return answer(reply, out);
            }
            case ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS: {
                JSONObject purchase = purchases.get(data.readString());
                if (purchase == null) return answer(reply, response(ITEM_NOT_OWNED));
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return answer(reply, response(OK));
            }
            default:
                return false;
        }
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() == 0 ? new Bundle() : Bundle.CREATOR.createFromParcel(data);
    }

    private static Bundle response(int code) {
        Bundle out = new Bundle();
        out.putInt("RESPONSE_CODE", code);
        return out;
    }

    private static boolean answer(Parcel reply, Bundle out) {
        reply.writeNoException();
        reply.writeInt(1);
        out.writeToParcel(reply, 0);
        return true;
    }
}
