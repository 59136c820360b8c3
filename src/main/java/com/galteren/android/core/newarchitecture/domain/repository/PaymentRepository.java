package com.galteren.android.core.newarchitecture.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * validateLastFailedInAppPurchase emits a Boolean; cachePremiumPrice only signals completion.
 */
public interface PaymentRepository extends Repository {

    /**
     * Re-checks the last in-app purchase whose validation failed with the back end.
     */
    Single<Boolean> validateLastFailedInAppPurchase();

    /**
     * Cache the StoreProduct price.
     */
    Completable cachePremiumPrice();
}
