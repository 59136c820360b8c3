/*
 * Supplies the PerFragment bindings for the subscription screen, mapping use-case interfaces to
 * their interactors and BillingAdapter to the Google Play implementation. Because each binding is
 * scoped, each bound object is created once per SubscriptionComponent and reused by anything in
 * that graph, including PlansComponent children built from it. Dependencies of these
 * implementations that are not bound here have to come from UpgradeComponent or
 * AppMainSubComponent.
 */
package com.galteren.android.app.dagger.upgrade

import com.galteren.android.app.domain.contact.ContactUsInteractor
import com.galteren.android.app.domain.contact.ContactUsUseCase
import com.galteren.android.app.domain.purchase.InAppPurchaseInteractor
import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase
import com.galteren.android.app.domain.purchase.billing.BillingAdapter
import com.galteren.android.app.domain.purchase.billing.GooglePlayBilling
import com.galteren.android.app.domain.purchase.recovery.SubscriptionRecoveryInteractor
import com.galteren.android.app.domain.purchase.recovery.SubscriptionRecoveryUseCase
import com.galteren.android.app.domain.upgrade.SubscriptionsInteractor
import com.galteren.android.app.domain.upgrade.SubscriptionsUseCase
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragmentContract
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionPresenter
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.tutor.StickyTutorInteractor
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Binds
import dagger.Module

@Module
abstract class SubscriptionModule {

    /**
     * The fragment receives SubscriptionPresenter through its contract interface, so the fragment
     * side depends only on ActionListener.
     */
    @PerFragment
    @Binds
    abstract fun bindSubscriptionPresenter(presenter: SubscriptionPresenter): SubscriptionFragmentContract.ActionListener

    /**
     * Anything requesting SubscriptionsUseCase gets the one SubscriptionsInteractor held by this
     * fragment's graph.
     */
    @PerFragment
    @Binds
    abstract fun bindSubscriptionTypeProviderUseCase(useCase: SubscriptionsInteractor): SubscriptionsUseCase

    @PerFragment
    @Binds
    abstract fun bindInAppPurchaseUseCase(useCase: InAppPurchaseInteractor): InAppPurchaseUseCase

    /**
     * BillingAdapter resolves to GooglePlayBilling; changing the billing backend means changing
     * only this binding, as long as the replacement is itself injectable.
     */
    @PerFragment
    @Binds
    abstract fun bindBillingAdapter(adapter: GooglePlayBilling): BillingAdapter

    @PerFragment
    @Binds
    abstract fun bindContactUsUseCase(useCase: ContactUsInteractor): ContactUsUseCase

    /**
     * SubscriptionAccountUseCase resolves to the Google Play account interactor within this
     * screen's graph.
     */
    @PerFragment
    @Binds
    abstract fun bindGooglePlaySubscriptionAccountUseCase(interactor: GooglePlaySubscriptionAccountInteractor): SubscriptionAccountUseCase

    @PerFragment
    @Binds
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor): VideoSettingsUseCase

    @PerFragment
    @Binds
    abstract fun bindStickyTutorUseCase(interactor: StickyTutorInteractor): StickyTutorUseCase

    @PerFragment
    @Binds
    abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor): AffiliatedClassUseCase

    @PerFragment
    @Binds
    abstract fun bindSubscriptionRecoveryUseCase(useCase: SubscriptionRecoveryInteractor): SubscriptionRecoveryUseCase

    /**
     * The scope ties this account preference interactor's lifetime to the fragment graph rather
     * than to the parent graph.
     */
    @PerFragment
    @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase
}
