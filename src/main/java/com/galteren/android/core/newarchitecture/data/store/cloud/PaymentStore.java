/*
 * Wraps two blocking payment calls in lazy RxJava sources that pass the injected Context to static
 * helpers. One runs the premium-price caching helper, and the other asks the purchase manager to
 * recheck the last failed in-app purchase, then reduces the result to a boolean. Nothing runs
 * until a subscriber arrives.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.data.EcPurchaseManager;
import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.PaymentDataStore;
import com.galteren.android.core.payment.PaymentUtils;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentStore implements PaymentDataStore {

    private Context context;

    @Inject
    public PaymentStore(Context context) {
        this.context = context;
    }

    @Override
    public Completable cachePremiumPrice() {
        // The callable must return something, but Completable ignores the value, so a placeholder
        // is returned. An exception from the helper reaches the subscriber as an error.
        return Completable.fromCallable(() -> {
            PaymentUtils.cachePremiumPrice(context);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Single<Boolean> validateLastFailedInAppPurchase() {
        return Single.fromCallable(() -> {
            EcInAppPurchase ecInAppPurchase = EcPurchaseManager.getInstance().validateLastFailedInAppPurchase(context,
                    Config.getPaymentMethod(context));
            // This is true only when a purchase came back and its status is present and equals
            // PASSED. The null checks run first, so a missing purchase or status yields false
            // instead of reaching the comparison.
            return (ecInAppPurchase != null
                    && (ecInAppPurchase.getValidationStatus() != null
                    && ecInAppPurchase.getValidationStatus() == EcConstants.ValidationStatus.PASSED.getValue()));
        });
    }

}
