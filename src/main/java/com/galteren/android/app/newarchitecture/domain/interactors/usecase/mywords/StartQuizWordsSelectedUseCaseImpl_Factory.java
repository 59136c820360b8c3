/*
 * Builds StartQuizWordsSelectedUseCaseImpl for Dagger from four Providers, one per constructor
 * argument. create stores the providers, and each get call asks every provider for its value and
 * passes the results to the constructor in the order repository, events sender, course context,
 * change listener. Each call therefore builds a new use case instance, though the providers may
 * hand back shared dependencies. provideInstance holds that construction step as a static method
 * usable without a factory object. newStartQuizWordsSelectedUseCaseImpl takes already resolved
 * dependencies instead of providers.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from the four providers, which are fixed at construction.
 */
public final class StartQuizWordsSelectedUseCaseImpl_Factory implements Factory<StartQuizWordsSelectedUseCaseImpl> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider;

  private final Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider;

  private final Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider;

  public StartQuizWordsSelectedUseCaseImpl_Factory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.myWordsEventsSenderUseCaseProvider = myWordsEventsSenderUseCaseProvider;
    this.myWordsCourseContextUseCaseProvider = myWordsCourseContextUseCaseProvider;
    this.myWordsChangeListenerUseCaseProvider = myWordsChangeListenerUseCaseProvider;
  }

  @Override
  public StartQuizWordsSelectedUseCaseImpl get() {
    // Delegates to provideInstance, so the instance path and the static path build objects the
    // same way.
    return provideInstance(wordsRepositoryProvider, myWordsEventsSenderUseCaseProvider, myWordsCourseContextUseCaseProvider, myWordsChangeListenerUseCaseProvider);
  }

  public static StartQuizWordsSelectedUseCaseImpl provideInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider) {
    // Each provider's get runs here on every call, not when the factory is created, so
    // dependencies are resolved lazily per instance.
    return new StartQuizWordsSelectedUseCaseImpl(wordsRepositoryProvider.get(), myWordsEventsSenderUseCaseProvider.get(), myWordsCourseContextUseCaseProvider.get(), myWordsChangeListenerUseCaseProvider.get());
  }

  public static StartQuizWordsSelectedUseCaseImpl_Factory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<MyWordsEventsSenderUseCase> myWordsEventsSenderUseCaseProvider,
      Provider<MyWordsCourseContextUseCase> myWordsCourseContextUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider) {
    // Static entry point that only wraps the providers; nothing is resolved until get is called.
    return new StartQuizWordsSelectedUseCaseImpl_Factory(wordsRepositoryProvider, myWordsEventsSenderUseCaseProvider, myWordsCourseContextUseCaseProvider, myWordsChangeListenerUseCaseProvider);
  }

  public static StartQuizWordsSelectedUseCaseImpl newStartQuizWordsSelectedUseCaseImpl(
      WordsRepository wordsRepository,
      MyWordsEventsSenderUseCase myWordsEventsSenderUseCase,
      MyWordsCourseContextUseCase myWordsCourseContextUseCase,
      MyWordsChangeListenerUseCase myWordsChangeListenerUseCase) {
    // Bypasses providers entirely; the caller supplies objects that are already built.
    return new StartQuizWordsSelectedUseCaseImpl(wordsRepository, myWordsEventsSenderUseCase, myWordsCourseContextUseCase, myWordsChangeListenerUseCase);
  }
}
