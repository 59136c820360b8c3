/*
 * Creates WelcomeForgotPasswordPresenter instances for Dagger. The six providers passed to create
 * or the constructor are stored. get() delegates to provideInstance, which resolves each provider
 * once and calls the presenter constructor, so every get returns a new presenter.
 * newWelcomeForgotPasswordPresenter builds a presenter from dependencies that are already
 * resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeForgotPasswordPresenter_Factory implements Factory<WelcomeForgotPasswordPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Unlike its neighbours, this name has no Provider suffix; it is a Provider whose get() returns
   * the ThreadExecutorProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  public WelcomeForgotPasswordPresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.welcomeInputValidatorUCProvider = welcomeInputValidatorUCProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  @Override
  public WelcomeForgotPasswordPresenter get() {
    // Passes the stored providers through, so the construction logic lives in one static method.
    return provideInstance(accountRepositoryProvider, welcomeInputValidatorUCProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, analyticsEventSenderProvider);
  }

  public static WelcomeForgotPasswordPresenter provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    // Arguments follow the constructor order: account repository, validator, preferences, thread
    // executor provider, post-execution thread, analytics sender. All six types differ, so a swap
    // would not compile.
    return new WelcomeForgotPasswordPresenter(accountRepositoryProvider.get(), welcomeInputValidatorUCProvider.get(), preferenceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), analyticsEventSenderProvider.get());
  }

  public static WelcomeForgotPasswordPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new WelcomeForgotPasswordPresenter_Factory(accountRepositoryProvider, welcomeInputValidatorUCProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, analyticsEventSenderProvider);
  }

  public static WelcomeForgotPasswordPresenter newWelcomeForgotPasswordPresenter(
      AccountRepository accountRepository, WelcomeInputValidatorUseCase welcomeInputValidatorUC,
      PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, AnalyticsEventSender analyticsEventSender) {
    // Uses the given dependencies directly, with no provider lookups.
    return new WelcomeForgotPasswordPresenter(accountRepository, welcomeInputValidatorUC, preferenceRepository, threadExecutorProvider, postExecutionThread, analyticsEventSender);
  }
}
