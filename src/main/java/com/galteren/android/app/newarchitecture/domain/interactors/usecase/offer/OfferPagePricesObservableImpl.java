/*
 * Merges four plan-specific price callbacks into one stream. Each callback pairs its SKU details
 * list with the matching PlanType and pushes the pair into a single PublishSubject, and
 * skuDetailsObservable hands that stream to readers. A PublishSubject replays nothing, so a reader
 * sees only the pairs pushed after it subscribes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.offer;

import android.util.Pair;

import com.android.billingclient.api.SkuDetails;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OfferPagePricesObservable;
import com.galteren.android.core.payment.PaymentMethod.PlanType;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class OfferPagePricesObservableImpl implements OfferPagePricesObservable {

    /**
     * One subject serves every plan type, so readers tell results apart by the pair's first
     * element.
     */
    private PublishSubject<Pair<PlanType, List<SkuDetails>>> priceRetrievalSubject = PublishSubject.create();

    @Inject
    public OfferPagePricesObservableImpl() { }

    @Override
    public void onPlatinumPlanRetrieved(List<SkuDetails> skuDetails) {
        priceRetrievalSubject.onNext(new Pair<>(PlanType.PLATINUM, skuDetails));
    }

    @Override
    public void onPremiumPlanRetrieved(List<SkuDetails> skuDetails) {
        priceRetrievalSubject.onNext(new Pair<>(PlanType.PREMIUM, skuDetails));
    }

    @Override
    public void onOnePerDayPlanRetrieved(List<SkuDetails> skuDetails) {
        priceRetrievalSubject.onNext(new Pair<>(PlanType.ONE_PER_DAY, skuDetails));
    }

    @Override
    public void onTwoPerDayPlanRetrieved(List<SkuDetails> skuDetails) {
        priceRetrievalSubject.onNext(new Pair<>(PlanType.TWO_PER_DAY, skuDetails));
    }

    @Override
    public Observable<Pair<PlanType, List<SkuDetails>>> skuDetailsObservable() {
        // hide() lets callers subscribe but stops them from casting the result back to the subject
        // and pushing items themselves.
        return priceRetrievalSubject.hide();
    }
}
