/*
 * Builds SubscriptionPresenter objects by constructor injection from six Providers. get() forwards
 * to the static provideInstance, which resolves each Provider once and passes the results to the
 * presenter constructor by position. create wraps a set of Providers in a new factory, and
 * newSubscriptionPresenter skips Providers for callers that already hold the six values. Nothing
 * is cached, so every get() returns a new presenter, while its dependencies may or may not be
 * shared depending on each Provider's binding.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription;

import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.BillingAdapter;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  /**
   * The six fields are held in the same order as the presenter constructor's parameters. Keeping
   * that order lines up each resolved value with its argument.
   */
  private final Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider;

  private final Provider<BillingAdapter> billingAdapterProvider;

  private final Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Despite its name, this field is a Provider of ThreadExecutorProvider, so get() yields the
   * executor provider itself and not a thread executor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SubscriptionPresenter_Factory(Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<BillingAdapter> billingAdapterProvider,
      Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    this.billingAdapterProvider = billingAdapterProvider;
    this.inAppPurchaseUseCaseProvider = inAppPurchaseUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds a separate SubscriptionPresenter and keeps no reference to it.
   */
  @Override
  public SubscriptionPresenter get() {
    return provideInstance(subscriptionsUseCaseProvider, billingAdapterProvider, inAppPurchaseUseCaseProvider, eventLoggerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so the same build path can run without a factory instance. If any Provider throws, the
   * presenter constructor is never reached.
   */
  public static SubscriptionPresenter provideInstance(
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<BillingAdapter> billingAdapterProvider,
      Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates arguments left to right, so the Providers are queried in this order. Any side
    // effects of resolving them happen in the same sequence.
    return new SubscriptionPresenter(subscriptionsUseCaseProvider.get(), billingAdapterProvider.get(), inAppPurchaseUseCaseProvider.get(), eventLoggerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the Providers. None of them is called until get() runs.
   */
  public static SubscriptionPresenter_Factory create(
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<BillingAdapter> billingAdapterProvider,
      Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubscriptionPresenter_Factory(subscriptionsUseCaseProvider, billingAdapterProvider, inAppPurchaseUseCaseProvider, eventLoggerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes values that are already resolved and passes them to the same constructor, so no Provider
   * is involved and the caller supplies the argument order.
   */
  public static SubscriptionPresenter newSubscriptionPresenter(
      SubscriptionsUseCase subscriptionsUseCase,
      BillingAdapter billingAdapter, InAppPurchaseUseCase inAppPurchaseUseCase,
      EventLogger eventLogger, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new SubscriptionPresenter(subscriptionsUseCase, billingAdapter, inAppPurchaseUseCase, eventLogger, threadExecutorProvider, postExecutionThread);
  }
}
