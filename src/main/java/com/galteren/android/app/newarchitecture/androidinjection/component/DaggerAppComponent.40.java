package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import android.content.Context;
import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.BillingAdapter;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.GooglePlayBilling_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.InAppPurchaseInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageActivityBuilderModule_BindOfferPageFragment;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.SubscriptionModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.SubscriptionModule_ProvideBillingAdapterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.SubscriptionModule_ProvideInAppPurchaseUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.SubscriptionModule_ProvideSubscriptionPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.SubscriptionModule_ProvideSubscriptionsUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.UpgradeActivityBuilderModule_BindSubscriptionFragment;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.UpgradeModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan.PlanModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan.PlanModule_ProvidePlanPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan.SubscriptionBuilderModule_BindPlansFragment;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansContract;
import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansFragment;
import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragment;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragmentContract;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The app-wide providers below are read by the nested subcomponents through
 * DaggerAppComponent.this, so every subcomponent shares the same context, logger, feature knobs
 * and threads.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<EventLogger> provideFacebookToolProvider;

    private Provider<Context> contextProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Subcomponent for UpgradeActivity. Its activity provider feeds the billing and in-app
     * purchase factories of every SubscriptionFragment subcomponent nested inside it.
     */
    private final class UpgradeActivitySubcomponentImpl
            implements BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent {
        private Provider<Activity> provideUpgradeActivityProvider;

        private final class SubscriptionFragmentSubcomponentImpl
                implements UpgradeActivityBuilderModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent {
            private GooglePlayBilling_Factory googlePlayBillingProvider;

            private InAppPurchaseInteractor_Factory inAppPurchaseInteractorProvider;

            private Provider<SubscriptionBuilderModule_BindPlansFragment.
                    PlansFragmentSubcomponent
                    .Builder> plansFragmentSubcomponentBuilderProvider;

            private Provider<BillingAdapter> provideBillingAdapterProvider;

            private Provider<InAppPurchaseUseCase> provideInAppPurchaseUseCaseProvider;

            private Provider<SubscriptionFragmentContract.ActionListener> provideSubscriptionPresenterProvider;

            private Provider<SubscriptionsUseCase> provideSubscriptionsUseCaseProvider;

            private SubscriptionPresenter_Factory subscriptionPresenterProvider;

            private SubscriptionsInteractor_Factory subscriptionsInteractorProvider;

            /**
             * The order matters: each factory captures the provider fields passed to it at
             * creation time. Assigning a field after the factory that reads it would hand that
             * factory a null provider.
             */
            private void initialize(final SubscriptionFragmentSubcomponentBuilder builder) {
                // Each get() returns a new builder, so every PlansFragment gets its own
                // subcomponent. Only the objects scoped inside this SubscriptionFragment
                // subcomponent are shared between them.
                this.plansFragmentSubcomponentBuilderProvider = new Provider
                        <SubscriptionBuilderModule_BindPlansFragment.
                                PlansFragmentSubcomponent.Builder>() {
                    @Override
                    public SubscriptionBuilderModule_BindPlansFragment.PlansFragmentSubcomponent
                            .Builder get() {
                        return new PlansFragmentSubcomponentBuilder();
                    }
                };

                this.subscriptionsInteractorProvider =
                        SubscriptionsInteractor_Factory.create(DaggerAppComponent.this.contextProvider,
                                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);

                // Scoped, so one SubscriptionsUseCase serves this subcomponent even though the
                // interactor factory beneath it is unscoped.
                this.provideSubscriptionsUseCaseProvider = DoubleCheck.provider(
                        SubscriptionModule_ProvideSubscriptionsUseCaseFactory
                                .create(builder.subscriptionModule,
                                        this.subscriptionsInteractorProvider));

                // Billing is built against the upgrade activity, so it lives and dies with that
                // activity's subcomponent.
                this.googlePlayBillingProvider = GooglePlayBilling_Factory.create(
                        UpgradeActivitySubcomponentImpl.this.provideUpgradeActivityProvider);

                // One BillingAdapter per subscription subcomponent. Repeated get() calls reuse it
                // rather than creating new GooglePlayBilling instances.
                this.provideBillingAdapterProvider = DoubleCheck.provider(
                        SubscriptionModule_ProvideBillingAdapterFactory
                                .create(builder.subscriptionModule,
                                        this.googlePlayBillingProvider));

                this.inAppPurchaseInteractorProvider = InAppPurchaseInteractor_Factory.create(
                        UpgradeActivitySubcomponentImpl.this.provideUpgradeActivityProvider);

                // Scoped like the billing adapter; the interactor is tied to the upgrade activity
                // as well.
                this.provideInAppPurchaseUseCaseProvider = DoubleCheck.provider(
                        SubscriptionModule_ProvideInAppPurchaseUseCaseFactory
                                .create(builder.subscriptionModule,
                                        this.inAppPurchaseInteractorProvider));

                // This factory is unscoped and builds a new presenter on every get(). It must be
                // created after the three scoped use-case providers above, because it captures
                // those fields now.
                this.subscriptionPresenterProvider = SubscriptionPresenter_Factory.create(
                        this.provideSubscriptionsUseCaseProvider,
                        this.provideBillingAdapterProvider,
                        this.provideInAppPurchaseUseCaseProvider,
                        DaggerAppComponent.this.provideFacebookToolProvider,
                        DaggerAppComponent.this.provideThreadExecutorProvider2,
                        DaggerAppComponent.this.providePostExecutionThreadProvider);

                // DoubleCheck keeps the first presenter for the life of this subcomponent. Both
                // SubscriptionFragment and the nested PlansFragment receive that same object,
                // which is what lets the presenter hear plan selections.
                this.provideSubscriptionPresenterProvider = DoubleCheck.provider(
                        SubscriptionModule_ProvideSubscriptionPresenterFactory
                                .create(builder.subscriptionModule,
                                        this.subscriptionPresenterProvider));
            }

            @Override
            public void inject(SubscriptionFragment fragment) {
                injectSubscriptionFragment(fragment);
            }

            @CanIgnoreReturnValue
            private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
                // The child injector is set before the presenter so that fragments nested in this
                // one can be injected from the same graph.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                SubscriptionFragment_MembersInjector.injectPresenter(instance, provideSubscriptionPresenterProvider.get());
                return instance;
            }

            private final class PlansFragmentSubcomponentImpl
                    implements SubscriptionBuilderModule_BindPlansFragment.PlansFragmentSubcomponent {
                private Provider<PlansContract.ActionListener> providePlanPresenterProvider;

                private PlansFragmentSubcomponentImpl(PlansFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                private void initialize(final PlansFragmentSubcomponentBuilder builder) {
                    // The presenter factory needs no dependencies. DoubleCheck still gives each
                    // PlansFragment subcomponent a single presenter.
                    this.providePlanPresenterProvider = DoubleCheck.provider(PlanModule_ProvidePlanPresenterFactory.create(builder.planModule, PlansPresenter_Factory.create()));
                }

                @Override
                public void inject(PlansFragment fragment) {
                    injectPlansFragment(fragment);
                }

                @CanIgnoreReturnValue
                private PlansFragment injectPlansFragment(PlansFragment instance) {
                    // Nested fragments of a PlansFragment are dispatched through the enclosing
                    // subscription subcomponent's injector.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SubscriptionFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    // Both providers here are DoubleCheck-scoped. The selection listener below is
                    // therefore the same presenter already injected into the enclosing
                    // SubscriptionFragment, not a fresh one.
                    PlansFragment_MembersInjector.injectPresenter(instance, providePlanPresenterProvider.get());
                    // The subscription presenter also listens for plan selections
                    PlansFragment_MembersInjector.injectPlanSelectionListener(instance, SubscriptionFragmentSubcomponentImpl.this.provideSubscriptionPresenterProvider.get());
                    return instance;
                }
            }

            private final class PlansFragmentSubcomponentBuilder
                    extends SubscriptionBuilderModule_BindPlansFragment.PlansFragmentSubcomponent
                    .Builder {
                private PlanModule planModule;

                private PlansFragment seedInstance;

                @Override
                public SubscriptionBuilderModule_BindPlansFragment.PlansFragmentSubcomponent build() {
                    // An unset module falls back to a default PlanModule, so callers only need to
                    // seed the fragment.
                    if (planModule == null) {
                        this.planModule = new PlanModule();
                    }
                    // Throws if seedInstance was never called. A builder cannot produce a
                    // subcomponent without its fragment.
                    Preconditions.checkBuilderRequirement(seedInstance, PlansFragment.class);
                    return new PlansFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(PlansFragment fragment) {
                    // A null fragment is rejected immediately with a NullPointerException rather
                    // than at build time.
                    this.seedInstance = Preconditions.<PlansFragment>checkNotNull(fragment);
                }
            }
        }

        /**
         * Builds one SubscriptionFragment subcomponent. A fresh builder, and so a fresh scope, is
         * needed per fragment.
         */
        private final class SubscriptionFragmentSubcomponentBuilder
                extends UpgradeActivityBuilderModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent
                .Builder {
            private SubscriptionFragment seedInstance;

            private SubscriptionModule subscriptionModule;

            @Override
            public UpgradeActivityBuilderModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent build() {
                // When no SubscriptionModule is supplied, a new default one is used. All scoped
                // providers in the resulting subcomponent read from this single module instance.
                if (subscriptionModule == null) {
                    this.subscriptionModule = new SubscriptionModule();
                }
                // Building without first seeding a SubscriptionFragment fails here.
                Preconditions.checkBuilderRequirement(seedInstance, SubscriptionFragment.class);
                return new SubscriptionFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SubscriptionFragment fragment) {
                // Rejects null, so a successful seed always leaves a non-null instance for the
                // build check.
                this.seedInstance = Preconditions.<SubscriptionFragment>checkNotNull(fragment);
            }
        }
    }

    /**
     * Builds one UpgradeActivity subcomponent; the seeded activity is required, the module is
     * optional.
     */
    private final class UpgradeActivitySubcomponentBuilder
            extends BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent.Builder {
        private UpgradeActivity seedInstance;

        private UpgradeModule upgradeModule;

        @Override
        public BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent build() {
            // Defaults the module when none was set; the activity itself remains mandatory.
            if (upgradeModule == null) {
                this.upgradeModule = new UpgradeModule();
            }
            // Fails the build if no UpgradeActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, UpgradeActivity.class);
            return new UpgradeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UpgradeActivity activity) {
            // Null activities are refused at seeding time.
            this.seedInstance = Preconditions.<UpgradeActivity>checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for the offer page activity. It holds builders for the offer page, settings and
     * native language dialog subcomponents, along with account, user level and version providers.
     */
    private final class OfferPageActivitySubcomponentImpl
            implements BuilderModule_BindOfferPageActivity
            .OfferPageActivitySubcomponent {
        private Provider<OfferPageActivityBuilderModule_BindOfferPageFragment.
                OfferPageFragmentSubcomponent
                .Builder> offerPageFragmentSubcomponentBuilderProvider;

        private Provider<SettingsBuilderModule_BindSettingsFragment.
                SettingsFragmentSubcomponent
                .Builder> settingsFragmentSubcomponentBuilderProvider;

        private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.
                NativeLanguageListDialogSubcomponent
                .Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

        private OfferPageModule offerPageModule;

        private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

        private Provider<AccountUseCase> accountUseCaseProvider;

        private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

        private ClassiUtil_Factory classiUtilProvider;

        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

        private UserLevel_Factory userLevelProvider;

        private Provider<UpdateAccountUseCase> providesUpdateAccountUseCaseProvider;

        private UpdateAccount_Factory updateAccountProvider;

        private Provider<ContactInformationObservableUseCase>
                providesContactInformationObservableUseCaseProvider;

        private Provider<UpdateVersion> updateVersionProvider;

        /**
         * The module is copied from the builder before the providers are set up, so it is already
         * in place when initialize reads the builder.
         */
        private OfferPageActivitySubcomponentImpl(OfferPageActivitySubcomponentBuilder builder) {
            this.offerPageModule = builder.offerPageModule;
            initialize(builder);
        }
    }
}
