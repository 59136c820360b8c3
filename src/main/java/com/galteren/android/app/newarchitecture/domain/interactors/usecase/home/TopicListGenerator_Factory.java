/*
 * Dagger factory for TopicListGenerator. It holds one Provider for each constructor dependency and
 * queries every provider each time an instance is built. get() and provideInstance therefore
 * return a new generator on every call.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field keeps a Provider rather than a value, so the dependencies are resolved only when a
 * generator is built.
 */
public final class TopicListGenerator_Factory implements Factory<TopicListGenerator> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Holds the provider of the ThreadExecutorProvider dependency, despite the field's name.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TopicListGenerator_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TopicListGenerator get() {
    // Delegates to provideInstance with the stored providers, so each call yields a new instance.
    return provideInstance(contentRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static TopicListGenerator provideInstance(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are passed in the same order as the generator's constructor parameters: content
    // repository, preferences, executor provider, then post-execution thread.
    return new TopicListGenerator(contentRepositoryProvider.get(), preferenceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static TopicListGenerator_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Builds a factory without resolving anything; nothing is requested from the providers until
    // get() is called.
    return new TopicListGenerator_Factory(contentRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static TopicListGenerator newTopicListGenerator(ContentRepository contentRepository,
      PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Builds a generator directly from already resolved dependencies, bypassing the providers.
    return new TopicListGenerator(contentRepository, preferenceRepository, threadExecutorProvider, postExecutionThread);
  }
}
