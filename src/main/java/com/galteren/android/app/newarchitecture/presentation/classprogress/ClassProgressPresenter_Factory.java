/*
 * Builds presenters for dependency injection: one Provider is held for each presenter constructor
 * argument, and each get pulls one value from every Provider and returns a newly constructed
 * presenter. The static create wraps a set of Providers in a factory, while
 * newClassProgressPresenter builds a presenter from values already at hand, skipping Providers
 * entirely. Nothing is cached here, so repeated get calls produce separate presenter instances,
 * each with its own state.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final and stateless apart from the Provider fields, so one factory can serve any number of get
 * calls.
 */
public final class ClassProgressPresenter_Factory implements Factory<ClassProgressPresenter> {
  /**
   * Each Provider field matches one presenter constructor parameter in type and position.
   */
  private final Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ClassiUtilUseCase> classiUtilUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * Stores the Providers without calling them, so no dependency is built until get is called.
   */
  public ClassProgressPresenter_Factory(
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<CrashReport> crashReportProvider) {
    this.classProgressContextUseCaseProvider = classProgressContextUseCaseProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.classiUtilUseCaseProvider = classiUtilUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.crashReportProvider = crashReportProvider;
  }

  /**
   * Delegates to provideInstance with the stored Providers, so get and the static path build
   * presenters the same way.
   */
  @Override
  public ClassProgressPresenter get() {
    return provideInstance(classProgressContextUseCaseProvider, accountInfoUseCaseProvider, classiUtilUseCaseProvider, accountRepositoryProvider, classRepositoryProvider, quizRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, eventSenderProvider, crashReportProvider);
  }

  /**
   * Calls each Provider's get once, in constructor argument order; a Provider that returns a new
   * object on each call therefore gives every presenter its own dependency.
   */
  public static ClassProgressPresenter provideInstance(
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<CrashReport> crashReportProvider) {
    // Argument order must match the presenter constructor exactly, since several parameters would
    // be wrong if two same-typed positions were swapped.
    return new ClassProgressPresenter(classProgressContextUseCaseProvider.get(), accountInfoUseCaseProvider.get(), classiUtilUseCaseProvider.get(), accountRepositoryProvider.get(), classRepositoryProvider.get(), quizRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), eventSenderProvider.get(), crashReportProvider.get());
  }

  /**
   * Static entry point that wraps the given Providers in a new factory without calling any of
   * them.
   */
  public static ClassProgressPresenter_Factory create(
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<CrashReport> crashReportProvider) {
    return new ClassProgressPresenter_Factory(classProgressContextUseCaseProvider, accountInfoUseCaseProvider, classiUtilUseCaseProvider, accountRepositoryProvider, classRepositoryProvider, quizRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, eventSenderProvider, crashReportProvider);
  }

  /**
   * Builds a presenter from already resolved values, bypassing Providers, for callers that hold
   * the dependencies directly.
   */
  public static ClassProgressPresenter newClassProgressPresenter(
      ClassProgressContextUseCase classProgressContextUseCase,
      AccountInfoUseCase accountInfoUseCase,
      ClassiUtilUseCase classiUtilUseCase,
      AccountRepository accountRepository,
      ClassRepository classRepository,
      QuizRepository quizRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      AnalyticsEventSender eventSender,
      CrashReport crashReport) {
    return new ClassProgressPresenter(classProgressContextUseCase, accountInfoUseCase, classiUtilUseCase, accountRepository, classRepository, quizRepository, threadExecutorProvider, postExecutionThread, eventSender, crashReport);
  }
}
