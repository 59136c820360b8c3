/*
 * Builds ChatPresenter instances for dependency injection. It holds one Provider per constructor
 * argument, and on each get() it asks every provider for a value and passes them to the
 * constructor in the same order. create wraps a set of providers in a factory, provideInstance
 * does the lookup for given providers, and newChatPresenter builds a presenter from objects the
 * caller already holds. get() returns a new presenter on each call. Whether the dependencies are
 * shared between presenters depends on how each provider is scoped.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so the injection graph can call get() whenever it needs a
 * ChatPresenter.
 */
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * One provider per constructor parameter. The argument order in provideInstance, not the order
   * of these fields, decides which value reaches which parameter.
   */
  private final Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider;

  private final Provider<NetworkStatusUseCase> networkStatusUseCaseProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  /**
   * Named without the Provider suffix, but like the others it supplies a ThreadExecutorProvider
   * instance.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public ChatPresenter_Factory(
      Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider,
      Provider<NetworkStatusUseCase> networkStatusUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider) {
    this.chatSchedulerButtonUseCaseProvider = chatSchedulerButtonUseCaseProvider;
    this.networkStatusUseCaseProvider = networkStatusUseCaseProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.chatNotificationObservableProvider = chatNotificationObservableProvider;
  }

  @Override
  public ChatPresenter get() {
    // Delegates so that get() and the static path share one construction routine.
    return provideInstance(
        chatSchedulerButtonUseCaseProvider,
        networkStatusUseCaseProvider,
        tutorRepositoryProvider,
        chatRepositoryProvider,
        preferenceRepositoryProvider,
        analyticsEventSenderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingProvider,
        crashReportProvider,
        chatNotificationObservableProvider);
  }

  public static ChatPresenter provideInstance(
      Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider,
      Provider<NetworkStatusUseCase> networkStatusUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider) {
    // Each provider is queried at the moment of construction. The order must match ChatPresenter's
    // constructor, where the repositories come before the analytics sender and the crash report
    // comes before the notification use case.
    return new ChatPresenter(
        chatSchedulerButtonUseCaseProvider.get(),
        networkStatusUseCaseProvider.get(),
        tutorRepositoryProvider.get(),
        chatRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        analyticsEventSenderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        trackingProvider.get(),
        crashReportProvider.get(),
        chatNotificationObservableProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers; it does no lookup itself.
   */
  public static ChatPresenter_Factory create(
      Provider<ChatSchedulerButtonUseCase> chatSchedulerButtonUseCaseProvider,
      Provider<NetworkStatusUseCase> networkStatusUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider) {
    // The providers are kept as given; none is called here.
    return new ChatPresenter_Factory(
        chatSchedulerButtonUseCaseProvider,
        networkStatusUseCaseProvider,
        tutorRepositoryProvider,
        chatRepositoryProvider,
        preferenceRepositoryProvider,
        analyticsEventSenderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingProvider,
        crashReportProvider,
        chatNotificationObservableProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the dependencies, and calls the
   * same constructor.
   */
  public static ChatPresenter newChatPresenter(
      ChatSchedulerButtonUseCase chatSchedulerButtonUseCase,
      NetworkStatusUseCase networkStatuses,
      TutorRepository tutorRepository,
      ChatRepository chatRepository,
      PreferenceRepository preferenceRepository,
      AnalyticsEventSender analyticsEventSender,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      Tracking tracking,
      CrashReport crashReport,
      ChatNotificationObservableUseCase chatNotificationObservableUseCase) {
    return new ChatPresenter(
        chatSchedulerButtonUseCase,
        networkStatuses,
        tutorRepository,
        chatRepository,
        preferenceRepository,
        analyticsEventSender,
        threadExecutorProvider,
        postExecutionThread,
        tracking,
        crashReport,
        chatNotificationObservableUseCase);
  }
}
