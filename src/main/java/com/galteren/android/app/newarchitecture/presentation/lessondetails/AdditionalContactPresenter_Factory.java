/*
 * Supplies AdditionalContactPresenter instances to Dagger from six providers, one for each
 * constructor argument. get() delegates to provideInstance(), which asks each provider for a value
 * and calls the constructor. create() wraps the providers in a factory, and
 * newAdditionalContactPresenter() builds a presenter from instances the caller already holds. The
 * factory keeps no presenter, so each get() constructs a new one.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalContactPresenter_Factory implements Factory<AdditionalContactPresenter> {
  /**
   * The provider fields stay unresolved until get(), so dependencies are fetched when a presenter
   * is created, not when the factory is.
   */
  private final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;

  private final Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AdditionalContactPresenter_Factory(Provider<PhoneNumberInteractor> phoneNumberInteractorProvider, Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
    this.schedulerSkypeValidatorProvider = schedulerSkypeValidatorProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Passes the providers rather than values, so provideInstance() resolves all of them during this
   * call.
   */
  @Override
  public AdditionalContactPresenter get() {
    return provideInstance(phoneNumberInteractorProvider, schedulerSkypeValidatorProvider, featureKnobUseCaseProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls each provider's get() in constructor argument order: phone number interactor, Skype
   * validator, feature knob, event sender, thread executor provider, post-execution thread.
   * Whether those calls return fresh or shared objects is up to each provider.
   */
  public static AdditionalContactPresenter provideInstance(Provider<PhoneNumberInteractor> phoneNumberInteractorProvider, Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AdditionalContactPresenter(phoneNumberInteractorProvider.get(), schedulerSkypeValidatorProvider.get(), featureKnobUseCaseProvider.get(), eventSenderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved and no presenter is built until get().
   */
  public static AdditionalContactPresenter_Factory create(Provider<PhoneNumberInteractor> phoneNumberInteractorProvider, Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AdditionalContactPresenter_Factory(phoneNumberInteractorProvider, schedulerSkypeValidatorProvider, featureKnobUseCaseProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the dependencies: it skips the providers and calls the
   * constructor directly, with the same argument order.
   */
  public static AdditionalContactPresenter newAdditionalContactPresenter(PhoneNumberInteractor phoneNumberInteractor, SchedulerSkypeValidator schedulerSkypeValidator, FeatureKnobUseCase featureKnobUserCase, AnalyticsEventSender eventSender, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new AdditionalContactPresenter(phoneNumberInteractor, schedulerSkypeValidator, featureKnobUserCase, eventSender, threadExecutorProvider, postExecutionThread);
  }
}
