/*
 * Declares the subscription operations: purchase history read from Google, from the remote service
 * or from the local store, an ownership check of a purchase token against an account, a product
 * price, and two ways to save a receipt. The reads return Observables of receipt lists or single
 * values. The saving operations return Completables, which signal only success or an error.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState;
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface UpdateSubscriptionUseCase {

    Observable<List<InAppPurchaseReceipt>> getPurchaseHistoryFromGoogle();

    Observable<List<InAppPurchaseReceipt>> getPurchaseHistoryFromRemote(String appId, String appVersion);

    Observable<List<InAppPurchaseReceipt>> getPurchaseHistoryFromLocal();

    /**
     * The purchases Google knows of that the local cache lacks.
     */
    Observable<List<InAppPurchaseReceipt>> getPurchaseHistoryFromGoogleAndLocalCache(long accountId);

    Observable<PurchaseTokenState> isPurchaseTokenForAccountId(String purchaseToken, long accountId);

    Observable<String> getPrice(String productId);

    Completable forceSavePurchaseAsValidated(InAppPurchaseReceipt inAppPurchase);

    Completable validatePurchase(InAppPurchaseReceipt inAppPurchase, String price);
}
