/*
 * Builds OfferPagePresenter instances under Dagger's Factory contract from ten providers. get()
 * passes them to the static provideInstance. That method pulls one value from each of the first
 * nine and calls the constructor, then hands the tenth to OfferPagePresenter_MembersInjector,
 * which sets it through a setter. The presenter is therefore fully constructed before the
 * subscription-tracking use case is set. create wraps a set of providers in a new factory.
 * newOfferPagePresenter builds from values that are already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.offer;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OfferPagePricesObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPagePresenter_Factory implements Factory<OfferPagePresenter> {
  /**
   * Each provider is stored as given and is only asked for a value inside provideInstance. Whether
   * repeated get() calls share dependency instances therefore depends on the providers passed in.
   */
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<OfferPagePricesObservable> pricesObservableProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This is the only provider whose value is not a constructor argument; it feeds the setter
   * injection after construction instead.
   */
  private final Provider<UpdateSubscriptionTrackingUseCase>
      updateSubscriptionTrackingUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public OfferPagePresenter_Factory(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<OfferPagePricesObservable> pricesObservableProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.pricesObservableProvider = pricesObservableProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.updateSubscriptionTrackingUseCaseProvider = updateSubscriptionTrackingUseCaseProvider;
  }

  @Override
  public OfferPagePresenter get() {
    // Delegates to the static method so that the instance path and direct static callers share one
    // construction sequence.
    return provideInstance(accountInfoUseCaseProvider,
        featureKnobUseCaseProvider,
        analyticsEventSenderProvider,
        eventLoggerProvider,
        accountRepositoryProvider,
        updateAccountUseCaseProvider,
        pricesObservableProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        updateSubscriptionTrackingUseCaseProvider);
  }

  public static OfferPagePresenter provideInstance(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<OfferPagePricesObservable> pricesObservableProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    // Each provider is read exactly once per call, in the constructor's parameter order, so one
    // get() yields one value per dependency.
    OfferPagePresenter instance = new OfferPagePresenter(accountInfoUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        analyticsEventSenderProvider.get(),
        eventLoggerProvider.get(),
        accountRepositoryProvider.get(),
        updateAccountUseCaseProvider.get(),
        pricesObservableProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Runs only after the constructor has returned, so the constructor body cannot see this use
    // case. Until this line the presenter's field stays unset.
    OfferPagePresenter_MembersInjector.injectSetUpdateSubscriptionTrackingUseCase(instance, updateSubscriptionTrackingUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; nothing is cached here, unlike the shared instance in
   * TimeSlotHolder_Factory.
   */
  public static OfferPagePresenter_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<OfferPagePricesObservable> pricesObservableProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
    return new OfferPagePresenter_Factory(accountInfoUseCaseProvider,
        featureKnobUseCaseProvider,
        analyticsEventSenderProvider,
        eventLoggerProvider,
        accountRepositoryProvider,
        updateAccountUseCaseProvider,
        pricesObservableProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        updateSubscriptionTrackingUseCaseProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter has no subscription-tracking use case. A
   * caller needing it must also call
   * OfferPagePresenter_MembersInjector.injectSetUpdateSubscriptionTrackingUseCase or the setter.
   */
  public static OfferPagePresenter newOfferPagePresenter(
      AccountInfoUseCase accountInfoUseCase, FeatureKnobUseCase featureKnobUseCase,
      AnalyticsEventSender analyticsEventSender, EventLogger eventLogger,
      AccountRepository accountRepository, UpdateAccountUseCase updateAccountUseCase,
      OfferPagePricesObservable pricesObservable, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new OfferPagePresenter(accountInfoUseCase,
        featureKnobUseCase,
        analyticsEventSender,
        eventLogger,
        accountRepository,
        updateAccountUseCase,
        pricesObservable,
        threadExecutorProvider,
        postExecutionThread);
  }
}
