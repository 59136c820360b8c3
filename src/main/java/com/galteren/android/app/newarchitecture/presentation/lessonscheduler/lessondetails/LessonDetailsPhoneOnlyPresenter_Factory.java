/*
 * Builds a `LessonDetailsPhoneOnlyPresenter` from seven providers. Six of them are passed to the
 * constructor, and the `AccountRepository` is set afterwards through the members injector's
 * setter. `get` asks each provider for a value on every call, so whether dependencies are shared
 * depends on how those providers are scoped. `create` wraps the providers without resolving them,
 * and `newLessonDetailsPhoneOnlyPresenter` builds a presenter from plain values without the setter
 * step.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDetailsPhoneOnlyPresenter_Factory implements Factory<LessonDetailsPhoneOnlyPresenter> {
  private final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;
  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;
  private final Provider<AnalyticsEventSender> eventSenderProvider;
  private final Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider;
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * This is not a constructor argument; it is used only after construction, for setter injection.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LessonDetailsPhoneOnlyPresenter_Factory(
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.lessonContactValidationStatusProvider = lessonContactValidationStatusProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LessonDetailsPhoneOnlyPresenter get() {
    return provideInstance(phoneNumberInteractorProvider, schedulerUseCaseProvider, eventSenderProvider, lessonContactValidationStatusProvider, threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static LessonDetailsPhoneOnlyPresenter provideInstance(
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
    // The arguments follow the constructor's parameter order. All six types differ, so a wrong
    // order would fail to compile.
    LessonDetailsPhoneOnlyPresenter instance = new LessonDetailsPhoneOnlyPresenter(phoneNumberInteractorProvider.get(), schedulerUseCaseProvider.get(), eventSenderProvider.get(), lessonContactValidationStatusProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The setter runs right after construction, so `accountRepository` is non-null before any
    // caller can reach `start` or `fetchCountryViaGeolocation`.
    LessonDetailsPhoneOnlyPresenter_MembersInjector.injectSetAccountRepository(instance, accountRepositoryProvider.get());
    return instance;
  }

  public static LessonDetailsPhoneOnlyPresenter_Factory create(
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
    // Only stores the providers; no dependency is resolved until `get` is called.
    return new LessonDetailsPhoneOnlyPresenter_Factory(phoneNumberInteractorProvider, schedulerUseCaseProvider, eventSenderProvider, lessonContactValidationStatusProvider, threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static LessonDetailsPhoneOnlyPresenter newLessonDetailsPhoneOnlyPresenter(
      PhoneNumberInteractor phoneNumberInteractor, SchedulerUseCase schedulerUseCase, AnalyticsEventSender eventSender, LessonContactValidationStatus lessonContactValidationStatus, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    // Does not call `setAccountRepository`, so the caller must inject it before
    // `fetchCountryViaGeolocation` runs.
    return new LessonDetailsPhoneOnlyPresenter(phoneNumberInteractor, schedulerUseCase, eventSender, lessonContactValidationStatus, threadExecutorProvider, postExecutionThread);
  }
}
