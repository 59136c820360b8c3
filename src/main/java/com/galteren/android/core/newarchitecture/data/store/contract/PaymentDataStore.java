/*
 * Two payment calls: checking the last failed in-app purchase, which yields a Boolean, and caching
 * the premium price.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PaymentDataStore {
    Single<Boolean> validateLastFailedInAppPurchase();

    Completable cachePremiumPrice();
}
