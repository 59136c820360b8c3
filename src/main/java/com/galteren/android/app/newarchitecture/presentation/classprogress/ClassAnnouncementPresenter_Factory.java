/*
 * Builds ClassAnnouncementPresenter instances from five providers. get delegates to
 * provideInstance, which pulls one value from each provider and calls the constructor, so each get
 * yields a new presenter. create wraps the providers, and newClassAnnouncementPresenter builds a
 * presenter from ready values with no provider involved.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassAnnouncementPresenter_Factory
    implements Factory<ClassAnnouncementPresenter> {
  /**
   * The providers are held instead of their values, so nothing is resolved until get is called.
   */
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  /**
   * Holds a Provider of ThreadExecutorProvider. Calling get on it yields the executor provider
   * that is passed to the presenter.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * Stores the five providers as given, without calling any of them.
   */
  public ClassAnnouncementPresenter_Factory(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public ClassAnnouncementPresenter get() {
    // Each call constructs a new presenter, since provideInstance always calls new.
    return provideInstance(accountInfoUseCaseProvider, classRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, crashReportProvider);
  }

  public static ClassAnnouncementPresenter provideInstance(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    // Arguments are passed in the constructor's order: account info, repository, executors,
    // post-execution thread, crash report. A provider that throws stops construction.
    return new ClassAnnouncementPresenter(accountInfoUseCaseProvider.get(), classRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), crashReportProvider.get());
  }

  /**
   * Static entry point equal to the constructor, which leaves the providers unresolved.
   */
  public static ClassAnnouncementPresenter_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    return new ClassAnnouncementPresenter_Factory(accountInfoUseCaseProvider, classRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, crashReportProvider);
  }

  public static ClassAnnouncementPresenter newClassAnnouncementPresenter(
      AccountInfoUseCase accountInfoUseCase, ClassRepository classRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, CrashReport crashReport) {
    // Builds a presenter from dependencies that are already resolved, bypassing the providers
    // entirely.
    return new ClassAnnouncementPresenter(accountInfoUseCase, classRepository, threadExecutorProvider, postExecutionThread, crashReport);
  }
}
