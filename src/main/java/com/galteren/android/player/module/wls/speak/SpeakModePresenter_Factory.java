/*
 * Builds SpeakModePresenter by constructor injection for Dagger. create stores fourteen Providers;
 * get asks each for a value and passes the fourteen results to newInstance, which calls the
 * presenter constructor with them. The argument order is the same in the constructor, create, get
 * and newInstance, and newInstance must match the SpeakModePresenter constructor's parameter
 * order. Nothing is cached, so every get call builds a new presenter.
 */
package com.galteren.android.player.module.wls.speak;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakLineDataProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Fixed once built: fourteen final provider fields, set only by the private constructor and read
 * only by get.
 */
public final class SpeakModePresenter_Factory implements Factory<SpeakModePresenter> {
  /**
   * Each provider field feeds exactly one constructor argument.
   */
  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider;

  private final Provider<SpeakRecognitionWebSocketUseCase>
      speakRecognitionWebSocketUseCaseProvider;

  private final Provider<SpeakModeUseCase> speakModeUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<SpeakAudioRecorderAdapterProviderUseCase>
      speakAudioRecorderAdapterProviderUseCaseProvider;

  private final Provider<SpeakLineDataProviderUseCase> speakLineDataProviderUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<PermissionTrackingUseCase> permissionTrackingUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  /**
   * Fields are read by name in get, so their declaration order has no effect; the order that
   * matters is the argument order in get and in newInstance.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so code outside the class obtains a factory only through create.
   */
  private SpeakModePresenter_Factory(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<SpeakRecognitionWebSocketUseCase> speakRecognitionWebSocketUseCaseProvider,
      Provider<SpeakModeUseCase> speakModeUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<SpeakAudioRecorderAdapterProviderUseCase>
          speakAudioRecorderAdapterProviderUseCaseProvider,
      Provider<SpeakLineDataProviderUseCase> speakLineDataProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<PermissionTrackingUseCase> permissionTrackingUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are stored as given with no null check, so a null provider surfaces only as a
    // NullPointerException once get calls it.
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.speakContentProviderUseCaseProvider = speakContentProviderUseCaseProvider;
    this.speakRecognitionWebSocketUseCaseProvider = speakRecognitionWebSocketUseCaseProvider;
    this.speakModeUseCaseProvider = speakModeUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.speakAudioRecorderAdapterProviderUseCaseProvider =
        speakAudioRecorderAdapterProviderUseCaseProvider;
    this.speakLineDataProviderUseCaseProvider = speakLineDataProviderUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.permissionTrackingUseCaseProvider = permissionTrackingUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call makes fourteen provider lookups, left to right as listed, before the constructor
   * runs; if one lookup throws, the later ones are skipped and no presenter is built. Two calls
   * therefore make twenty-eight lookups and yield two distinct presenters.
   */
  @Override
  public SpeakModePresenter get() {
    return newInstance(
        dialogPaywallUseCaseProvider.get(),
        speakContentProviderUseCaseProvider.get(),
        speakRecognitionWebSocketUseCaseProvider.get(),
        speakModeUseCaseProvider.get(),
        dialogDataProviderUseCaseProvider.get(),
        speakAudioRecorderAdapterProviderUseCaseProvider.get(),
        speakLineDataProviderUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        dynamicModeUseCaseProvider.get(),
        permissionTrackingUseCaseProvider.get(),
        videoQualityUseCaseProvider.get(),
        eventSystemProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory; it calls none of them, so no
   * dependency is resolved until get.
   */
  public static SpeakModePresenter_Factory create(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<SpeakRecognitionWebSocketUseCase> speakRecognitionWebSocketUseCaseProvider,
      Provider<SpeakModeUseCase> speakModeUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<SpeakAudioRecorderAdapterProviderUseCase>
          speakAudioRecorderAdapterProviderUseCaseProvider,
      Provider<SpeakLineDataProviderUseCase> speakLineDataProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<PermissionTrackingUseCase> permissionTrackingUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpeakModePresenter_Factory(
        dialogPaywallUseCaseProvider,
        speakContentProviderUseCaseProvider,
        speakRecognitionWebSocketUseCaseProvider,
        speakModeUseCaseProvider,
        dialogDataProviderUseCaseProvider,
        speakAudioRecorderAdapterProviderUseCaseProvider,
        speakLineDataProviderUseCaseProvider,
        featureKnobUseCaseProvider,
        dynamicModeUseCaseProvider,
        permissionTrackingUseCaseProvider,
        videoQualityUseCaseProvider,
        eventSystemProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Public and static so a caller already holding the values can build the presenter without
   * providers; newInstance itself checks none of the arguments.
   */
  public static SpeakModePresenter newInstance(
      DialogPaywallUseCase dialogPaywallUseCase,
      SpeakContentProviderUseCase speakContentProviderUseCase,
      SpeakRecognitionWebSocketUseCase speakRecognitionWebSocketUseCase,
      SpeakModeUseCase speakModeUseCase,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      SpeakAudioRecorderAdapterProviderUseCase speakAudioRecorderAdapterProviderUseCase,
      SpeakLineDataProviderUseCase speakLineDataProviderUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      DynamicModeUseCase dynamicModeUseCase,
      PermissionTrackingUseCase permissionTrackingUseCase,
      VideoQualityUseCase videoQualityUseCase,
      EventSystem eventSystem,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Passes each parameter straight through in the order received and returns a fresh presenter
    // each call; the factory keeps no reference to it afterward.
    return new SpeakModePresenter(
        dialogPaywallUseCase,
        speakContentProviderUseCase,
        speakRecognitionWebSocketUseCase,
        speakModeUseCase,
        dialogDataProviderUseCase,
        speakAudioRecorderAdapterProviderUseCase,
        speakLineDataProviderUseCase,
        featureKnobUseCase,
        dynamicModeUseCase,
        permissionTrackingUseCase,
        videoQualityUseCase,
        eventSystem,
        threadExecutorProvider,
        postExecutionThread);
  }
}
