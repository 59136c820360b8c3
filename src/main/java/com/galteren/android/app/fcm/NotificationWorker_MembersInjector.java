/*
 * Populates the six dependency fields of a NotificationWorker object that already exists, covering
 * data access, use cases, threading and tracking configuration. create keeps one provider per
 * field. injectMembers draws one value from each provider in a fixed order and routes it through
 * the matching static inject method, which assigns the field.
 */
package com.galteren.android.app.fcm;

import com.galteren.android.app.domain.cloudmessaging.NotificationWorkerUseCase;
import com.galteren.android.app.domain.config.AppTrackingConfig;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationWorker_MembersInjector implements MembersInjector<NotificationWorker> {
  /**
   * One provider per injected field, each held for the injector's lifetime and queried on every
   * injectMembers call.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NotificationWorkerUseCase> notificationWorkerUseCaseProvider;

  private final Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppTrackingConfig> appTrackingConfigProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependencies;
   * values are only produced inside injectMembers.
   */
  private NotificationWorker_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationWorkerUseCase> notificationWorkerUseCaseProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTrackingConfig> appTrackingConfigProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.notificationWorkerUseCaseProvider = notificationWorkerUseCaseProvider;
    this.postOfficeEventUseCaseProvider = postOfficeEventUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appTrackingConfigProvider = appTrackingConfigProvider;
  }

  @Override
  public void injectMembers(NotificationWorker instance) {
    // The six get calls happen in this order, each followed at once by its assignment. An
    // exception from any provider stops the sequence: a failure in the fourth, for example, leaves
    // the login repository and both use cases set but the threading and tracking fields untouched.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectNotificationWorkerUseCase(instance, notificationWorkerUseCaseProvider.get());
    injectPostOfficeEventUseCase(instance, postOfficeEventUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectAppTrackingConfig(instance, appTrackingConfigProvider.get());
  }

  /**
   * The only public way to obtain this injector; the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NotificationWorker> create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationWorkerUseCase> notificationWorkerUseCaseProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTrackingConfig> appTrackingConfigProvider) {
    return new NotificationWorker_MembersInjector(loginRepositoryProvider, notificationWorkerUseCaseProvider, postOfficeEventUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, appTrackingConfigProvider);
  }

  /**
   * Each static inject method assigns one field and returns nothing. Callers that already hold a
   * value can use it to set that single field without going through providers.
   */
  public static void injectLoginRepository(NotificationWorker instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectNotificationWorkerUseCase(NotificationWorker instance,
      NotificationWorkerUseCase notificationWorkerUseCase) {
    instance.notificationWorkerUseCase = notificationWorkerUseCase;
  }

  public static void injectPostOfficeEventUseCase(NotificationWorker instance,
      PostOfficeEventUseCase postOfficeEventUseCase) {
    instance.postOfficeEventUseCase = postOfficeEventUseCase;
  }

  public static void injectThreadExecutorProvider(NotificationWorker instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(NotificationWorker instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectAppTrackingConfig(NotificationWorker instance,
      AppTrackingConfig appTrackingConfig) {
    instance.appTrackingConfig = appTrackingConfig;
  }
}
