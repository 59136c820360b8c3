/*
 * Builds MyWordsPresenter instances for Dagger. It keeps one Provider for each of the presenter's
 * twelve constructor dependencies. get hands them to provideInstance, which takes one value from
 * each provider and calls the constructor. create builds the factory from providers, and
 * newMyWordsPresenter builds a presenter directly from values that are already resolved.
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
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so Dagger can call get wherever a MyWordsPresenter is injected.
 */
public final class MyWordsPresenter_Factory implements Factory<MyWordsPresenter> {
  /**
   * Each field holds a Provider, not the value itself, so no dependency is resolved until get
   * runs.
   */
  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider;

  private final Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider;

  private final Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider;

  private final Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider;

  private final Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider;

  /**
   * Although the name has no Provider suffix, this field is a Provider of ThreadExecutorProvider,
   * like the other fields.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the twelve providers; no provider's get is called here, so building the factory
   * does not create any dependency.
   */
  public MyWordsPresenter_Factory(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<CrashReport> crashReportProvider, Provider<Tracking> trackingProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.myWordsCountUseCaseProvider = myWordsCountUseCaseProvider;
    this.startQuizWordsSelectedUseCaseProvider = startQuizWordsSelectedUseCaseProvider;
    this.addBackWordsSelectedUseCaseProvider = addBackWordsSelectedUseCaseProvider;
    this.myWordsChangeListenerUseCaseProvider = myWordsChangeListenerUseCaseProvider;
    this.myWordsCourseContextUseCaseProvider = myWordsCourseContextUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.myWordsEventsSenderUseCaseProvider = myWordsEventsSenderUseCaseProvider;
    this.crashReportProvider = crashReportProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MyWordsPresenter get() {
    // Every call goes through provideInstance and returns a new presenter; whether its
    // dependencies are new or shared depends on each provider.
    return provideInstance(progressRepositoryProvider, wordsRepositoryProvider,
        myWordsCountUseCaseProvider, startQuizWordsSelectedUseCaseProvider,
        addBackWordsSelectedUseCaseProvider, myWordsChangeListenerUseCaseProvider,
        myWordsCourseContextUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider,
        myWordsEventsSenderUseCaseProvider, crashReportProvider, trackingProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory instance.
   */
  public static MyWordsPresenter provideInstance(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<CrashReport> crashReportProvider, Provider<Tracking> trackingProvider) {
    // Calls get on each provider in the constructor's parameter order. All twelve parameter types
    // differ, so passing arguments in the wrong order fails to compile rather than wiring the
    // wrong dependency.
    return new MyWordsPresenter(progressRepositoryProvider.get(), wordsRepositoryProvider.get(),
        myWordsCountUseCaseProvider.get(), startQuizWordsSelectedUseCaseProvider.get(),
        addBackWordsSelectedUseCaseProvider.get(), myWordsChangeListenerUseCaseProvider.get(),
        myWordsCourseContextUseCaseProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), myWordsEventsSenderUseCaseProvider.get(),
        crashReportProvider.get(), trackingProvider.get());
  }

  public static MyWordsPresenter_Factory create(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<CrashReport> crashReportProvider, Provider<Tracking> trackingProvider) {
    // Passes the providers through unchanged; nothing is resolved until get is called on the
    // returned factory.
    return new MyWordsPresenter_Factory(progressRepositoryProvider, wordsRepositoryProvider,
        myWordsCountUseCaseProvider, startQuizWordsSelectedUseCaseProvider,
        addBackWordsSelectedUseCaseProvider, myWordsChangeListenerUseCaseProvider,
        myWordsCourseContextUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider,
        myWordsEventsSenderUseCaseProvider, crashReportProvider, trackingProvider);
  }

  /**
   * Skips providers entirely and calls the constructor with ready values; the parameter named
   * postExecutionThreadProvider holds a PostExecutionThread value, not a Provider.
   */
  public static MyWordsPresenter newMyWordsPresenter(ProgressRepository progressRepository,
      WordsRepository wordsRepository, MyWordsCountUseCase myWordsCountUseCase,
      StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase,
      AddBackWordsSelectedUseCase addBackWordsSelectedUseCase,
      MyWordsChangeListenerUseCase myWordsChangeListenerUseCase,
      MyWordsCourseContextUseCase myWordsCourseContextUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider,
      MyWordsEventsSenderUseCase myWordsEventsSenderUseCase, CrashReport crashReport,
      Tracking tracking) {
    // Arguments follow the constructor's parameter order, the same order that provideInstance
    // uses.
    return new MyWordsPresenter(progressRepository, wordsRepository, myWordsCountUseCase,
        startQuizWordsSelectedUseCase, addBackWordsSelectedUseCase, myWordsChangeListenerUseCase,
        myWordsCourseContextUseCase, threadExecutorProvider, postExecutionThreadProvider,
        myWordsEventsSenderUseCase, crashReport, tracking);
  }
}
