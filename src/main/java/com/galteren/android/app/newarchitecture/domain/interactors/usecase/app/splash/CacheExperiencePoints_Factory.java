/*
 * A Dagger Factory that builds CacheExperiencePoints from three Providers. The instance get()
 * delegates to the static provideInstance(), which pulls one value from each provider at call time
 * and passes them to the constructor. create() wraps a set of providers in a new factory.
 * newCacheExperiencePoints() builds the use case from values that are already resolved, with no
 * providers involved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheExperiencePoints_Factory implements Factory<CacheExperiencePoints> {
  /**
   * The factory holds Providers rather than values, so each dependency is resolved again on every
   * get(). Any sharing of instances depends on what each provider returns.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  public CacheExperiencePoints_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  @Override
  public CacheExperiencePoints get() {
    // This method does not cache anything, so each call yields a new CacheExperiencePoints.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, progressRepositoryProvider);
  }

  public static CacheExperiencePoints provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    // The get() calls follow the constructor's parameter order: executor provider, post-execution
    // thread, then repository. If the constructor signature changes, this line and
    // newCacheExperiencePoints() must change with it.
    return new CacheExperiencePoints(threadExecutorProvider.get(), postExecutionThreadProvider.get(), progressRepositoryProvider.get());
  }

  public static CacheExperiencePoints_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new CacheExperiencePoints_Factory(threadExecutorProvider, postExecutionThreadProvider, progressRepositoryProvider);
  }

  public static CacheExperiencePoints newCacheExperiencePoints(ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, ProgressRepository progressRepository) {
    return new CacheExperiencePoints(threadExecutorProvider, postExecutionThread, progressRepository);
  }
}
