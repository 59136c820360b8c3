/*
 * Builds VideoActivitiesPresenter instances. Fifteen providers are captured once through create,
 * and every get call pulls one value from each and passes them, in a fixed order, to the presenter
 * constructor through newInstance. A caller can also call newInstance directly with values it
 * already has and skip the providers. The factory holds no state beyond the providers, so one
 * factory can serve repeated requests.
 */
package com.galteren.android.player.module.video.activities;

import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoActivitiesPresenter_Factory implements Factory<VideoActivitiesPresenter> {
  /**
   * Each field holds a provider rather than the dependency itself, so values are resolved when get
   * runs, not when the factory is created.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<VideoActivitiesUseCase> videoActivitiesUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider;

  private final Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider;

  private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;

  /**
   * The chat manager arrives as a whole object rather than as its own use cases;
   * VideoChatManager_Factory shows one way it is built from three use cases.
   */
  private final Provider<VideoChatManager> videoChatManagerProvider;

  /**
   * Unlike the other fields, this name has no suffix for the Provider wrapper, because the wrapped
   * type is itself named ThreadExecutorProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor is private, so create is the only way to get a factory. Providers are stored
   * without null checks, so a null provider fails with a NullPointerException only when get first
   * calls it.
   */
  private VideoActivitiesPresenter_Factory(Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoActivitiesUseCase> videoActivitiesUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<VideoChatManager> videoChatManagerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.videoActivitiesUseCaseProvider = videoActivitiesUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.appPreferenceUseCaseProvider = appPreferenceUseCaseProvider;
    this.favoriteContentUseCaseProvider = favoriteContentUseCaseProvider;
    this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
    this.videoChatManagerProvider = videoChatManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VideoActivitiesPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from dialog data to post-execution thread. If one throws, the later ones are not asked and
    // no presenter is built. Nothing is cached here: each call constructs a new presenter, but
    // whether its dependencies are new depends on each provider.
    return newInstance(dialogDataProviderUseCaseProvider.get(), videoActivitiesUseCaseProvider.get(), goLiveUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), dialogPaywallUseCaseProvider.get(), eventSystemProvider.get(), accountDailyGoalUseCaseProvider.get(), feedbackUseCaseProvider.get(), featureKnobUseCaseProvider.get(), appPreferenceUseCaseProvider.get(), favoriteContentUseCaseProvider.get(), notificationPermissionUseCaseProvider.get(), videoChatManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * The fifteen parameters follow the same order as the fields and the constructor. Adding a
   * presenter dependency means adding a parameter here, a field, a constructor slot, and an
   * argument in both get and newInstance.
   */
  public static VideoActivitiesPresenter_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoActivitiesUseCase> videoActivitiesUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<VideoChatManager> videoChatManagerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new VideoActivitiesPresenter_Factory(dialogDataProviderUseCaseProvider, videoActivitiesUseCaseProvider, goLiveUseCaseProvider, videoSettingsUseCaseProvider, dialogPaywallUseCaseProvider, eventSystemProvider, accountDailyGoalUseCaseProvider, feedbackUseCaseProvider, featureKnobUseCaseProvider, appPreferenceUseCaseProvider, favoriteContentUseCaseProvider, notificationPermissionUseCaseProvider, videoChatManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that holds the values can build a
   * presenter without any providers. The argument order must match the VideoActivitiesPresenter
   * constructor.
   */
  public static VideoActivitiesPresenter newInstance(DialogDataProviderUseCase dialogDataProviderUseCase,
      VideoActivitiesUseCase videoActivitiesUseCase,
      GoLiveUseCase goLiveUseCase, VideoSettingsUseCase videoSettingsUseCase,
      DialogPaywallUseCase dialogPaywallUseCase, EventSystem eventSystem,
      AccountDailyGoalUseCase accountDailyGoalUseCase, FeedbackUseCase feedbackUseCase,
      FeatureKnobUseCase featureKnobUseCase, AppPreferenceUseCase appPreferenceUseCase,
      FavoriteContentUseCase favoriteContentUseCase,
      NotificationPermissionUseCase notificationPermissionUseCase, VideoChatManager videoChatManager,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new VideoActivitiesPresenter(dialogDataProviderUseCase, videoActivitiesUseCase, goLiveUseCase, videoSettingsUseCase, dialogPaywallUseCase, eventSystem, accountDailyGoalUseCase, feedbackUseCase, featureKnobUseCase, appPreferenceUseCase, favoriteContentUseCase, notificationPermissionUseCase, videoChatManager, threadExecutorProvider, postExecutionThread);
  }
}
