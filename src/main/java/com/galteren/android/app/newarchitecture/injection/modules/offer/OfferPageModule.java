/*
 * Binds three offer-page interfaces to their concrete classes inside the fragment component: the
 * presenter as ActionListener, the prices observable, and the subscription-tracking interactor as
 * its use case.
 */
package com.galteren.android.app.newarchitecture.injection.modules.offer;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OfferPagePricesObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.offer.OfferPagePricesObservableImpl;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageContract;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPagePresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class OfferPageModule {

    @PerFragment
    @Provides
    OfferPageContract.ActionListener providesOfferPagePresenter(OfferPagePresenter offerPagePresenter) {
        return offerPagePresenter;
    }

    @PerFragment
    @Provides
    OfferPagePricesObservable providesOfferPagePricesObservable(OfferPagePricesObservableImpl impl) {
        return impl;
    }

    /**
     * Dependents that ask for UpdateSubscriptionTrackingUseCase get the
     * UpdateSubscriptionTrackingInteractor built by injection.
     */
    @PerFragment
    @Provides
    UpdateSubscriptionTrackingUseCase providesUpdateSubscriptionTrackingUseCase(UpdateSubscriptionTrackingInteractor worker) {
        return worker;
    }

}
