/*
 * Builds ComprehensionQuizPresenter objects by field injection rather than constructor arguments.
 * get() first creates a bare presenter through the no-argument constructor. It then sets the
 * presenter's four dependencies through the static setters of
 * ComprehensionQuizPresenter_MembersInjector and returns it. The factory itself keeps only the
 * four providers.
 */
package com.galteren.android.quiz.module.cq;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComprehensionQuizPresenter_Factory implements Factory<ComprehensionQuizPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private ComprehensionQuizPresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.comprehensionQuizUseCaseProvider = comprehensionQuizUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
  }

  @Override
  public ComprehensionQuizPresenter get() {
    // The presenter's constructor runs before any dependency is set, so it cannot use the executor
    // provider, the post-execution thread or either use case.
    ComprehensionQuizPresenter instance = newInstance();
    // Each provider is read once per get() call, in the order the four setters appear here.
    ComprehensionQuizPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    ComprehensionQuizPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    ComprehensionQuizPresenter_MembersInjector.injectComprehensionQuizUseCase(instance, comprehensionQuizUseCaseProvider.get());
    ComprehensionQuizPresenter_MembersInjector.injectDialogPaywallUseCase(instance, dialogPaywallUseCaseProvider.get());
    return instance;
  }

  /**
   * This is the static entry point for building the factory, since the constructor is private.
   */
  public static ComprehensionQuizPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    return new ComprehensionQuizPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizUseCaseProvider, dialogPaywallUseCaseProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still unset. Callers must fill them, as
   * get() does, before the presenter is used.
   */
  public static ComprehensionQuizPresenter newInstance() {
    return new ComprehensionQuizPresenter();
  }
}
