/*
 * Sets the four injected fields of an existing ComprehensionQuizPresenter. injectMembers reads
 * each provider once and routes the values through the public static setters.
 * ComprehensionQuizPresenter_Factory calls the same setters after it creates a presenter, so both
 * paths assign the fields the same way. The injector holds only its providers and no presenter
 * state.
 */
package com.galteren.android.quiz.module.cq;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComprehensionQuizPresenter_MembersInjector implements MembersInjector<ComprehensionQuizPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private ComprehensionQuizPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.comprehensionQuizUseCaseProvider = comprehensionQuizUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
  }

  /**
   * Can be applied to a presenter built elsewhere. Calling it again replaces all four fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ComprehensionQuizPresenter instance) {
    // The order is executor provider, post-execution thread, quiz use case, then paywall use case.
    // If a provider throws, the fields after it stay unset.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectComprehensionQuizUseCase(instance, comprehensionQuizUseCaseProvider.get());
    injectDialogPaywallUseCase(instance, dialogPaywallUseCaseProvider.get());
  }

  /**
   * Returns the injector typed as a MembersInjector. Because the constructor is private, this is
   * the only way to obtain one.
   */
  public static MembersInjector<ComprehensionQuizPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ComprehensionQuizUseCase> comprehensionQuizUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider) {
    return new ComprehensionQuizPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, comprehensionQuizUseCaseProvider, dialogPaywallUseCaseProvider);
  }

  /**
   * Each static setter is a plain field assignment with no null check, so passing null stores null
   * in that field.
   */
  public static void injectThreadExecutorProvider(ComprehensionQuizPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ComprehensionQuizPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectComprehensionQuizUseCase(ComprehensionQuizPresenter instance,
      ComprehensionQuizUseCase comprehensionQuizUseCase) {
    instance.comprehensionQuizUseCase = comprehensionQuizUseCase;
  }

  public static void injectDialogPaywallUseCase(ComprehensionQuizPresenter instance,
      DialogPaywallUseCase dialogPaywallUseCase) {
    instance.dialogPaywallUseCase = dialogPaywallUseCase;
  }
}
