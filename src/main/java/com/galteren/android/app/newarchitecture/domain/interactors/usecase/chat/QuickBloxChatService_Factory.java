/*
 * Supplies QuickBloxChatService objects to Dagger from six providers: Context, user session
 * repository, config repository, thread executor provider, crash report and chat connection
 * listener. get() forwards the stored providers to provideInstance, which reads each once and
 * builds a new service per call. create only wraps providers, and newQuickBloxChatService builds
 * from values already in hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickBloxChatService_Factory implements Factory<QuickBloxChatService> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Despite its name, this is the provider of a ThreadExecutorProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * The listener comes from its own provider, so whether the service shares it with others depends
   * on how that provider is bound.
   */
  private final Provider<ChatConnectionListener> chatConnectionListenerProvider;

  /**
   * Only stores the providers; no dependency is read until a service is built.
   */
  public QuickBloxChatService_Factory(
      Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<ChatConnectionListener> chatConnectionListenerProvider) {
    this.contextProvider = contextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.crashReportProvider = crashReportProvider;
    this.chatConnectionListenerProvider = chatConnectionListenerProvider;
  }

  @Override
  public QuickBloxChatService get() {
    // Delegates so that both build paths read providers the same way.
    return provideInstance(
        contextProvider,
        userSessionRepositoryProvider,
        configRepositoryProvider,
        threadExecutorProvider,
        crashReportProvider,
        chatConnectionListenerProvider);
  }

  public static QuickBloxChatService provideInstance(
      Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<ChatConnectionListener> chatConnectionListenerProvider) {
    // Providers are read in constructor order, and the constructor is positional, so the order of
    // these six reads must match its parameters. Each call yields a new service.
    return new QuickBloxChatService(
        contextProvider.get(),
        userSessionRepositoryProvider.get(),
        configRepositoryProvider.get(),
        threadExecutorProvider.get(),
        crashReportProvider.get(),
        chatConnectionListenerProvider.get());
  }

  /**
   * A new factory per call, holding the six providers given.
   */
  public static QuickBloxChatService_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<ChatConnectionListener> chatConnectionListenerProvider) {
    return new QuickBloxChatService_Factory(
        contextProvider,
        userSessionRepositoryProvider,
        configRepositoryProvider,
        threadExecutorProvider,
        crashReportProvider,
        chatConnectionListenerProvider);
  }

  /**
   * Builds directly from the six values, with no provider lookup; the caller decides which are
   * shared.
   */
  public static QuickBloxChatService newQuickBloxChatService(
      Context context,
      UserSessionRepository userSessionRepository,
      ConfigRepository configRepository,
      ThreadExecutorProvider threadExecutorProvider,
      CrashReport crashReport,
      ChatConnectionListener chatConnectionListener) {
    return new QuickBloxChatService(
        context,
        userSessionRepository,
        configRepository,
        threadExecutorProvider,
        crashReport,
        chatConnectionListener);
  }
}
