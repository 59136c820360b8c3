/*
 * Builds LevelSelectorLauncher instances from providers for the thread executor provider, the
 * post-execution thread and the tutor repository, in that constructor order. get() hands the
 * stored providers to provideInstance, which reads each once and constructs a new launcher per
 * call. create() wraps providers into a factory. newLevelSelectorLauncher() constructs from
 * existing objects.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelSelectorLauncher_Factory implements Factory<LevelSelectorLauncher> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  public LevelSelectorLauncher_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public LevelSelectorLauncher get() {
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, tutorRepositoryProvider);
  }

  public static LevelSelectorLauncher provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    // Argument order follows the constructor, with the executors first and the repository last;
    // reordering the constructor's parameters means reordering these calls too.
    return new LevelSelectorLauncher(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tutorRepositoryProvider.get());
  }

  public static LevelSelectorLauncher_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    // Only stores the providers; building the factory creates no launcher.
    return new LevelSelectorLauncher_Factory(
        threadExecutorProvider, postExecutionThreadProvider, tutorRepositoryProvider);
  }

  public static LevelSelectorLauncher newLevelSelectorLauncher(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      TutorRepository tutorRepository) {
    // No provider lookups here; every dependency is passed in directly.
    return new LevelSelectorLauncher(
        threadExecutorProvider, postExecutionThread, tutorRepository);
  }
}
