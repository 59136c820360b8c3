/*
 * Writes the nine dependencies of WatchModePresenter into its fields after construction. An
 * injector made by create keeps one provider per field, and injectMembers draws a value from each
 * and assigns it directly. The static inject methods assign one given value each;
 * WatchModePresenter_Factory.get calls them right after newInstance. Both paths fill the same nine
 * fields. The presenter's fields therefore cannot be private, since this class assigns them from
 * outside.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds nothing but the providers, so one injector can fill any number of presenters, drawing
 * fresh values from the providers on each injectMembers call.
 */
public final class WatchModePresenter_MembersInjector implements MembersInjector<WatchModePresenter> {
  /**
   * The nine provider fields match those of WatchModePresenter_Factory in type and order. A new
   * presenter dependency needs a field here, a parameter in the constructor and create, an
   * assignment in injectMembers and a static setter. Without them, that field is left null when
   * the presenter is filled through this class.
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
   * Private, leaving create as the only way in; storing providers rather than values defers every
   * lookup until injectMembers.
   */
  private WatchModePresenter_MembersInjector(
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
  public void injectMembers(WatchModePresenter instance) {
    // Assignments run in declaration order with no checks. A provider that returns null leaves its
    // field null, and an exception from one provider skips the remaining assignments, leaving the
    // presenter partly filled.
    instance.threadExecutorProvider = threadExecutorProvider.get();
    instance.postExecutionThread = postExecutionThreadProvider.get();
    instance.watchModeUseCase = watchModeUseCaseProvider.get();
    instance.accountPreferenceUseCase = accountPreferenceUseCaseProvider.get();
    instance.featureKnobUseCase = featureKnobUseCaseProvider.get();
    instance.videoSettingsUseCase = videoSettingsUseCaseProvider.get();
    instance.videoQualityUseCase = videoQualityUseCaseProvider.get();
    instance.eventSystem = eventSystemProvider.get();
    instance.watchPlayerControlUseCase = watchPlayerControlUseCaseProvider.get();
  }

  /**
   * Each parameter has a distinct Provider type, so swapping two arguments is a compile error
   * rather than a silent mix-up.
   */
  public static MembersInjector<WatchModePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WatchModeUseCase> watchModeUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<WatchPlayerControlUseCase> watchPlayerControlUseCaseProvider) {
    return new WatchModePresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, watchModeUseCaseProvider, accountPreferenceUseCaseProvider, featureKnobUseCaseProvider, videoSettingsUseCaseProvider, videoQualityUseCaseProvider, eventSystemProvider, watchPlayerControlUseCaseProvider);
  }

  /**
   * The static setters need no injector instance; WatchModePresenter_Factory.get calls each of
   * them once, in the same order they are declared here.
   */
  public static void injectThreadExecutorProvider(
    WatchModePresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
    WatchModePresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Like the other static setters, this overwrites any value already in the field and takes null
   * without complaint, since it is a plain assignment.
   */
  public static void injectWatchModeUseCase(
    WatchModePresenter instance, WatchModeUseCase watchModeUseCase) {
    instance.watchModeUseCase = watchModeUseCase;
  }

  public static void injectAccountPreferenceUseCase(
    WatchModePresenter instance, AccountPreferenceUseCase accountPreferenceUseCase) {
    instance.accountPreferenceUseCase = accountPreferenceUseCase;
  }

  public static void injectFeatureKnobUseCase(
    WatchModePresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  public static void injectVideoSettingsUseCase(
    WatchModePresenter instance, VideoSettingsUseCase videoSettingsUseCase) {
    instance.videoSettingsUseCase = videoSettingsUseCase;
  }

  public static void injectVideoQualityUseCase(
    WatchModePresenter instance, VideoQualityUseCase videoQualityUseCase) {
    instance.videoQualityUseCase = videoQualityUseCase;
  }

  public static void injectEventSystem(
    WatchModePresenter instance, EventSystem eventSystem) {
    instance.eventSystem = eventSystem;
  }

  /**
   * Last in the declared order, so in both injectMembers and WatchModePresenter_Factory.get this
   * field is the final one set before the presenter is complete.
   */
  public static void injectWatchPlayerControlUseCase(
    WatchModePresenter instance, WatchPlayerControlUseCase watchPlayerControlUseCase) {
    instance.watchPlayerControlUseCase = watchPlayerControlUseCase;
  }
}
