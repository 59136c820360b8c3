/*
 * Feeds billing-client connection events into an RxJava emitter: a finished setup emits the
 * BillingResult response code, and a lost service connection emits -1. Neither callback completes
 * the stream, so it stays open for later values.
 */
package com.galteren.android.core.payment;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.ObservableEmitter;

 class EcGoogleBillingMethod$1 implements BillingClientStateListener {

 final   EcGoogleBillingMethod billingMethod;
 final   ObservableEmitter emitter;

         EcGoogleBillingMethod$1(EcGoogleBillingMethod billingMethod, ObservableEmitter emitter) {
        this.billingMethod = billingMethod;
        this.emitter = emitter;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        this.emitter.onNext(billingResult.getResponseCode());
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.emitter.onNext(-1);
    }
}
