/*
 * Builds ChatMoreInfoPresenter objects from thirteen Dagger providers, one for each constructor
 * argument, in the same order as the constructor. The instance path keeps the providers, and get()
 * sends them to provideInstance. provideInstance resolves each provider and passes the results
 * straight into the presenter constructor, so every get() returns a new presenter. The static
 * create method wraps a set of providers in a new factory. The static newChatMoreInfoPresenter
 * skips providers entirely and takes ready instances. All four construction paths list the
 * dependencies in the same order, so any change to the presenter constructor must be repeated in
 * each of them.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be passed anywhere a
 * Provider<ChatMoreInfoPresenter> is expected.
 */
public final class ChatMoreInfoPresenter_Factory implements Factory<ChatMoreInfoPresenter> {
  /**
   * Each field holds a provider, not a resolved dependency, so every get() asks the providers
   * again. Whether a repeated request returns the same object depends on how each provider is
   * scoped, not on this class.
   */
  private final Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<NetworkStatusUseCase> networkStatusUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a provider. It
   * supplies ThreadExecutorProvider instances.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * The presenter only passes this dependency on to its base class and keeps no field of its own
   * for it.
   */
  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * Like the analytics sender, this dependency reaches the presenter only to be handed to the base
   * class constructor.
   */
  private final Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public ChatMoreInfoPresenter_Factory(Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<NetworkStatusUseCase> networkStatusUseCaseProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AnalyticsEventSender> analyticsEventSenderProvider, Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider, Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider) {
    this.chatMoreInfoUseCaseProvider = chatMoreInfoUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.networkStatusUseCaseProvider = networkStatusUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatSchedulerButtonUseCaseProvider = chatSchedulerButtonUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.chatNotificationObservableProvider = chatNotificationObservableProvider;
  }

  /**
   * Uses the providers stored in the fields and builds a new presenter on each call.
   */
  @Override
  public ChatMoreInfoPresenter get() {
    return provideInstance(chatMoreInfoUseCaseProvider, configRepositoryProvider, userSessionRepositoryProvider, networkStatusUseCaseProvider, chatRepositoryProvider, chatSchedulerButtonUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, tutorRepositoryProvider, analyticsEventSenderProvider, trackingProvider, crashReportProvider, chatNotificationObservableProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in constructor
   * order, each one once. If any provider throws, construction stops before the presenter exists,
   * and the later providers are never asked.
   */
  public static ChatMoreInfoPresenter provideInstance(Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<NetworkStatusUseCase> networkStatusUseCaseProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AnalyticsEventSender> analyticsEventSenderProvider, Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider, Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider) {
    return new ChatMoreInfoPresenter(chatMoreInfoUseCaseProvider.get(), configRepositoryProvider.get(), userSessionRepositoryProvider.get(), networkStatusUseCaseProvider.get(), chatRepositoryProvider.get(), chatSchedulerButtonUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), tutorRepositoryProvider.get(), analyticsEventSenderProvider.get(), trackingProvider.get(), crashReportProvider.get(), chatNotificationObservableProvider.get());
  }

  /**
   * Wraps the same thirteen providers, in the same order, in a new factory without resolving any
   * of them.
   */
  public static ChatMoreInfoPresenter_Factory create(Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<NetworkStatusUseCase> networkStatusUseCaseProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AnalyticsEventSender> analyticsEventSenderProvider, Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider, Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider) {
    return new ChatMoreInfoPresenter_Factory(chatMoreInfoUseCaseProvider, configRepositoryProvider, userSessionRepositoryProvider, networkStatusUseCaseProvider, chatRepositoryProvider, chatSchedulerButtonUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, tutorRepositoryProvider, analyticsEventSenderProvider, trackingProvider, crashReportProvider, chatNotificationObservableProvider);
  }

  /**
   * Calls the same constructor as provideInstance but with dependencies that are already resolved,
   * so no provider is asked.
   */
  public static ChatMoreInfoPresenter newChatMoreInfoPresenter(ChatMoreInfoUseCase chatMoreInfoUseCase, ConfigRepository configRepository, UserSessionRepository userSessionRepository, NetworkStatusUseCase networkStatusUseCase, ChatRepository chatRepository, ChatSchedulerButtonUseCase chatSchedulerButtonUseCase, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread, TutorRepository tutorRepository, AnalyticsEventSender analyticsEventSender, Tracking tracking, CrashReport crashReport, ChatNotificationObservableUseCase chatNotificationObservableUseCase) {
    return new ChatMoreInfoPresenter(chatMoreInfoUseCase, configRepository, userSessionRepository, networkStatusUseCase, chatRepository, chatSchedulerButtonUseCase, threadExecutorProvider, postExecutionThread, tutorRepository, analyticsEventSender, tracking, crashReport, chatNotificationObservableUseCase);
  }
}
