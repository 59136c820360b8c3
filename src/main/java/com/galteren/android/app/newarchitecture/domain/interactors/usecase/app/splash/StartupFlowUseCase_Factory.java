/*
 * Builds StartupFlowUseCase objects for the Dagger object graph from sixteen providers. The
 * providers are captured once, through create or the constructor, and held in final fields. Each
 * call to get forwards them to the static provideInstance, which asks every provider for a value
 * and passes the sixteen values by position to the StartupFlowUseCase constructor.
 * newStartupFlowUseCase takes the same sixteen dependencies already resolved, for callers that
 * hold the objects rather than providers. No state is kept between calls beyond the stored
 * providers, so whether two results share dependencies depends only on how each provider is
 * scoped.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so the graph can hand this object to
 * anything that needs a Provider of StartupFlowUseCase and call get on demand.
 */
public final class StartupFlowUseCase_Factory implements Factory<StartupFlowUseCase> {
  private final Provider<InitWRetryUseCase> initWRetryProvider;

  private final Provider<AtomicUseCase<ExperiencePoints>> cacheXpPointsProvider;

  private final Provider<AtomicUseCase<Login>> refreshLoginProvider;

  /**
   * This provider and the next have exactly the same type, an AtomicUseCase of a list of
   * DialogSearchMatch, so the compiler cannot tell them apart. Each must keep its own slot in
   * every parameter list and argument list below, or the trending and topic-selected use cases are
   * silently swapped.
   */
  private final Provider<AtomicUseCase<List<DialogSearchMatch>>> trendingDialogProvider;

  private final Provider<AtomicUseCase<List<DialogSearchMatch>>> topicSelectedDialogProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<AtomicUseCase<Boolean>> cacheSessionProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountInfoUseCase> accountInfoProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The field holds a Provider whose value is of the type ThreadExecutorProvider. In
   * newStartupFlowUseCase a parameter with this same name is the ThreadExecutorProvider itself,
   * not a javax Provider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing;
   * dependencies are looked up only when get runs.
   */
  public StartupFlowUseCase_Factory(
      Provider<InitWRetryUseCase> initWRetryProvider,
      Provider<AtomicUseCase<ExperiencePoints>> cacheXpPointsProvider,
      Provider<AtomicUseCase<Login>> refreshLoginProvider,
      Provider<AtomicUseCase<List<DialogSearchMatch>>> trendingDialogProvider,
      Provider<AtomicUseCase<List<DialogSearchMatch>>> topicSelectedDialogProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<AtomicUseCase<Boolean>> cacheSessionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider) {
    this.initWRetryProvider = initWRetryProvider;
    this.cacheXpPointsProvider = cacheXpPointsProvider;
    this.refreshLoginProvider = refreshLoginProvider;
    this.trendingDialogProvider = trendingDialogProvider;
    this.topicSelectedDialogProvider = topicSelectedDialogProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.cacheSessionProvider = cacheSessionProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers. Because that method always uses new,
   * each call returns a distinct StartupFlowUseCase and nothing is cached here.
   */
  @Override
  public StartupFlowUseCase get() {
    return provideInstance(
        initWRetryProvider,
        cacheXpPointsProvider,
        refreshLoginProvider,
        trendingDialogProvider,
        topicSelectedDialogProvider,
        updateAccountUseCaseProvider,
        cacheSessionProvider,
        preferenceRepositoryProvider,
        configRepositoryProvider,
        userSessionRepositoryProvider,
        accountRepositoryProvider,
        accountInfoProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingProvider);
  }

  /**
   * Static, so the same construction path serves both get and any caller that holds providers but
   * no factory. Each provider's get is called exactly once per invocation, left to right in
   * parameter order, before the constructor runs. If any provider throws, no StartupFlowUseCase is
   * built.
   */
  public static StartupFlowUseCase provideInstance(
      Provider<InitWRetryUseCase> initWRetryProvider,
      Provider<AtomicUseCase<ExperiencePoints>> cacheXpPointsProvider,
      Provider<AtomicUseCase<Login>> refreshLoginProvider,
      Provider<AtomicUseCase<List<DialogSearchMatch>>> trendingDialogProvider,
      Provider<AtomicUseCase<List<DialogSearchMatch>>> topicSelectedDialogProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<AtomicUseCase<Boolean>> cacheSessionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider) {
    // Argument positions must match the StartupFlowUseCase constructor's parameter order. For
    // example, the fourth argument is the trending provider's value and the fifth is the
    // topic-selected provider's, and both have the same type.
    return new StartupFlowUseCase(
        initWRetryProvider.get(),
        cacheXpPointsProvider.get(),
        refreshLoginProvider.get(),
        trendingDialogProvider.get(),
        topicSelectedDialogProvider.get(),
        updateAccountUseCaseProvider.get(),
        cacheSessionProvider.get(),
        preferenceRepositoryProvider.get(),
        configRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        accountInfoProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        trackingProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory. It performs only the
   * constructor's field assignments and calls none of the providers.
   */
  public static StartupFlowUseCase_Factory create(
      Provider<InitWRetryUseCase> initWRetryProvider,
      Provider<AtomicUseCase<ExperiencePoints>> cacheXpPointsProvider,
      Provider<AtomicUseCase<Login>> refreshLoginProvider,
      Provider<AtomicUseCase<List<DialogSearchMatch>>> trendingDialogProvider,
      Provider<AtomicUseCase<List<DialogSearchMatch>>> topicSelectedDialogProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<AtomicUseCase<Boolean>> cacheSessionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider) {
    return new StartupFlowUseCase_Factory(
        initWRetryProvider,
        cacheXpPointsProvider,
        refreshLoginProvider,
        trendingDialogProvider,
        topicSelectedDialogProvider,
        updateAccountUseCaseProvider,
        cacheSessionProvider,
        preferenceRepositoryProvider,
        configRepositoryProvider,
        userSessionRepositoryProvider,
        accountRepositoryProvider,
        accountInfoProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingProvider);
  }

  /**
   * Builds the use case straight from resolved objects and skips providers entirely, so every
   * argument is passed as given with no lookup. The order matches provideInstance, including the
   * two same-typed dialog search use cases in fourth and fifth place.
   */
  public static StartupFlowUseCase newStartupFlowUseCase(
      InitWRetryUseCase initWRetryUseCase,
      AtomicUseCase<ExperiencePoints> cacheXpPointsUseCase,
      AtomicUseCase<Login> refreshLoginUseCase,
      AtomicUseCase<List<DialogSearchMatch>> trendingDialogUseCase,
      AtomicUseCase<List<DialogSearchMatch>> topicSelectedDialogUseCase,
      UpdateAccountUseCase updateAccountUseCase,
      AtomicUseCase<Boolean> cacheSessionUseCase,
      PreferenceRepository preferenceRepository,
      ConfigRepository configRepository,
      UserSessionRepository userSessionRepository,
      AccountRepository accountRepository,
      AccountInfoUseCase accountInfoUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      Tracking tracking) {
    return new StartupFlowUseCase(
        initWRetryUseCase,
        cacheXpPointsUseCase,
        refreshLoginUseCase,
        trendingDialogUseCase,
        topicSelectedDialogUseCase,
        updateAccountUseCase,
        cacheSessionUseCase,
        preferenceRepository,
        configRepository,
        userSessionRepository,
        accountRepository,
        accountInfoUseCase,
        featureKnobUseCase,
        threadExecutorProvider,
        postExecutionThread,
        tracking);
  }
}
