/*
 * Supplies the subscription fragment's presenter and its billing and purchase dependencies. Each
 * method simply returns the concrete object Dagger builds, typed as the interface callers request.
 * All four are PerFragment, so within one fragment subcomponent every consumer of these interfaces
 * shares the same instances.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade

import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.BillingAdapter
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.GooglePlayBilling
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.InAppPurchaseInteractor
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsInteractor
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsUseCase
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragmentContract
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

@Module
class SubscriptionModule {

    @PerFragment
    @Provides
    fun provideSubscriptionPresenter(presenter: SubscriptionPresenter): SubscriptionFragmentContract.ActionListener {
        return presenter
    }

    @PerFragment
    @Provides
    fun provideSubscriptionsUseCase(useCase: SubscriptionsInteractor): SubscriptionsUseCase {
        return useCase
    }

    /**
     * The parameter is named useCase but is the GooglePlayBilling instance. Scoping it keeps a
     * single billing object per fragment subcomponent, shared by everything asking for
     * BillingAdapter.
     */
    @PerFragment
    @Provides
    fun provideBillingAdapter(useCase: GooglePlayBilling): BillingAdapter {
        return useCase
    }

    @PerFragment
    @Provides
    fun provideInAppPurchaseUseCase(useCase: InAppPurchaseInteractor): InAppPurchaseUseCase {
        return useCase
    }
}
