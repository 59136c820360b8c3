/*
 * Builds WordsSearchResultPresenter objects from providers for its four dependencies. get resolves
 * every provider again and calls the constructor, so each call returns a new presenter. create
 * wraps the providers in a factory, and newWordsSearchResultPresenter builds a presenter directly
 * from dependencies that are already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, not resolved values, so dependencies are looked up again each time a
 * presenter is built.
 */
public final class WordsSearchResultPresenter_Factory implements Factory<WordsSearchResultPresenter> {
  private final Provider<SearchWordsUseCase> searchWordsUseCaseProvider;

  private final Provider<SearchThumbUseCase> searchThumbUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public WordsSearchResultPresenter_Factory(
      Provider<SearchWordsUseCase> searchWordsUseCaseProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.searchWordsUseCaseProvider = searchWordsUseCaseProvider;
    this.searchThumbUseCaseProvider = searchThumbUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public WordsSearchResultPresenter get() {
    // Delegates to the static builder so that the instance path and the static path construct the
    // presenter the same way.
    return provideInstance(
        searchWordsUseCaseProvider, searchThumbUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static WordsSearchResultPresenter provideInstance(
      Provider<SearchWordsUseCase> searchWordsUseCaseProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // The providers are resolved in constructor parameter order, and each is asked exactly once
    // per presenter.
    return new WordsSearchResultPresenter(
        searchWordsUseCaseProvider.get(), searchThumbUseCaseProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static WordsSearchResultPresenter_Factory create(
      Provider<SearchWordsUseCase> searchWordsUseCaseProvider,
      Provider<SearchThumbUseCase> searchThumbUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new WordsSearchResultPresenter_Factory(
        searchWordsUseCaseProvider, searchThumbUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all four dependencies.
   */
  public static WordsSearchResultPresenter newWordsSearchResultPresenter(
      SearchWordsUseCase searchWordsUseCase, SearchThumbUseCase searchThumbUseCase, PostExecutionThread postExecutionThread, ThreadExecutorProvider threadExecutorProvider) {
    return new WordsSearchResultPresenter(searchWordsUseCase, searchThumbUseCase, postExecutionThread, threadExecutorProvider);
  }
}
