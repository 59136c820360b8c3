/*
 * Builds MyWordsItemPresenter objects for dependency injection by keeping one javax.inject
 * Provider for each presenter constructor argument and resolving them on demand. A caller obtains
 * the factory through create and then calls get whenever it needs a presenter. get forwards the
 * stored providers to provideInstance, which pulls one instance from each provider and passes them
 * all to the presenter constructor. newMyWordsItemPresenter builds the same presenter from objects
 * that are already resolved. Apart from its twelve final provider references the factory holds no
 * state, so the providers alone decide whether dependencies are cached or shared.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so it can be used wherever a Provider of
 * MyWordsItemPresenter is expected; it never keeps or caches the presenters it builds.
 */
public final class MyWordsItemPresenter_Factory implements Factory<MyWordsItemPresenter> {

  /**
   * Each of the twelve fields holds the provider for one presenter constructor argument; they are
   * final and assigned only in the constructor, so the sources of the dependencies never change
   * once the factory exists.
   */
  private final Provider<WordsRepository> wordsRepositoryProvider;
  private final Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider;
  private final Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider;
  private final Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider;
  private final Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider;
  private final Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider;
  private final Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider;
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;
  private final Provider<Tracking> trackingProvider;
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CrashReport> crashReportProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved while the
   * factory is built; a null provider is accepted here and only fails with a NullPointerException
   * on the first get.
   */
  public MyWordsItemPresenter_Factory(Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.myWordsCountUseCaseProvider = myWordsCountUseCaseProvider;
    this.startQuizWordsSelectedUseCaseProvider = startQuizWordsSelectedUseCaseProvider;
    this.addBackWordsSelectedUseCaseProvider = addBackWordsSelectedUseCaseProvider;
    this.myWordsChangeListenerUseCaseProvider = myWordsChangeListenerUseCaseProvider;
    this.myWordsCourseContextUseCaseProvider = myWordsCourseContextUseCaseProvider;
    this.myWordsEventsSenderUseCaseProvider = myWordsEventsSenderUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public MyWordsItemPresenter get() {
    // Every call creates a new presenter because get asks each provider again; whether the
    // injected dependencies are fresh or shared depends on how each provider behaves.
    return provideInstance(wordsRepositoryProvider, myWordsCountUseCaseProvider, startQuizWordsSelectedUseCaseProvider, addBackWordsSelectedUseCaseProvider, myWordsChangeListenerUseCaseProvider, myWordsCourseContextUseCaseProvider, myWordsEventsSenderUseCaseProvider, userSessionRepositoryProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider, crashReportProvider);
  }

  /**
   * Static, so the construction can be reached with explicit providers and not only through a
   * factory instance; it resolves each provider exactly once for each presenter it builds.
   */
  public static MyWordsItemPresenter provideInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in this order; if
    // one throws, the providers after it are not queried and no presenter is created. The argument
    // order must match the MyWordsItemPresenter constructor parameter by parameter.
    return new MyWordsItemPresenter(wordsRepositoryProvider.get(), myWordsCountUseCaseProvider.get(), startQuizWordsSelectedUseCaseProvider.get(), addBackWordsSelectedUseCaseProvider.get(), myWordsChangeListenerUseCaseProvider.get(), myWordsCourseContextUseCaseProvider.get(), myWordsEventsSenderUseCaseProvider.get(), userSessionRepositoryProvider.get(), trackingProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), crashReportProvider.get());
  }

  /**
   * Entry point for obtaining the factory; it wraps the given providers as they are, without
   * checking them or resolving any of them.
   */
  public static MyWordsItemPresenter_Factory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    return new MyWordsItemPresenter_Factory(wordsRepositoryProvider, myWordsCountUseCaseProvider, startQuizWordsSelectedUseCaseProvider, addBackWordsSelectedUseCaseProvider, myWordsChangeListenerUseCaseProvider, myWordsCourseContextUseCaseProvider, myWordsEventsSenderUseCaseProvider, userSessionRepositoryProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider, crashReportProvider);
  }

  /**
   * Builds a presenter from instances the caller already holds and skips providers entirely, so no
   * lazy resolution or provider-side scoping applies to it.
   */
  public static MyWordsItemPresenter newMyWordsItemPresenter(WordsRepository wordsRepository,
      MyWordsCountUseCase myWordsCountUseCase,
      StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase,
      AddBackWordsSelectedUseCase addBackWordsSelectedUseCase,
      MyWordsChangeListenerUseCase myWordsChangeListenerUseCase,
      MyWordsCourseContextUseCase myWordsCourseContextUseCase,
      MyWordsEventsSenderUseCase myWordsEventsSenderUseCase,
      UserSessionRepository userSessionRepository, Tracking tracking,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
      CrashReport crashReport) {
    // Passes the arguments in the same order as provideInstance. If the presenter constructor
    // gains, loses or reorders a parameter, this method, provideInstance, the factory constructor,
    // the fields and create must all change together to stay consistent.
    return new MyWordsItemPresenter(wordsRepository, myWordsCountUseCase, startQuizWordsSelectedUseCase, addBackWordsSelectedUseCase, myWordsChangeListenerUseCase, myWordsCourseContextUseCase, myWordsEventsSenderUseCase, userSessionRepository, tracking, threadExecutorProvider, postExecutionThread, crashReport);
  }
}
