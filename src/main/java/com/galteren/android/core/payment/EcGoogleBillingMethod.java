/*
 * Sells plan subscriptions through one lazily built BillingClient and reports each step to
 * listener callbacks. startSetup maps each plan to its store product ids, connects, then queries
 * each plan's products, and every product query also fills a shared cache of details by product
 * id. launchPaymentFlow starts a purchase only for a product already in that cache, and the
 * store's answer comes back through onPurchasesUpdated. validatePayment reads the product id from
 * the receipt JSON, adds the cached price and has EcPurchaseManager validate it off the main
 * thread. clean cancels pending work, drops the listeners and ends the connection.
 */
package com.galteren.android.core.payment;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPurchaseManager;
import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.OfferPlan;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google Play subscriptions through the Play Billing client: connects to the store, reads the
 * plans' products and prices, launches the purchase flow and has the server validate the receipt.
 * Whether a purchase counts is decided by the server's validation only.
 */
public class EcGoogleBillingMethod extends BaseGooglePaymentMethod implements PurchasesUpdatedListener {

    /**
     * Used to build the client, read the string arrays and validate; an Activity context also
     * serves as the launch activity.
     */
    private final Context context;
    /**
     * Set only when the context is an Activity; without it launchPaymentFlow reports FAILED_FLOW.
     */
    private Activity activity;
    /**
     * Null when built through the one-argument constructor; it is the fallback that getPlanType
     * returns.
     */
    private final PaymentMethod.PlanType planType;
    /**
     * Created on first use by getBillingClient and cleared by clean, so it is rebuilt after a
     * release.
     */
    private BillingClient billingClient;

    /**
     * Receives every store purchase update before the flow listener does; cleared by clean.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * Held from launchPaymentFlow until clean so the later onPurchasesUpdated can report the
     * result; each new launch replaces it.
     */
    private PaymentFlowListener paymentFlowListener;

    /** The store product ids of each plan, from the string arrays startSetup is given. */
    private final Map<PaymentMethod.PlanType, List<String>> planProductIds = new HashMap<>();
    /** The products read from the store, by product id. */
    private final Map<String, SkuDetails> skuDetailsByProductId = new HashMap<>();

    /**
     * Holds the setup, product and validation subscriptions, so clean can stop their results from
     * reaching the listeners.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EcGoogleBillingMethod(Activity activity) {
        // Leaves planType null, so getPlanType returns null for a product outside every plan.
        this(activity, null);
    }

    public EcGoogleBillingMethod(Context context, PaymentMethod.PlanType type) {
        this.context = context;
        this.planType = type;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    private BillingClient getBillingClient() {
        if (billingClient == null) {
            // Registering this object means every purchase update, from any flow, arrives in
            // onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        }
        return billingClient;
    }

    // ------------------------------------------------------------------ store connection

    /** Connects to the store; emits the setup response code (-1 when the service disconnects). */
    @Override
    public Observable<Integer> startSetup(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
        // Nothing connects until subscribed, and each subscription calls startConnection again on
        // the same client.
        return Observable.create(emitter -> getBillingClient().startConnection(new EcGoogleBillingMethod$1(this, emitter)));
    }

    @Override
    public void startSetup(PaymentSetupListener setupListener, SubscriptionProductsListener subscriptionProductsListener,
                           Map<PaymentMethod.PlanType, Integer> priceMap) {
        // Cleared first so plans from an earlier setup do not linger in the product ids or in
        // getPlanType's lookup.
        planProductIds.clear();
        for (Map.Entry<PaymentMethod.PlanType, Integer> entry : priceMap.entrySet()) {
            // Each map value is read as a string-array resource id; PREMIUM mapped to an array
            // holding "a" and "b" makes PREMIUM's product ids [a, b].
            planProductIds.put(entry.getKey(), Arrays.asList(context.getResources().getStringArray(entry.getValue())));
        }
        // take(1) acts on the first response code only and then disposes the connection
        // observable.
        disposables.add(startSetup(purchasesUpdatedListener).take(1).subscribe(responseCode -> {
            // A failed connection ends setup here, so no product query runs.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                setupListener.onError(new PaymentResult(PaymentResult.FAILED_SETUP, "Billing setup failed: " + responseCode));
                return;
            }
            // Setup completes as soon as the connection is up, before any product is read, so a
            // product query failing later reaches onError after onComplete.
            setupListener.onComplete(new PaymentResult(PaymentResult.OK, null));
            // One query per plan, so each plan's products reach their own callback, in whatever
            // order the store answers.
            for (Map.Entry<PaymentMethod.PlanType, List<String>> plan : planProductIds.entrySet()) {
                final PaymentMethod.PlanType type = plan.getKey();
                disposables.add(getSubscriptionDetails(plan.getValue())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(skuDetails -> notifyPlanRetrieved(subscriptionProductsListener, type, skuDetails),
                                throwable -> setupListener.onError(new PaymentResult(PaymentResult.FAILED_SETUP_UNKNOWN_ERROR,
                                        throwable.getMessage()))));
            }
        }, throwable -> setupListener.onError(new PaymentResult(PaymentResult.FAILED_SETUP_UNKNOWN_ERROR, throwable.getMessage()))));
    }

    /**
     * Plan types other than these four are dropped without any callback.
     */
    private void notifyPlanRetrieved(SubscriptionProductsListener listener, PaymentMethod.PlanType type,
                                     List<SkuDetails> skuDetails) {
        // if/else rather than a switch: a switch on the enum would make javac add a synthetic
        // EcGoogleBillingMethod$1, the name of the store connection listener.
        if (type == PaymentMethod.PlanType.PREMIUM) {
            listener.onPremiumPlanRetrieved(skuDetails);
        } else if (type == PaymentMethod.PlanType.ONE_PER_DAY) {
            listener.onOnePerDayPlanRetrieved(skuDetails);
        } else if (type == PaymentMethod.PlanType.TWO_PER_DAY) {
            listener.onTwoPerDayPlanRetrieved(skuDetails);
        } else if (type == PaymentMethod.PlanType.PLATINUM) {
            listener.onPlatinumPlanRetrieved(skuDetails);
        }
    }

    // ------------------------------------------------------------------ products and purchases

    /** The store's details of the subscription products; fails when the store answers other than OK. */
    @Override
    public Observable<List<SkuDetails>> getSubscriptionDetails(List<String> productIds) {
        // Each subscription asks the store again, and every answer refreshes the shared cache that
        // later launches and validations read.
        return Observable.create(emitter -> {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(new ArrayList<>(productIds))
                    .setType(BillingClient.SkuType.SUBS)
                    .build();
            getBillingClient().querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // A null list in an OK answer counts as no products, so getPrice gives empty
                    // instead of failing.
                    List<SkuDetails> details = skuDetailsList == null ? new ArrayList<>() : skuDetailsList;
                    // Locked because launchPaymentFlow and validatePayment read the same cache.
                    synchronized (skuDetailsByProductId) {
                        for (SkuDetails skuDetails : details) {
                            // A product seen again replaces its earlier details.
                            skuDetailsByProductId.put(skuDetails.getSku(), skuDetails);
                        }
                    }
                    emitter.onNext(details);
                    emitter.onComplete();
                } else {
                    emitter.onError(new EcException(EcException.Code.UNHANDLED,
                            "Failed reading subscription details: " + billingResult.getResponseCode()));
                }
            });
        });
    }

    /** The details of every plan product startSetup was given, by product id. */
    @Override
    public Observable<Map<String, SkuDetails>> getAllSubscriptionDetails() {
        // Collects every plan's ids into one query; PREMIUM [a, b] and PLATINUM [c] ask the store
        // for [a, b, c]. Before startSetup the list is empty.
        List<String> productIds = new ArrayList<>();
        for (List<String> ids : planProductIds.values()) {
            productIds.addAll(ids);
        }
        return getSubscriptionDetails(productIds).map(skuDetailsList -> {
            // A new map built from this query's answer alone, apart from the shared cache.
            Map<String, SkuDetails> details = new HashMap<>();
            for (SkuDetails skuDetails : skuDetailsList) {
                details.put(skuDetails.getSku(), skuDetails);
            }
            return details;
        });
    }

    /** The formatted price of the subscription product; empty when the store does not know it. */
    @Override
    public Observable<String> getPrice(String productId) {
        // Only one id is asked for, so the first entry is the only candidate.
        return getSubscriptionDetails(Collections.singletonList(productId))
                .map(skuDetailsList -> skuDetailsList.isEmpty() ? "" : skuDetailsList.get(0).getPrice());
    }

    /** The subscriptions the store knows this user bought, including ended ones. */
    @Override
    public Observable<List<Purchase>> getPurchaseHistoryFromGoogle() {
        return Observable.create(emitter -> getBillingClient().queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS,
                (billingResult, records) -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        emitter.onError(new EcException(EcException.Code.UNHANDLED,
                                "Failed reading purchase history: " + billingResult.getResponseCode()));
                        return;
                    }
                    List<Purchase> purchases = new ArrayList<>();
                    if (records != null) {
                        for (PurchaseHistoryRecord record : records) {
                            try {
                                // Each history record is rebuilt as a Purchase from its JSON and
                                // signature; a record whose JSON does not parse is skipped and the
                                // rest still arrive.
                                purchases.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Emits even an empty list, which is also what a null record list gives.
                    emitter.onNext(purchases);
                    emitter.onComplete();
                }));
    }

    /** The subscriptions the store holds for this user now. */
    @Override
    public Observable<List<Purchase>> getPurchasesFromPlayStoreCache() {
        return Observable.create(emitter -> getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (billingResult, purchases) -> {
                    // Any non-OK answer fails the stream with the response code in its message.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        emitter.onError(new EcException(EcException.Code.UNHANDLED,
                                "Failed reading purchases: " + billingResult.getResponseCode()));
                        return;
                    }
                    // A null list in an OK answer is emitted as an empty list.
                    emitter.onNext(purchases == null ? new ArrayList<>() : purchases);
                    emitter.onComplete();
                }));
    }

    // ------------------------------------------------------------------ purchase flow

    @Override
    public void launchPaymentFlow(PaymentFlowListener paymentFlowListener, OfferPlan plan) {
        // Stored before the checks, so even a launch that fails here replaces the previous
        // listener.
        this.paymentFlowListener = paymentFlowListener;
        SkuDetails skuDetails;
        synchronized (skuDetailsByProductId) {
            // Only products already read by a details query are found, so a launch before those
            // queries finish reports FAILED_FLOW_SUBSCRIPTION_NOT_FOUND.
            skuDetails = skuDetailsByProductId.get(plan.getProductId());
        }
        if (skuDetails == null) {
            paymentFlowListener.onError(new PaymentResult(PaymentResult.FAILED_FLOW_SUBSCRIPTION_NOT_FOUND,
                    "Subscription not found: " + plan.getProductId()));
            return;
        }
        // Built from a plain Context, this object has no activity, so every launch stops here.
        if (activity == null) {
            paymentFlowListener.onError(new PaymentResult(PaymentResult.FAILED_FLOW, "No activity to launch the purchase from."));
            return;
        }
        BillingResult result = getBillingClient().launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        // Only a failure to launch is reported here; the purchase's own outcome arrives later
        // through onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // SERVICE_UNAVAILABLE is reported as offline; every other code is reported as a
            // general flow failure with the store's debug message.
            paymentFlowListener.onError(new PaymentResult(result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                    ? PaymentResult.FAILED_FLOW_OFFLINE : PaymentResult.FAILED_FLOW, result.getDebugMessage()));
        }
    }

    /**
     * The end of a purchase flow: a completed purchase goes to the flow listener with its receipt
     * (the purchase JSON) as the message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (purchasesUpdatedListener != null) {
            // Forwarded first and in every case, so this listener also sees updates that did not
            // come from a flow launched here.
            purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases);
        }
        // When no flow was launched, or after clean, nothing more happens.
        if (paymentFlowListener == null) {
            return;
        }
        int responseCode = billingResult.getResponseCode();
        // OK with no purchases falls through to FAILED_FLOW; with several purchases, only the
        // first one's JSON becomes the result's message.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            paymentFlowListener.onComplete(new PaymentResult(PaymentResult.OK, purchases.get(0).getOriginalJson()));
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            paymentFlowListener.onError(new PaymentResult(PaymentResult.USER_CANCELED, billingResult.getDebugMessage()));
        } else {
            paymentFlowListener.onError(new PaymentResult(PaymentResult.FAILED_FLOW, billingResult.getDebugMessage()));
        }
    }

    // ------------------------------------------------------------------ validation

    /**
     * Has the server validate the receipt for the active account. Only a purchase the server
     * passes completes; anything else is an error.
     */
    @Override
    public void validatePayment(PaymentReceipt receipt, PaymentValidationListener listener) {
        // Null when the receipt has no JSON or the JSON has no productId; the price lookup and the
        // plan lookup then both miss.
        final String productId = getReceiptProductId(receipt);
        SkuDetails skuDetails;
        synchronized (skuDetailsByProductId) {
            skuDetails = productId == null ? null : skuDetailsByProductId.get(productId);
        }
        // Null when the product was never read from the store, and it is then passed on as null.
        final String displayPrice = skuDetails == null ? null : skuDetails.getPrice();
        // The validation call blocks, so it runs on the io scheduler and reports on the main
        // thread.
        disposables.add(Single.fromCallable(() -> EcPurchaseManager.getInstance().validateInAppPurchase(context, receipt,
                EcConstants.PurchaseType.SUBSCRIPTION, displayPrice))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchase -> {
                    if (isPassed(purchase)) {
                        // Completes with the receipt's invoice number and the plan found for the
                        // product id.
                        listener.onComplete(new PaymentResult(PaymentResult.OK, receipt.getInvoiceNumber()),
                                getPlanType(productId));
                    } else {
                        // Any result other than a passed status, including a null purchase, is a
                        // rejection; an error thrown during validation gives FAILED_VALIDATE
                        // instead.
                        listener.onError(new PaymentResult(PaymentResult.FAILED_RECEIPT_REJECTED, "Receipt rejected."));
                    }
                }, throwable -> listener.onError(new PaymentResult(PaymentResult.FAILED_VALIDATE, throwable.getMessage()))));
    }

    private boolean isPassed(EcInAppPurchase purchase) {
        // A purchase with no status never passes.
        return purchase != null && purchase.getValidationStatus() != null
                && purchase.getValidationStatus() == EcConstants.ValidationStatus.PASSED.getValue();
    }

    private String getReceiptProductId(PaymentReceipt receipt) {
        if (receipt.getOriginalReceipt() == null) {
            return null;
        }
        try {
            // The null fallback gives null when the key is missing; JSON that does not parse also
            // ends in null below.
            return new JSONObject(receipt.getOriginalReceipt()).optString("productId", null);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The plan the product belongs to; the plan this method was made for when none matches. */
    private PaymentMethod.PlanType getPlanType(String productId) {
        // Walks the plans startSetup read; a product listed under two plans matches whichever plan
        // the HashMap yields first.
        for (Map.Entry<PaymentMethod.PlanType, List<String>> plan : planProductIds.entrySet()) {
            if (plan.getValue().contains(productId)) {
                return plan.getKey();
            }
        }
        return planType;
    }

    @Override
    public void clean() {
        // clear, unlike dispose, leaves the container usable, so this object can be set up again
        // after clean.
        disposables.clear();
        paymentFlowListener = null;
        purchasesUpdatedListener = null;
        if (billingClient != null) {
            // Dropping the client makes the next store call build a new one.
            billingClient.endConnection();
            billingClient = null;
        }
    }
}
