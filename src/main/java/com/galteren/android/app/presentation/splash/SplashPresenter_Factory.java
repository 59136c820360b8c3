/*
 * Builds SplashPresenter objects for Dagger from seven providers, one per constructor parameter.
 * create stores the providers. Each get() resolves all seven and passes the results to
 * newInstance, which calls the SplashPresenter constructor with them in the same order.
 * newInstance can also be called directly with ready objects, which skips the providers.
 */
package com.galteren.android.app.presentation.splash;

import com.galteren.android.app.domain.config.AppTrackingConfig;
import com.galteren.android.app.domain.crash.CrashTrackingConfig;
import com.galteren.android.app.domain.deeplink.DeepLinkUseCase;
import com.galteren.android.app.domain.settings.AppSettingsUseCase;
import com.galteren.android.app.domain.splash.SplashUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DeepLinkUseCase> deepLinkUseCaseProvider;

  private final Provider<SplashUseCase> splashUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<AppTrackingConfig> appTrackingConfigProvider;

  private final Provider<CrashTrackingConfig> crashTrackingConfigProvider;

  /**
   * Holds a provider of ThreadExecutorProvider, so get() yields that ThreadExecutorProvider object
   * itself, not a thread or an executor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so instances come only from create, which passes its arguments through unchanged.
   */
  private SplashPresenter_Factory(
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<AppTrackingConfig> appTrackingConfigProvider,
      Provider<CrashTrackingConfig> crashTrackingConfigProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.appTrackingConfigProvider = appTrackingConfigProvider;
    this.crashTrackingConfigProvider = crashTrackingConfigProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds a new SplashPresenter; nothing is cached here.
   */
  @Override
  public SplashPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If,
    // say, the third one (appSettingsUseCaseProvider) throws, the deep link and splash use cases
    // have already been fetched, the last four providers are never asked, and no presenter is
    // built.
    return newInstance(
        deepLinkUseCaseProvider.get(),
        splashUseCaseProvider.get(),
        appSettingsUseCaseProvider.get(),
        appTrackingConfigProvider.get(),
        crashTrackingConfigProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<AppTrackingConfig> appTrackingConfigProvider,
      Provider<CrashTrackingConfig> crashTrackingConfigProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SplashPresenter_Factory(
        deepLinkUseCaseProvider,
        splashUseCaseProvider,
        appSettingsUseCaseProvider,
        appTrackingConfigProvider,
        crashTrackingConfigProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The parameter order must match the SplashPresenter constructor, and get() and create must list
   * their providers in that same order whenever the parameters change.
   */
  public static SplashPresenter newInstance(
      DeepLinkUseCase deepLinkUseCase,
      SplashUseCase splashUseCase,
      AppSettingsUseCase appSettingsUseCase,
      AppTrackingConfig appTrackingConfig,
      CrashTrackingConfig crashTrackingConfig,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new SplashPresenter(
        deepLinkUseCase,
        splashUseCase,
        appSettingsUseCase,
        appTrackingConfig,
        crashTrackingConfig,
        threadExecutorProvider,
        postExecutionThread);
  }
}
