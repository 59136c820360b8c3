/*
 * Builds ReportPresenter objects for Dagger from eight providers, implementing Dagger's Factory.
 * The instance path is get(), which hands the stored providers to the static provideInstance. That
 * method calls get() on each provider and passes the eight results to the ReportPresenter
 * constructor in the same order. create wraps a set of providers in a new factory, while
 * newReportPresenter takes ready-made dependencies and skips the providers. The factory holds no
 * other state, so its one job is to keep the argument order matching the constructor.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction: all eight provider fields are final and set once, so one factory
 * can be asked for presenters repeatedly.
 */
public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider;

  /**
   * Supplies the ReportUseCase, which the constructor argument and newReportPresenter call
   * reportLoader; it fills the constructor's second slot.
   */
  private final Provider<ReportUseCase> reportLoaderProvider;

  private final Provider<ReportContentObservableUseCase> reportContentObservableProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Named like a provider but holds a Provider of ThreadExecutorProvider, the type that is itself
   * passed to the presenter.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReportPresenter_Factory(
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider, 
      Provider<ReportUseCase> reportLoaderProvider, 
      Provider<ReportContentObservableUseCase> reportContentObservableProvider, 
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider, 
      Provider<PreferenceRepository> preferenceRepositoryProvider, 
      Provider<EventLogger> eventLoggerProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The constructor only stores the providers; nothing is resolved until get() is called, so
    // building the factory creates no use case.
    this.reportTutorSessionUseCaseProvider = reportTutorSessionUseCaseProvider;
    this.reportLoaderProvider = reportLoaderProvider;
    this.reportContentObservableProvider = reportContentObservableProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportPresenter get() {
    // Delegates to provideInstance so the instance path and the static path share one construction
    // routine.
    return provideInstance(
        reportTutorSessionUseCaseProvider,
        reportLoaderProvider,
        reportContentObservableProvider,
        accountInfoUseCaseProvider,
        preferenceRepositoryProvider,
        eventLoggerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Resolves every provider at call time and builds a new ReportPresenter on each call; two get()
   * calls give two presenters, though whether their dependencies are shared depends on how each
   * provider is bound.
   */
  public static ReportPresenter provideInstance(
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider, 
      Provider<ReportUseCase> reportLoaderProvider, 
      Provider<ReportContentObservableUseCase> reportContentObservableProvider, 
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider, 
      Provider<PreferenceRepository> preferenceRepositoryProvider, 
      Provider<EventLogger> eventLoggerProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Passes the resolved values by position in the constructor's parameter order, which is also
    // the order the fields are declared in.
    return new ReportPresenter(
        reportTutorSessionUseCaseProvider.get(),
        reportLoaderProvider.get(),
        reportContentObservableProvider.get(),
        accountInfoUseCaseProvider.get(),
        preferenceRepositoryProvider.get(),
        eventLoggerProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ReportPresenter_Factory create(
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider, 
      Provider<ReportUseCase> reportLoaderProvider, 
      Provider<ReportContentObservableUseCase> reportContentObservableProvider, 
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider, 
      Provider<PreferenceRepository> preferenceRepositoryProvider, 
      Provider<EventLogger> eventLoggerProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReportPresenter_Factory(
        reportTutorSessionUseCaseProvider,
        reportLoaderProvider,
        reportContentObservableProvider,
        accountInfoUseCaseProvider,
        preferenceRepositoryProvider,
        eventLoggerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds a presenter straight from already resolved dependencies, with no Provider lookups, for
   * callers that hold the objects themselves.
   */
  public static ReportPresenter newReportPresenter(
      ReportTutorSessionUseCase reportTutorSessionUseCase,
      ReportUseCase reportLoader,
      ReportContentObservableUseCase reportContentObservableUseCase,
      AccountInfoUseCase accountInfoUseCase,
      PreferenceRepository preferenceRepository,
      EventLogger eventLogger,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ReportPresenter(
        reportTutorSessionUseCase,
        reportLoader,
        reportContentObservableUseCase,
        accountInfoUseCase,
        preferenceRepository,
        eventLogger,
        threadExecutorProvider,
        postExecutionThread);
  }
}
