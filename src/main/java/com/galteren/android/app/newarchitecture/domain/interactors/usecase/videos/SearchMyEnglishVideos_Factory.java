/*
 * Supplies SearchMyEnglishVideos objects to a Dagger graph from five Providers: the preference,
 * progress and content repositories, the thread executor provider and the post-execution thread.
 * Every get() resolves all five and constructs a new use case, so its cached accessed IDs and
 * search parameters are not shared between instances unless the graph scopes this factory. create
 * builds the factory from providers; newSearchMyEnglishVideos constructs directly from resolved
 * objects.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMyEnglishVideos_Factory implements Factory<SearchMyEnglishVideos> {
  /**
   * Providers stay unresolved until an instance is requested, so creating the factory resolves
   * none of the repositories.
   */
  private final Provider<PreferenceRepository> preferenceProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchMyEnglishVideos_Factory(
      Provider<PreferenceRepository> preferenceProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.preferenceProvider = preferenceProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchMyEnglishVideos get() {
    // Delegates to the static builder so instance and static callers construct the same way.
    return provideInstance(
        preferenceProvider,
        progressRepositoryProvider,
        contentRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SearchMyEnglishVideos provideInstance(
      Provider<PreferenceRepository> preferenceProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The order must match the constructor: preference, progress, content, executor provider,
    // post-execution thread. The repository types all differ, so swapping two of them fails to
    // compile.
    return new SearchMyEnglishVideos(
        preferenceProvider.get(),
        progressRepositoryProvider.get(),
        contentRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SearchMyEnglishVideos_Factory create(
      Provider<PreferenceRepository> preferenceProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; nothing is resolved here.
    return new SearchMyEnglishVideos_Factory(
        preferenceProvider,
        progressRepositoryProvider,
        contentRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SearchMyEnglishVideos newSearchMyEnglishVideos(
      PreferenceRepository preference,
      ProgressRepository progressRepository,
      ContentRepository contentRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Builds with dependencies the caller already resolved, bypassing the providers.
    return new SearchMyEnglishVideos(
        preference, progressRepository, contentRepository, threadExecutorProvider, postExecutionThread);
  }
}
