package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ReLoginUseCase. It holds six providers and only resolves them inside get() or
 * provideInstance().
 */
public final class ReLoginUseCase_Factory implements Factory<ReLoginUseCase> {
  private final Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  /**
   * A Provider of ThreadExecutorProvider, unlike its sibling fields' naming suggests.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReLoginUseCase_Factory(
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.oAuthCredentialProviderUseCaseProvider = oAuthCredentialProviderUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call returns a new ReLoginUseCase built from fresh provider lookups. Any per-activity
   * sharing is handled by Dagger's scoped binding, not here.
   */
  @Override
  public ReLoginUseCase get() {
    return provideInstance(oAuthCredentialProviderUseCaseProvider, accountRepositoryProvider, preferenceRepositoryProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReLoginUseCase provideInstance(
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Provider results follow the ReLoginUseCase constructor's parameter order. The last two go to
    // the BaseUseCase super constructor.
    return new ReLoginUseCase(
        oAuthCredentialProviderUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        eventSenderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get()
    );
  }

  /**
   * Captures providers only. No dependency is resolved at this point.
   */
  public static ReLoginUseCase_Factory create(
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReLoginUseCase_Factory(
        oAuthCredentialProviderUseCaseProvider,
        accountRepositoryProvider,
        preferenceRepositoryProvider,
        eventSenderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Constructs from resolved instances, skipping the providers entirely.
   */
  public static ReLoginUseCase newReLoginUseCase(
      OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase,
      AccountRepository accountRepository,
      PreferenceRepository preferenceRepository,
      AnalyticsEventSender eventSender,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ReLoginUseCase(
        oAuthCredentialProviderUseCase,
        accountRepository,
        preferenceRepository,
        eventSender,
        threadExecutorProvider,
        postExecutionThread);
  }
}
