/*
 * Supplies ready-built ReportInfoPresenter objects to the Dagger object graph. The factory holds
 * one javax.inject Provider for each of the presenter's eight constructor arguments. Each call to
 * get() asks every provider for its value and passes the results to a new presenter. The static
 * helpers expose the same steps without an instance: create builds the factory, provideInstance
 * resolves the providers, and newReportInfoPresenter takes values that are already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state other than the eight providers, which are fixed at construction, so a single
 * factory can serve any number of get() calls.
 */
public final class ReportInfoPresenter_Factory implements Factory<ReportInfoPresenter> {
  /**
   * The providers are only stored here and are not read until get() or provideInstance runs, so a
   * dependency is not resolved while the factory is being built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider;

  private final Provider<ReportContentObservableUseCase> reportContentObservableProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ClassiUtilUseCase> classiUtilUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Saves each provider in its matching field and does not check for null; a null provider only
   * fails later, when get() calls it.
   */
  public ReportInfoPresenter_Factory(Provider<Context> contextProvider,
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.reportTutorSessionUseCaseProvider = reportTutorSessionUseCaseProvider;
    this.reportContentObservableProvider = reportContentObservableProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.classiUtilUseCaseProvider = classiUtilUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportInfoPresenter get() {
    // Hands the stored providers to provideInstance, so the path through the instance and the
    // static path build the presenter the same way.
    return provideInstance(contextProvider, reportTutorSessionUseCaseProvider, reportContentObservableProvider, accountInfoUseCaseProvider, classiUtilUseCaseProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get() on each provider once, in argument order, and passes the values positionally to
   * the ReportInfoPresenter constructor. Whether two calls return the same dependency objects
   * depends on how each provider is scoped, not on this method.
   */
  public static ReportInfoPresenter provideInstance(Provider<Context> contextProvider,
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReportInfoPresenter(contextProvider.get(), reportTutorSessionUseCaseProvider.get(), reportContentObservableProvider.get(), accountInfoUseCaseProvider.get(), classiUtilUseCaseProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given providers and resolves nothing
   * yet.
   */
  public static ReportInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ReportTutorSessionUseCase> reportTutorSessionUseCaseProvider,
      Provider<ReportContentObservableUseCase> reportContentObservableProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReportInfoPresenter_Factory(contextProvider, reportTutorSessionUseCaseProvider, reportContentObservableProvider, accountInfoUseCaseProvider, classiUtilUseCaseProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the dependency values: it skips the providers and calls the
   * presenter constructor directly with the arguments in the same order.
   */
  public static ReportInfoPresenter newReportInfoPresenter(Context context,
      ReportTutorSessionUseCase reportTutorSessionUseCase,
      ReportContentObservableUseCase reportContentObservable,
      AccountInfoUseCase accountInfoUseCase, ClassiUtilUseCase classiUtilUseCase,
      AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ReportInfoPresenter(context, reportTutorSessionUseCase, reportContentObservable, accountInfoUseCase, classiUtilUseCase, accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
