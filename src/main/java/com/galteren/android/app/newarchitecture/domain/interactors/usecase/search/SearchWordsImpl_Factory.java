/*
 * Builds SearchWordsImpl instances from four stored providers: content repository, words
 * repository, thread executor provider and post-execution thread. get delegates to
 * provideInstance, which calls each provider once per instance and passes the values to the
 * constructor in that same order. create only stores the providers, and newSearchWordsImpl skips
 * them and takes ready dependencies. Adding a constructor parameter to SearchWordsImpl requires a
 * new field here and matching changes in all four methods.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWordsImpl_Factory implements Factory<SearchWordsImpl> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<WordsRepository> wordsRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of ThreadExecutorProvider, not the executor provider
   * itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchWordsImpl_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchWordsImpl get() {
    // Passes the stored providers in constructor order, so the four-argument lists below must stay
    // aligned.
    return provideInstance(
        contentRepositoryProvider,
        wordsRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SearchWordsImpl provideInstance(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The order is content repository, words repository, thread executor provider, post-execution
    // thread. The constructor passes the last two to its base class before storing the
    // repositories.
    return new SearchWordsImpl(
        contentRepositoryProvider.get(),
        wordsRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called.
   */
  public static SearchWordsImpl_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchWordsImpl_Factory(
        contentRepositoryProvider,
        wordsRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds from ready dependencies with the same argument order as the constructor.
   */
  public static SearchWordsImpl newSearchWordsImpl(ContentRepository contentRepository,
      WordsRepository wordsRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new SearchWordsImpl(
        contentRepository, wordsRepository, threadExecutorProvider, postExecutionThread);
  }
}
