/*
 * Builds LoginPresenter instances from seven providers: feature knob, notification permission,
 * login and arrival use cases, the event tracker, the thread executor provider and the
 * post-execution thread. create only stores the providers. Each get call then pulls one value from
 * every provider and passes them to a new LoginPresenter, so this class caches no presenter.
 * newInstance builds a presenter directly from values the caller already has, without touching any
 * provider.
 */
package com.galteren.android.identity.module.presentation.login;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;
import com.galteren.android.identity.module.domain.login.LoginUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ArrivalUseCase> arrivalUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so the only way to get a factory is through create.
   */
  private LoginPresenter_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.arrivalUseCaseProvider = arrivalUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // parameter order on every call, and each call yields a new presenter.
    return
        new LoginPresenter(
            featureKnobUseCaseProvider.get(),
            notificationPermissionUseCaseProvider.get(),
            loginUseCaseProvider.get(),
            eventTrackerProvider.get(),
            arrivalUseCaseProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
  }

  /**
   * Nothing is resolved here; a provider that fails surfaces only later, when get calls it.
   */
  public static LoginPresenter_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginPresenter_Factory(
        featureKnobUseCaseProvider,
        notificationPermissionUseCaseProvider,
        loginUseCaseProvider,
        eventTrackerProvider,
        arrivalUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link com.galteren.android.identity.module.presentation.login.LoginPresenter#LoginPresenter} */
  public static LoginPresenter newInstance(
      FeatureKnobUseCase featureKnobUseCase,
      NotificationPermissionUseCase notificationPermissionUseCase,
      LoginUseCase loginUseCase,
      EventTracker eventTracker,
      ArrivalUseCase arrivalUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Same constructor call as get, but with ready values, so no provider lookup happens and the
    // caller controls which instances the presenter receives.
    return new LoginPresenter(
        featureKnobUseCase,
        notificationPermissionUseCase,
        loginUseCase,
        eventTracker,
        arrivalUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
