/*
 * Routes payment operations to an injected PaymentDataStore. cachePremiumPrice and
 * validateLastFailedInAppPurchase return the store's Completable and Single as they are. Nothing
 * runs until a caller subscribes, and every success or error value comes from the store.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.PaymentDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentDataRepository implements PaymentRepository {

    /**
     * Assigned in the constructor and read by both forwarding methods; the class keeps no other
     * state.
     */
    PaymentDataStore paymentDataStore;

    @Inject
    public PaymentDataRepository(PaymentDataStore paymentDataStore) {
        this.paymentDataStore = paymentDataStore;
    }

    @Override
    public Completable cachePremiumPrice() {
        return paymentDataStore.cachePremiumPrice();
    }

    @Override
    public Single<Boolean> validateLastFailedInAppPurchase() {
        return paymentDataStore.validateLastFailedInAppPurchase();
    }

    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }
}
