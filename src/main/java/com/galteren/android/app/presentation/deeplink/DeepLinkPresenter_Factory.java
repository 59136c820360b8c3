/*
 * Builds DeepLinkPresenter objects from eight dependencies supplied as Dagger providers. create
 * stores the providers, and each get call asks every provider for a value and forwards the eight
 * values, in the same order, to newInstance, which calls the presenter's constructor. Unlike the
 * member injectors, this hands every dependency over at creation time rather than afterwards.
 */
package com.galteren.android.app.presentation.deeplink;

import com.galteren.android.app.domain.logout.LogoutUseCase;
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkPresenter_Factory implements Factory<DeepLinkPresenter> {
  /**
   * Providers are kept for the factory's lifetime and are not called until get runs, so creating
   * the factory builds no dependencies.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider;

  private final Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  /**
   * Private, so create is the only entry point. No argument is checked for null, so a null
   * provider surfaces as a NullPointerException on the first get.
   */
  private DeepLinkPresenter_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider,
      Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<EventSystem> eventSystemProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.nativeLanguageUseCaseProvider = nativeLanguageUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.postOfficeEventUseCaseProvider = postOfficeEventUseCaseProvider;
    this.appPreferenceUseCaseProvider = appPreferenceUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
  }

  @Override
  public DeepLinkPresenter get() {
    // Every call builds a new presenter through new in newInstance, so two calls give two distinct
    // objects even if the providers return shared dependencies. The eight get calls run left to
    // right, and if one throws, no presenter is built.
    return newInstance(logoutUseCaseProvider.get(), nativeLanguageUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), eventTrackerProvider.get(), postOfficeEventUseCaseProvider.get(), appPreferenceUseCaseProvider.get(), eventSystemProvider.get());
  }

  public static DeepLinkPresenter_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider,
      Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<EventSystem> eventSystemProvider) {
    return new DeepLinkPresenter_Factory(logoutUseCaseProvider, nativeLanguageUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, eventTrackerProvider, postOfficeEventUseCaseProvider, appPreferenceUseCaseProvider, eventSystemProvider);
  }

  /**
   * Lets code that already holds the eight dependencies build a presenter directly, bypassing
   * providers; it passes its arguments through unchanged.
   */
  public static DeepLinkPresenter newInstance(LogoutUseCase logoutUseCase,
      NativeLanguageUseCase nativeLanguageUseCase, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, EventTracker eventTracker,
      PostOfficeEventUseCase postOfficeEventUseCase, AppPreferenceUseCase appPreferenceUseCase,
      EventSystem eventSystem) {
    return new DeepLinkPresenter(logoutUseCase, nativeLanguageUseCase, threadExecutorProvider, postExecutionThread, eventTracker, postOfficeEventUseCase, appPreferenceUseCase, eventSystem);
  }
}
