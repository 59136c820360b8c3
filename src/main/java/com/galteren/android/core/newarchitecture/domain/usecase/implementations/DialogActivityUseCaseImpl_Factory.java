/*
 * Dagger factory that builds DialogActivityUseCaseImpl from four providers: the content and
 * progress repositories, plus the thread executor provider and post-execution thread that the
 * constructor passes to BaseUseCase. It keeps only the providers and resolves them when an
 * instance is requested. Static helpers build an instance either from providers or from values
 * that are already resolved.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogActivityUseCaseImpl_Factory implements Factory<DialogActivityUseCaseImpl> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DialogActivityUseCaseImpl_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new use case, so the cached dialog
   * fields of one instance are never seen by another.
   */
  @Override
  public DialogActivityUseCaseImpl get() {
    return provideInstance(contentRepositoryProvider, progressRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Needs no factory instance; it resolves each provider once, in the order the constructor takes
   * its arguments, and builds one use case.
   */
  public static DialogActivityUseCaseImpl provideInstance(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DialogActivityUseCaseImpl(contentRepositoryProvider.get(), progressRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get is called on the returned
   * factory.
   */
  public static DialogActivityUseCaseImpl_Factory create(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DialogActivityUseCaseImpl_Factory(contentRepositoryProvider, progressRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely, passing them
   * straight to the constructor.
   */
  public static DialogActivityUseCaseImpl newDialogActivityUseCaseImpl(
      ContentRepository contentRepository, ProgressRepository progressRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new DialogActivityUseCaseImpl(contentRepository, progressRepository, threadExecutorProvider, postExecutionThread);
  }
}
