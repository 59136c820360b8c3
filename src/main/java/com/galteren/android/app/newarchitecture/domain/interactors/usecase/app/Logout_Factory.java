/*
 * Builds Logout instances from six providers, one per constructor parameter. get() passes the
 * stored providers to provideInstance, which reads each provider once and constructs a new Logout
 * per call, so no instance is kept here. create() wraps a set of providers in a factory.
 * newLogout() constructs a Logout from dependencies the caller already holds.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  /**
   * Fields follow the constructor's parameter order: account and session repositories, language
   * helper, analytics sender, then the two executors.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Logout_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Logout get() {
    // Delegates so that construction lives in one public static method, which callers holding
    // providers can also use without a factory.
    return provideInstance(
        accountRepositoryProvider,
        userSessionRepositoryProvider,
        languageUtilProvider,
        eventSenderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static Logout provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Order matters here. Logout takes languageUtil before eventSender, the reverse of the order
    // it assigns those fields, and these arguments follow the parameter list, not the field list.
    return new Logout(
        accountRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        languageUtilProvider.get(),
        eventSenderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Logout_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers only; no dependency is resolved until get() is called on the result.
    return new Logout_Factory(
        accountRepositoryProvider,
        userSessionRepositoryProvider,
        languageUtilProvider,
        eventSenderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static Logout newLogout(
      AccountRepository accountRepository,
      UserSessionRepository userSessionRepository,
      LanguageUtil languageUtil,
      AnalyticsEventSender eventSender,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Passes the dependencies straight through in constructor order, with no provider involved.
    return new Logout(
        accountRepository,
        userSessionRepository,
        languageUtil,
        eventSender,
        threadExecutorProvider,
        postExecutionThread);
  }
}
