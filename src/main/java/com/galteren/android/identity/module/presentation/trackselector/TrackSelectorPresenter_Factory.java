/*
 * Dagger factory that builds TrackSelectorPresenter from six dependencies. create wraps one
 * Provider per dependency in a factory. Each get call then asks every provider for a value, in the
 * order the presenter's constructor takes them, and passes the values to newInstance, which calls
 * that constructor. The constructor is private, so create is the only way to obtain a factory.
 */
package com.galteren.android.identity.module.presentation.trackselector;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackSelectorPresenter_Factory implements Factory<TrackSelectorPresenter> {
  // Providers are kept and not their values, so each get call asks every provider again.
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;

  private final Provider<TrackSelectorUseCase> trackSelectorUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private TrackSelectorPresenter_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<TrackSelectorUseCase> trackSelectorUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
    this.trackSelectorUseCaseProvider = trackSelectorUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TrackSelectorPresenter get() {
    // Every call builds a new presenter; whether its dependencies are shared with earlier
    // presenters depends only on what each provider returns.
    return newInstance(featureKnobUseCaseProvider.get(), notificationPermissionUseCaseProvider.get(), trackSelectorUseCaseProvider.get(), eventTrackerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static TrackSelectorPresenter_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<TrackSelectorUseCase> trackSelectorUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TrackSelectorPresenter_Factory(featureKnobUseCaseProvider, notificationPermissionUseCaseProvider, trackSelectorUseCaseProvider, eventTrackerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  // Builds a presenter straight from values without any provider; the arguments must stay in the
  // order of the presenter's constructor.
  public static TrackSelectorPresenter newInstance(FeatureKnobUseCase featureKnobUseCase,
      NotificationPermissionUseCase notificationPermissionUseCase,
      TrackSelectorUseCase trackSelectorUseCase, EventTracker eventTracker,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new TrackSelectorPresenter(featureKnobUseCase, notificationPermissionUseCase, trackSelectorUseCase, eventTracker, threadExecutorProvider, postExecutionThread);
  }
}
