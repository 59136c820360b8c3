/*
 * Wires the upgrade screen's dependency graph as three nested scopes: an upgrade scope bound to
 * one UpgradeActivity, a subscription scope created from it, and a plans scope created from a
 * subscription scope. The builder takes the parent AppMainSubComponent and the activity and checks
 * both before the upgrade scope is built. Each scope builds its provider fields once in
 * initialize(), in dependency order, and child scopes read their parent's provider fields
 * directly. Most bindings are wrapped in DoubleCheck, so each scope instance hands out one shared
 * object per binding. PlansFragment gets the same SubscriptionPresenter as the
 * SubscriptionFragment injected by the same subscription scope, which links the two screens.
 */
package com.galteren.android.app.dagger.upgrade;

import android.content.Context;

import com.galteren.android.app.domain.contact.ContactUsInteractor;
import com.galteren.android.app.domain.contact.ContactUsInteractor_Factory;
import com.galteren.android.app.domain.contact.ContactUsUseCase;
import com.galteren.android.app.domain.purchase.InAppPurchaseInteractor;
import com.galteren.android.app.domain.purchase.InAppPurchaseInteractor_Factory;
import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase;
import com.galteren.android.app.domain.purchase.billing.BillingAdapter;
import com.galteren.android.app.domain.purchase.billing.GooglePlayBilling;
import com.galteren.android.app.domain.purchase.billing.GooglePlayBilling_Factory;
import com.galteren.android.app.domain.purchase.recovery.SubscriptionRecoveryInteractor;
import com.galteren.android.app.domain.purchase.recovery.SubscriptionRecoveryInteractor_Factory;
import com.galteren.android.app.domain.purchase.recovery.SubscriptionRecoveryUseCase;
import com.galteren.android.app.domain.upgrade.SubscriptionsInteractor;
import com.galteren.android.app.domain.upgrade.SubscriptionsInteractor_Factory;
import com.galteren.android.app.domain.upgrade.SubscriptionsUseCase;
import com.galteren.android.app.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.presentation.upgrade.plan.PlansContract;
import com.galteren.android.app.presentation.upgrade.plan.PlansFragment;
import com.galteren.android.app.presentation.upgrade.plan.PlansFragment_MembersInjector;
import com.galteren.android.app.presentation.upgrade.plan.PlansPresenter_Factory;
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragment;
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragmentContract;
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragment_MembersInjector;
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionPresenter;
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.CartRepository;
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.TutorRepository;
import com.galteren.android.core.lib.domain.tutor.StickyTutorInteractor;
import com.galteren.android.core.lib.domain.tutor.StickyTutorInteractor_Factory;
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor;
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor_Factory;
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerUpgradeComponent {
  /**
   * The private constructor keeps callers from instantiating the class; builder() is the only way
   * in.
   */
  private DaggerUpgradeComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so separate upgrade graphs never share builder
   * state.
   */
  public static UpgradeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; both setters must be called before build(), and calling a
   * setter again replaces the earlier value.
   */
  private static final class Builder implements UpgradeComponent.Builder {
    /**
     * Stays null until appMainSubComponent(...) is called; build() rejects the null case.
     */
    private AppMainSubComponent appMainSubComponent;

    /**
     * The activity being injected; it also becomes this graph's Context binding, so it must be the
     * same activity later passed to inject().
     */
    private UpgradeActivity upgradeActivity;

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      // Preconditions.checkNotNull throws NullPointerException right away, so a null parent fails
      // at the call site and not later inside a provider.
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public Builder upgradeActivity(UpgradeActivity upgradeActivity) {
      // Same immediate null rejection as the parent setter.
      this.upgradeActivity = Preconditions.checkNotNull(upgradeActivity);
      return this;
    }

    @Override
    public UpgradeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called, e.g. build() with only the activity set fails here.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(upgradeActivity, UpgradeActivity.class);
      // Passes both checked inputs to the upgrade scope, which wires all of its providers in its
      // constructor.
      return new UpgradeComponentImpl(appMainSubComponent, upgradeActivity);
    }
  }

  /**
   * The upgrade scope. Its provider fields are package-private and non-final so that initialize()
   * can assign them and the nested subscription scope can read them directly.
   */
  private static final class UpgradeComponentImpl implements UpgradeComponent {
    /**
     * Self-reference handed to child scopes so they can reach this scope's provider fields.
     */
    private final UpgradeComponentImpl upgradeComponentImpl = this;

    /**
     * Every provider from here to provideEventSystemProvider is assigned exactly once in
     * initialize(); none is usable before the constructor returns.
     */
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Unscoped presenter provider; only its cached wrapper below is used for injection.
     */
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Cached view of the presenter above under the listener interface type, so repeated activity
     * injections get one presenter instance.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    /**
     * Wraps the builder's activity instance; get() returns that same activity.
     */
    Provider<UpgradeActivity> upgradeActivityProvider;

    /**
     * Exposes the activity as the Context used by SubscriptionsInteractor and GooglePlayBilling in
     * the subscription scope.
     */
    Provider<Context> bindContextProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<LoginRepository> provideLoginRepositoryProvider;

    Provider<CartRepository> provideCartRepositoryProvider;

    Provider<InAppPurchaseRepository> provideInAppPurchaseRepositoryProvider;

    Provider<TutorRepository> provideTutorRepositoryProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<EventSystem> provideEventSystemProvider;

    UpgradeComponentImpl(AppMainSubComponent appMainSubComponent,
        UpgradeActivity upgradeActivity) {

      // All wiring happens before the object is returned, so inject() and subscriptionComponent()
      // can rely on every field being set.
      initialize(appMainSubComponent, upgradeActivity);

    }

    /**
     * The unchecked suppression covers the raw Provider casts that expose a concrete provider
     * under an interface type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppMainSubComponent appMainSubComponent,
        final UpgradeActivity upgradeActivity) {
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(appMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponent);
      // The presenter factory receives providers, not values, so nothing is pulled from the parent
      // until the presenter is first requested.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // DoubleCheck memoizes: the first get() builds the presenter through the factory and every
      // later get() on this scope returns that same instance.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      // Depends only on the activity, so its position relative to the parent-backed providers does
      // not matter.
      this.upgradeActivityProvider = InstanceFactory.create(upgradeActivity);
      // The cached wrapper adds no new instances here; it re-types the single activity as Context.
      this.bindContextProvider = DoubleCheck.provider((Provider) upgradeActivityProvider);
      // The remaining providers are thin adapters to the parent; they are not cached here, so each
      // get() calls the parent's matching method again.
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(appMainSubComponent);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(appMainSubComponent);
      this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(appMainSubComponent);
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(appMainSubComponent);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponent);
      this.provideCartRepositoryProvider = new ProvideCartRepositoryProvider(appMainSubComponent);
      this.provideInAppPurchaseRepositoryProvider = new ProvideInAppPurchaseRepositoryProvider(appMainSubComponent);
      this.provideTutorRepositoryProvider = new ProvideTutorRepositoryProvider(appMainSubComponent);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(appMainSubComponent);
      this.provideEventSystemProvider = new ProvideEventSystemProvider(appMainSubComponent);
    }

    @Override
    public void inject(UpgradeActivity upgradeActivity) {
      // The returned instance from the helper is discarded; injection only mutates the activity.
      injectUpgradeActivity(upgradeActivity);
    }

    @Override
    public SubscriptionComponent subscriptionComponent() {
      // Creates a fresh subscription scope on each call, so two calls give two separate sets of
      // cached interactors and two distinct SubscriptionPresenter instances.
      return new SubscriptionComponentImpl(upgradeComponentImpl);
    }

    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      // Injects the scope's single base presenter; injecting a second activity through the same
      // scope would hand it the same presenter.
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      return instance;
    }

    /**
     * Every adapter class below follows one pattern: hold the parent and forward get() to the
     * parent's method of the same name.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAuthorizationRecoveryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing binding surfaces on first use and not in the consumer.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthorizationRecovery());
      }
    }

    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideThreadExecutorProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        // Feeds BaseActivityPresenter, VideoSettingsInteractor and SubscriptionPresenter.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider());
      }
    }

    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final AppMainSubComponent appMainSubComponent;

      ProvidePostExecutionThreadProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        // Feeds BaseActivityPresenter and SubscriptionPresenter, alongside the thread executor
        // provider.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread());
      }
    }

    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        // Read by VideoSettingsInteractor, SubscriptionsInteractor, ContactUsInteractor,
        // StickyTutorInteractor and SubscriptionPresenter in the subscription scope.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideFeatureKnobUseCase());
      }
    }

    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAccountRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        // The account repository goes to every interactor factory in the subscription scope, so a
        // null here breaks all of them.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAccountRepository());
      }
    }

    private static final class ProvideAffiliatedClassRepositoryProvider implements Provider<AffiliatedClassRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAffiliatedClassRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AffiliatedClassRepository get() {
        // Used only by AffiliatedClassInteractor.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAffiliatedClassRepository());
      }
    }

    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAccountPreferenceRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountPreferenceRepository get() {
        // Used only by AccountPreferenceInteractor.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAccountPreferenceRepository());
      }
    }

    private static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideLoginRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public LoginRepository get() {
        // Used only by SubscriptionsInteractor.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideLoginRepository());
      }
    }

    private static final class ProvideCartRepositoryProvider implements Provider<CartRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideCartRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public CartRepository get() {
        // Used only by SubscriptionsInteractor, next to the login repository.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideCartRepository());
      }
    }

    private static final class ProvideInAppPurchaseRepositoryProvider implements Provider<InAppPurchaseRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideInAppPurchaseRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public InAppPurchaseRepository get() {
        // Shared by InAppPurchaseInteractor and SubscriptionRecoveryInteractor; each of them calls
        // get() separately.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideInAppPurchaseRepository());
      }
    }

    private static final class ProvideTutorRepositoryProvider implements Provider<TutorRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideTutorRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public TutorRepository get() {
        // Used only by StickyTutorInteractor.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideTutorRepository());
      }
    }

    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideEventTrackerProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public EventTracker get() {
        // Passed straight to SubscriptionPresenter.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideEventTracker());
      }
    }

    private static final class ProvideEventSystemProvider implements Provider<EventSystem> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideEventSystemProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public EventSystem get() {
        // Passed straight to SubscriptionPresenter, after the event tracker in its argument list.
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideEventSystem());
      }
    }
  }

  /**
   * The subscription scope: builds the purchase-related interactors on top of the upgrade scope
   * and supplies the presenter shared with the plans scope.
   */
  private static final class SubscriptionComponentImpl implements SubscriptionComponent {
    /**
     * Parent scope whose provider fields feed the factories in initialize().
     */
    private final UpgradeComponentImpl upgradeComponentImpl;

    /**
     * Self-reference passed to the plans scope so it can read this scope's presenter provider.
     */
    private final SubscriptionComponentImpl subscriptionComponentImpl = this;

    /**
     * Fields come in pairs: a raw interactor factory and a cached wrapper exposing it as the use
     * case interface, and consumers receive the wrapper.
     */
    Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    Provider<GooglePlaySubscriptionAccountInteractor> googlePlaySubscriptionAccountInteractorProvider;

    Provider<SubscriptionAccountUseCase> bindGooglePlaySubscriptionAccountUseCaseProvider;

    Provider<SubscriptionsInteractor> subscriptionsInteractorProvider;

    Provider<SubscriptionsUseCase> bindSubscriptionTypeProviderUseCaseProvider;

    Provider<GooglePlayBilling> googlePlayBillingProvider;

    Provider<BillingAdapter> bindBillingAdapterProvider;

    Provider<InAppPurchaseInteractor> inAppPurchaseInteractorProvider;

    Provider<InAppPurchaseUseCase> bindInAppPurchaseUseCaseProvider;

    Provider<SubscriptionRecoveryInteractor> subscriptionRecoveryInteractorProvider;

    Provider<SubscriptionRecoveryUseCase> bindSubscriptionRecoveryUseCaseProvider;

    Provider<ContactUsInteractor> contactUsInteractorProvider;

    Provider<ContactUsUseCase> bindContactUsUseCaseProvider;

    Provider<StickyTutorInteractor> stickyTutorInteractorProvider;

    Provider<StickyTutorUseCase> bindStickyTutorUseCaseProvider;

    Provider<SubscriptionPresenter> subscriptionPresenterProvider;

    /**
     * Cached presenter read both by injectSubscriptionFragment and by the plans scope, so both
     * fragments share one instance per subscription scope.
     */
    Provider<SubscriptionFragmentContract.ActionListener> bindSubscriptionPresenterProvider;

    SubscriptionComponentImpl(UpgradeComponentImpl upgradeComponentImpl) {
      this.upgradeComponentImpl = upgradeComponentImpl;

      // The parent must be stored before initialize(), since every factory call reads its fields.
      initialize();

    }

    /**
     * Suppression again covers the raw casts from interactor providers to use case providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Order matters: a factory captures the provider fields as they are at this moment, so each
      // wrapper must be assigned before any later factory that takes it.
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(upgradeComponentImpl.provideAccountRepositoryProvider, upgradeComponentImpl.provideAffiliatedClassRepositoryProvider);
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(upgradeComponentImpl.provideAccountPreferenceRepositoryProvider, upgradeComponentImpl.provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(upgradeComponentImpl.provideFeatureKnobUseCaseProvider, bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, upgradeComponentImpl.provideAccountRepositoryProvider, upgradeComponentImpl.provideThreadExecutorProvider);
      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
      this.googlePlaySubscriptionAccountInteractorProvider = GooglePlaySubscriptionAccountInteractor_Factory.create(bindVideoSettingsUseCaseProvider, upgradeComponentImpl.provideAccountRepositoryProvider);
      this.bindGooglePlaySubscriptionAccountUseCaseProvider = DoubleCheck.provider((Provider) googlePlaySubscriptionAccountInteractorProvider);
      this.subscriptionsInteractorProvider = SubscriptionsInteractor_Factory.create(upgradeComponentImpl.bindContextProvider, upgradeComponentImpl.provideFeatureKnobUseCaseProvider, bindGooglePlaySubscriptionAccountUseCaseProvider , bindAffiliatedClassUseCaseProvider, upgradeComponentImpl.provideAccountRepositoryProvider, upgradeComponentImpl.provideLoginRepositoryProvider, upgradeComponentImpl.provideCartRepositoryProvider);
      // The subscriptions interactor is exposed under SubscriptionsUseCase and cached for this
      // scope.
      this.bindSubscriptionTypeProviderUseCaseProvider = DoubleCheck.provider((Provider) subscriptionsInteractorProvider);
      // Billing is built from the activity Context; the cached wrapper below gives one billing
      // adapter per subscription scope.
      this.googlePlayBillingProvider = GooglePlayBilling_Factory.create(upgradeComponentImpl.bindContextProvider);
      this.bindBillingAdapterProvider = DoubleCheck.provider((Provider) googlePlayBillingProvider);
      // Needs only parent repositories, so it can sit anywhere before the presenter factory.
      this.inAppPurchaseInteractorProvider = InAppPurchaseInteractor_Factory.create(upgradeComponentImpl.provideInAppPurchaseRepositoryProvider, upgradeComponentImpl.provideAccountRepositoryProvider);
      this.bindInAppPurchaseUseCaseProvider = DoubleCheck.provider((Provider) inAppPurchaseInteractorProvider);
      this.subscriptionRecoveryInteractorProvider = SubscriptionRecoveryInteractor_Factory.create(upgradeComponentImpl.provideAccountRepositoryProvider, upgradeComponentImpl.provideInAppPurchaseRepositoryProvider);
      this.bindSubscriptionRecoveryUseCaseProvider = DoubleCheck.provider((Provider) subscriptionRecoveryInteractorProvider);
      // Depends on the feature knob and account repository only.
      this.contactUsInteractorProvider = ContactUsInteractor_Factory.create(upgradeComponentImpl.provideFeatureKnobUseCaseProvider, upgradeComponentImpl.provideAccountRepositoryProvider);
      this.bindContactUsUseCaseProvider = DoubleCheck.provider((Provider) contactUsInteractorProvider);
      // Depends on the feature knob, account and tutor repositories.
      this.stickyTutorInteractorProvider = StickyTutorInteractor_Factory.create(upgradeComponentImpl.provideFeatureKnobUseCaseProvider, upgradeComponentImpl.provideAccountRepositoryProvider, upgradeComponentImpl.provideTutorRepositoryProvider);
      this.bindStickyTutorUseCaseProvider = DoubleCheck.provider((Provider) stickyTutorInteractorProvider);
      // Must come last among the factories: it takes seven of this scope's cached use cases plus
      // five parent providers, and the argument order must match the factory's parameters.
      this.subscriptionPresenterProvider = SubscriptionPresenter_Factory.create(bindSubscriptionTypeProviderUseCaseProvider, bindBillingAdapterProvider, bindInAppPurchaseUseCaseProvider, bindSubscriptionRecoveryUseCaseProvider, bindContactUsUseCaseProvider, upgradeComponentImpl.provideFeatureKnobUseCaseProvider, bindStickyTutorUseCaseProvider, upgradeComponentImpl.provideEventTrackerProvider, upgradeComponentImpl.provideEventSystemProvider, upgradeComponentImpl.provideThreadExecutorProvider, upgradeComponentImpl.providePostExecutionThreadProvider);
      // Caching makes the first get() build the presenter and all its use cases; later calls reuse
      // it.
      this.bindSubscriptionPresenterProvider = DoubleCheck.provider((Provider) subscriptionPresenterProvider);
    }

    @Override
    public PlansComponent plansComponent() {
      // Creates a new plans scope on each call, but every one shares this subscription scope's
      // presenter.
      return new PlansComponentImpl(upgradeComponentImpl, subscriptionComponentImpl);
    }

    @Override
    public void inject(SubscriptionFragment subscriptionFragment) {
      injectSubscriptionFragment(subscriptionFragment);
    }

    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      // Injects the cached presenter, so re-injecting a recreated fragment through the same scope
      // reuses the existing presenter.
      SubscriptionFragment_MembersInjector.injectPresenter(instance, bindSubscriptionPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The plans scope: owns its own presenter and reuses the subscription scope's presenter as the
   * plan selection listener.
   */
  private static final class PlansComponentImpl implements PlansComponent {
    private final UpgradeComponentImpl upgradeComponentImpl;

    private final SubscriptionComponentImpl subscriptionComponentImpl;

    private final PlansComponentImpl plansComponentImpl = this;

    /**
     * Cached so each plans scope hands out one PlansContract.ActionListener.
     */
    Provider<PlansContract.ActionListener> bindPlansPresenterProvider;

    PlansComponentImpl(UpgradeComponentImpl upgradeComponentImpl,
        SubscriptionComponentImpl subscriptionComponentImpl) {
      this.upgradeComponentImpl = upgradeComponentImpl;
      // The subscription scope is stored before initialize() and read only during injection.
      this.subscriptionComponentImpl = subscriptionComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The plans presenter factory takes no providers, so this scope wires nothing from its
      // parents.
      this.bindPlansPresenterProvider = DoubleCheck.provider((Provider) PlansPresenter_Factory.create());
    }

    @Override
    public void inject(PlansFragment plansFragment) {
      injectPlansFragment(plansFragment);
    }

    private PlansFragment injectPlansFragment(PlansFragment instance) {
      // Sets the plans fragment's own presenter from this scope's cache.
      PlansFragment_MembersInjector.injectPresenter(instance, bindPlansPresenterProvider.get());
      // Supplies the SubscriptionPresenter from the parent subscription scope; it is the same
      // instance injected into SubscriptionFragment only when both fragments are injected through
      // the same subscription scope.
      PlansFragment_MembersInjector.injectPlanSelectionListener(instance, subscriptionComponentImpl.bindSubscriptionPresenterProvider.get());
      return instance;
    }
  }
}
