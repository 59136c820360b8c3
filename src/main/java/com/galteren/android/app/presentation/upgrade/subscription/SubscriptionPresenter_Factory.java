/*
 * Builds SubscriptionPresenter instances for Dagger from eleven dependency providers, covering use
 * cases, billing, feature knobs, tracking, events and threading. create only stores the providers.
 * get resolves one value from each provider and passes them to newInstance, which calls the
 * presenter constructor. No state is shared between calls beyond the stored providers, and nothing
 * is cached here.
 */
package com.galteren.android.app.presentation.upgrade.subscription;

import com.galteren.android.app.domain.contact.ContactUsUseCase;
import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase;
import com.galteren.android.app.domain.purchase.billing.BillingAdapter;
import com.galteren.android.app.domain.purchase.recovery.SubscriptionRecoveryUseCase;
import com.galteren.android.app.domain.upgrade.SubscriptionsUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  /**
   * Providers are kept rather than resolved values, so no dependency is looked up until get runs.
   */
  private final Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider;

  private final Provider<BillingAdapter> billingAdapterProvider;

  private final Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider;

  private final Provider<SubscriptionRecoveryUseCase> subscriptionRecoveryUseCaseProvider;

  private final Provider<ContactUsUseCase> contactUsUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<StickyTutorUseCase> stickyTutorUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so callers obtain a factory only through create; each argument is stored unchanged
   * and in the same order as the parameters.
   */
  private SubscriptionPresenter_Factory(
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<BillingAdapter> billingAdapterProvider,
      Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider,
      Provider<SubscriptionRecoveryUseCase> subscriptionRecoveryUseCaseProvider,
      Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<StickyTutorUseCase> stickyTutorUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<EventSystem> eventSystemProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    this.billingAdapterProvider = billingAdapterProvider;
    this.inAppPurchaseUseCaseProvider = inAppPurchaseUseCaseProvider;
    this.subscriptionRecoveryUseCaseProvider = subscriptionRecoveryUseCaseProvider;
    this.contactUsUseCaseProvider = contactUsUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.stickyTutorUseCaseProvider = stickyTutorUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // Java evaluates these arguments left to right, so providers are resolved in this order, from
    // subscriptionsUseCaseProvider to postExecutionThreadProvider. If one get throws, the
    // providers after it are never asked and no presenter is built. Every call constructs a new
    // presenter, while the dependencies may or may not be shared, depending on how each provider
    // is bound.
    return newInstance(subscriptionsUseCaseProvider.get(), billingAdapterProvider.get(), inAppPurchaseUseCaseProvider.get(), subscriptionRecoveryUseCaseProvider.get(), contactUsUseCaseProvider.get(), featureKnobUseCaseProvider.get(), stickyTutorUseCaseProvider.get(), eventTrackerProvider.get(), eventSystemProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point Dagger uses to wire this factory. Its parameter list must stay aligned with
   * the private constructor.
   */
  public static SubscriptionPresenter_Factory create(
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<BillingAdapter> billingAdapterProvider,
      Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider,
      Provider<SubscriptionRecoveryUseCase> subscriptionRecoveryUseCaseProvider,
      Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<StickyTutorUseCase> stickyTutorUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<EventSystem> eventSystemProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubscriptionPresenter_Factory(subscriptionsUseCaseProvider, billingAdapterProvider, inAppPurchaseUseCaseProvider, subscriptionRecoveryUseCaseProvider, contactUsUseCaseProvider, featureKnobUseCaseProvider, stickyTutorUseCaseProvider, eventTrackerProvider, eventSystemProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds all eleven values build a presenter with no providers
   * involved; get goes through this method as well.
   */
  public static SubscriptionPresenter newInstance(SubscriptionsUseCase subscriptionsUseCase,
      BillingAdapter billingAdapter, InAppPurchaseUseCase inAppPurchaseUseCase,
      SubscriptionRecoveryUseCase subscriptionRecoveryUseCase,
      ContactUsUseCase contactUsUseCase, FeatureKnobUseCase featureKnobUseCase,
      StickyTutorUseCase stickyTutorUseCase, EventTracker eventTracker, EventSystem eventSystem,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Arguments follow the SubscriptionPresenter constructor's parameter order. Adding, removing
    // or reordering a constructor parameter means changing this call, newInstance's signature,
    // get, create and the fields together.
    return new SubscriptionPresenter(subscriptionsUseCase, billingAdapter, inAppPurchaseUseCase, subscriptionRecoveryUseCase, contactUsUseCase, featureKnobUseCase, stickyTutorUseCase, eventTracker, eventSystem, threadExecutorProvider, postExecutionThread);
  }
}
