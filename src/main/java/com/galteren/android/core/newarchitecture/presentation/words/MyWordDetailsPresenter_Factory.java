/*
 * Builds MyWordDetailsPresenter instances from five providers, one per constructor argument. get
 * pulls a fresh value from every provider and constructs a new presenter on each call; the factory
 * keeps no instance between calls. create wraps the providers for later use. The static
 * provideInstance and newMyWordDetailsPresenter each build one presenter directly, the first from
 * providers and the second from values the caller already holds.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWordDetailsPresenter_Factory
    implements Factory<MyWordDetailsPresenter> {
  /**
   * Providers are stored as given and read only when a presenter is built, so their values are
   * resolved per presenter, not when the factory is made.
   */
  private final Provider<WordCardDetailsPlayerUseCase> wordCardDetailsPlayerUseCaseProvider;

  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CrashReport> crashReportProvider;

  public MyWordDetailsPresenter_Factory(
      Provider<WordCardDetailsPlayerUseCase> wordCardDetailsPlayerUseCaseProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    this.wordCardDetailsPlayerUseCaseProvider = wordCardDetailsPlayerUseCaseProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public MyWordDetailsPresenter get() {
    // Delegates to provideInstance so the instance path and the static path construct the
    // presenter the same way.
    return provideInstance(wordCardDetailsPlayerUseCaseProvider, wordsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, crashReportProvider);
  }

  public static MyWordDetailsPresenter provideInstance(
      Provider<WordCardDetailsPlayerUseCase> wordCardDetailsPlayerUseCaseProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    // Arguments are fetched in constructor order: use case, repository, executor provider,
    // post-execution thread, crash report.
    return new MyWordDetailsPresenter(wordCardDetailsPlayerUseCaseProvider.get(), wordsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), crashReportProvider.get());
  }

  public static MyWordDetailsPresenter_Factory create(
      Provider<WordCardDetailsPlayerUseCase> wordCardDetailsPlayerUseCaseProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    return new MyWordDetailsPresenter_Factory(wordCardDetailsPlayerUseCaseProvider, wordsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, crashReportProvider);
  }

  public static MyWordDetailsPresenter newMyWordDetailsPresenter(
      WordCardDetailsPlayerUseCase wordCardDetailsPlayerUseCase, WordsRepository wordsRepository,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
      CrashReport crashReport) {
    // Takes no providers at all, for callers that already hold every dependency.
    return new MyWordDetailsPresenter(wordCardDetailsPlayerUseCase, wordsRepository, threadExecutorProvider, postExecutionThread, crashReport);
  }
}
