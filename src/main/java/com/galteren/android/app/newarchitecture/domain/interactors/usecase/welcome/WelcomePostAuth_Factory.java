/*
 * Dagger Factory that builds WelcomePostAuth. It holds one Provider for each of the twelve
 * constructor arguments and resolves them only when an instance is requested. create wraps the
 * providers, get and provideInstance pull a value from every provider and call the constructor,
 * and newWelcomePostAuth builds the object directly from values that are already available.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached, so every get call builds a new WelcomePostAuth. Whether the dependencies
 * inside it are shared depends on how each Provider is scoped.
 */
public final class WelcomePostAuth_Factory implements Factory<WelcomePostAuth> {
  /**
   * Each field holds the Provider for the constructor parameter of the same type, and none changes
   * after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider;

  private final Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider;

  private final Provider<DeepLinkFactory> deepLinkFactoryProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  /**
   * Despite its name, this field holds a Provider of ThreadExecutorProvider, not the executor
   * provider itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Only stores the providers. No provider's get is called here, so building the factory creates
   * no dependencies.
   */
  public WelcomePostAuth_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider,
      Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.welcomeNotificationClientRegistrationUseCaseProvider = welcomeNotificationClientRegistrationUseCaseProvider;
    this.analyticsDimensionsSetupUseCaseProvider = analyticsDimensionsSetupUseCaseProvider;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Forwards every provider to provideInstance, so each call resolves all twelve dependencies
   * again.
   */
  @Override
  public WelcomePostAuth get() {
    return provideInstance(contextProvider, accountRepositoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, welcomeNotificationClientRegistrationUseCaseProvider, analyticsDimensionsSetupUseCaseProvider, deepLinkFactoryProvider, analyticsEventSenderProvider, threadExecutorProvider, contentRepositoryProvider, progressRepositoryProvider, eventLoggerProvider);
  }

  /**
   * Calls get on each provider in the constructor's parameter order. All twelve parameter types
   * differ, so a mismatched order would not compile.
   */
  public static WelcomePostAuth provideInstance(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider,
      Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new WelcomePostAuth(contextProvider.get(), accountRepositoryProvider.get(), userSessionRepositoryProvider.get(), preferenceRepositoryProvider.get(), welcomeNotificationClientRegistrationUseCaseProvider.get(), analyticsDimensionsSetupUseCaseProvider.get(), deepLinkFactoryProvider.get(), analyticsEventSenderProvider.get(), threadExecutorProvider.get(), contentRepositoryProvider.get(), progressRepositoryProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Static entry point that returns a new factory holding the given providers. Nothing is resolved
   * until get is called.
   */
  public static WelcomePostAuth_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider,
      Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new WelcomePostAuth_Factory(contextProvider, accountRepositoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, welcomeNotificationClientRegistrationUseCaseProvider, analyticsDimensionsSetupUseCaseProvider, deepLinkFactoryProvider, analyticsEventSenderProvider, threadExecutorProvider, contentRepositoryProvider, progressRepositoryProvider, eventLoggerProvider);
  }

  /**
   * Builds WelcomePostAuth straight from ready values with no Provider involved, passing them in
   * constructor order.
   */
  public static WelcomePostAuth newWelcomePostAuth(Context context,
      AccountRepository accountRepository, UserSessionRepository userSessionRepository,
      PreferenceRepository preferenceRepository,
      WelcomeNotificationClientRegistrationUseCase welcomeNotificationClientRegistrationUseCase,
      AnalyticsDimensionsSetupUseCase analyticsDimensionsSetupUseCase,
      DeepLinkFactory deepLinkFactory, AnalyticsEventSender analyticsEventSender,
      ThreadExecutorProvider threadExecutorProvider, ContentRepository contentRepository,
      ProgressRepository progressRepository, EventLogger eventLogger) {
    return new WelcomePostAuth(context, accountRepository, userSessionRepository, preferenceRepository, welcomeNotificationClientRegistrationUseCase, analyticsDimensionsSetupUseCase, deepLinkFactory, analyticsEventSender, threadExecutorProvider, contentRepository, progressRepository, eventLogger);
  }
}
