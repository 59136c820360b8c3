/*
 * Extends SubscriptionProductsListener with an Observable that emits Android Pair values, each
 * joining a payment plan type to its list of billing library SkuDetails.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import android.util.Pair;

import com.android.billingclient.api.SkuDetails;
import com.galteren.android.core.payment.PaymentMethod;
import com.galteren.android.core.payment.SubscriptionProductsListener;

import io.reactivex.Observable;

import java.util.List;

public interface OfferPagePricesObservable extends SubscriptionProductsListener {

    Observable<Pair<PaymentMethod.PlanType,List<SkuDetails>>> skuDetailsObservable();
}
