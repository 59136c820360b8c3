/*
 * Sets three dependencies on an existing ComprehensionQuizResultPresenter through Dagger's
 * MembersInjector contract. create stores one provider per dependency. injectMembers asks each
 * provider for a value at the moment of injection and passes it to a static setter that writes the
 * matching presenter field directly. The static setters can also be called on their own to set a
 * single field.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComprehensionQuizResultPresenter_MembersInjector implements MembersInjector<ComprehensionQuizResultPresenter> {
  /**
   * Providers are kept rather than values, so a value is fetched on every injectMembers call
   * instead of once at construction.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private ComprehensionQuizResultPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.comprehensionQuizResultUseCaseProvider = comprehensionQuizResultUseCaseProvider;
  }

  @Override
  public void injectMembers(ComprehensionQuizResultPresenter instance) {
    // Fields are set in this order: executor, post-execution thread, use case. If a provider
    // throws, the fields after it stay unset.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectComprehensionQuizResultUseCase(instance, comprehensionQuizResultUseCaseProvider.get());
  }

  public static MembersInjector<ComprehensionQuizResultPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizResultUseCase> comprehensionQuizResultUseCaseProvider) {
    return new ComprehensionQuizResultPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizResultUseCaseProvider);
  }

  public static void injectThreadExecutorProvider(ComprehensionQuizResultPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    // Assigns the field directly with no null check, so the field must not be private to this
    // package.
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ComprehensionQuizResultPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectComprehensionQuizResultUseCase(ComprehensionQuizResultPresenter instance,
      ComprehensionQuizResultUseCase comprehensionQuizResultUseCase) {
    instance.comprehensionQuizResultUseCase = comprehensionQuizResultUseCase;
  }
}
