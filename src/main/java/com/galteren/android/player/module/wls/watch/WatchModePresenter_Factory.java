/*
 * Builds fully wired WatchModePresenter objects. The factory holds nine providers, one per
 * dependency. get creates the presenter with its no-argument constructor, then sets every field by
 * calling the matching static setter of WatchModePresenter_MembersInjector with a value drawn from
 * the matching provider. The presenter therefore receives its dependencies by field assignment
 * rather than through constructor arguments. Callers obtain the factory through create and then
 * ask it for presenters via get.
 */
package com.galteren.android.player.module.wls.watch;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.domain.watch.WatchModeUseCase;
import com.galteren.android.player.module.domain.watch.WatchPlayerControlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get call constructs a new WatchModePresenter through newInstance, so this class by itself
 * never hands out the same presenter twice.
 */
public final class WatchModePresenter_Factory implements Factory<WatchModePresenter> {
  /**
   * Each provider field pairs with one setter call in get. Adding a dependency means adding a
   * field here, a parameter to both the constructor and create, and a setter call in get, keeping
   * the same order in all of them.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WatchModeUseCase> watchModeUseCaseProvider;

  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<WatchPlayerControlUseCase> watchPlayerControlUseCaseProvider;

  /**
   * Private, so factories come only from create; it only stores the providers, and none of them is
   * queried until get runs.
   */
  private WatchModePresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<WatchPlayerControlUseCase> watchPlayerControlUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.watchModeUseCaseProvider = watchModeUseCaseProvider;
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.watchPlayerControlUseCaseProvider = watchPlayerControlUseCaseProvider;
  }

  @Override
  public WatchModePresenter get() {
    // The presenter must exist before any setter can target it, and until the setter calls below
    // finish its dependency fields still hold null, so nothing may use it in between.
    WatchModePresenter instance = newInstance();
    // The setters run in the order the fields are declared, and each provider is queried exactly
    // once per get, so building one presenter makes nine provider calls. An exception from any
    // provider aborts get before the presenter is returned.
    WatchModePresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    WatchModePresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    WatchModePresenter_MembersInjector.injectWatchModeUseCase(instance, watchModeUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectAccountPreferenceUseCase(instance, accountPreferenceUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectVideoSettingsUseCase(instance, videoSettingsUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectVideoQualityUseCase(instance, videoQualityUseCaseProvider.get());
    WatchModePresenter_MembersInjector.injectEventSystem(instance, eventSystemProvider.get());
    WatchModePresenter_MembersInjector.injectWatchPlayerControlUseCase(instance, watchPlayerControlUseCaseProvider.get());
    return instance;
  }

  /**
   * Every parameter has a different Provider type, so passing two of them in swapped positions
   * fails to compile rather than silently crossing dependencies.
   */
  public static WatchModePresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<WatchPlayerControlUseCase> watchPlayerControlUseCaseProvider) {
    return new WatchModePresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, watchModeUseCaseProvider, accountPreferenceUseCaseProvider, featureKnobUseCaseProvider, videoSettingsUseCaseProvider, videoQualityUseCaseProvider, eventSystemProvider, watchPlayerControlUseCaseProvider);
  }

  /**
   * Returns a bare presenter with none of its nine dependencies set; a caller using this directly
   * must apply the WatchModePresenter_MembersInjector setters itself, as get does.
   */
  public static WatchModePresenter newInstance() {
    return new WatchModePresenter();
  }
}
