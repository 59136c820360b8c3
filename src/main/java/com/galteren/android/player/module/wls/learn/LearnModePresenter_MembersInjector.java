/*
 * Writes the ten injectable fields of an existing LearnModePresenter. injectMembers reads one
 * value from each held provider and assigns it directly to the presenter's fields, in the same
 * order that LearnModePresenter_Factory uses. The ten static inject methods each set one field
 * from a value the caller supplies, and the factory uses them to fill a presenter it has just
 * constructed. The fields are assigned directly, so they must be accessible from this package.
 */
package com.galteren.android.player.module.wls.learn;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.learn.LearnLineDataControllerUseCase;
import com.galteren.android.player.module.domain.learn.LearnModeUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.wls.learn.common.LearnModeService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LearnModePresenter_MembersInjector implements MembersInjector<LearnModePresenter> {
  /**
   * Each of these ten providers is held for the injector's lifetime and asked for a value on every
   * injectMembers call; whether that value is shared or new is up to the provider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LearnModeUseCase> learnModeUseCaseProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<LearnModeService> serviceProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<LearnLineDataControllerUseCase> learnLineDataControllerUseCaseProvider;

  /**
   * This is reachable only through create; the providers are kept as given and are queried on each
   * injectMembers call, not here.
   */
  private LearnModePresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnModeUseCase> learnModeUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<LearnModeService> serviceProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LearnLineDataControllerUseCase> learnLineDataControllerUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.learnModeUseCaseProvider = learnModeUseCaseProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.serviceProvider = serviceProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.learnLineDataControllerUseCaseProvider = learnLineDataControllerUseCaseProvider;
  }

  @Override
  public void injectMembers(LearnModePresenter instance) {
    // Fields are written one after another with no rollback, so a provider whose get throws leaves
    // the earlier fields set and the later ones untouched. The provider field and the presenter
    // field here share the name threadExecutorProvider because the injected type is itself a
    // ThreadExecutorProvider.
    instance.threadExecutorProvider = threadExecutorProvider.get();
    instance.postExecutionThread = postExecutionThreadProvider.get();
    instance.learnModeUseCase = learnModeUseCaseProvider.get();
    instance.dynamicModeUseCase = dynamicModeUseCaseProvider.get();
    instance.dialogPaywallUseCase = dialogPaywallUseCaseProvider.get();
    instance.videoQualityUseCase = videoQualityUseCaseProvider.get();
    instance.eventSystem = eventSystemProvider.get();
    instance.service = serviceProvider.get();
    instance.featureKnobUseCase = featureKnobUseCaseProvider.get();
    // After this last assignment, every injectable field has been set from its provider.
    instance.learnLineDataControllerUseCase = learnLineDataControllerUseCaseProvider.get();
  }

  /**
   * The parameter order matches the constructor, so the arguments are passed through by position;
   * every provider type is distinct, so a misordered call does not compile.
   */
  public static MembersInjector<LearnModePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnModeUseCase> learnModeUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<LearnModeService> serviceProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LearnLineDataControllerUseCase> learnLineDataControllerUseCaseProvider) {
    return new LearnModePresenter_MembersInjector(
        threadExecutorProvider,
        postExecutionThreadProvider,
        learnModeUseCaseProvider,
        dynamicModeUseCaseProvider,
        dialogPaywallUseCaseProvider,
        videoQualityUseCaseProvider,
        eventSystemProvider,
        serviceProvider,
        featureKnobUseCaseProvider,
        learnLineDataControllerUseCaseProvider);
  }

  /**
   * The static setters need no injector instance and overwrite any earlier value; calling one
   * alone leaves the other nine fields as they were.
   */
  public static void injectThreadExecutorProvider(
      LearnModePresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      LearnModePresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectLearnModeUseCase(
      LearnModePresenter instance, LearnModeUseCase learnModeUseCase) {
    instance.learnModeUseCase = learnModeUseCase;
  }

  public static void injectDynamicModeUseCase(
      LearnModePresenter instance, DynamicModeUseCase dynamicModeUseCase) {
    instance.dynamicModeUseCase = dynamicModeUseCase;
  }

  public static void injectDialogPaywallUseCase(
      LearnModePresenter instance, DialogPaywallUseCase dialogPaywallUseCase) {
    instance.dialogPaywallUseCase = dialogPaywallUseCase;
  }

  public static void injectVideoQualityUseCase(
      LearnModePresenter instance, VideoQualityUseCase videoQualityUseCase) {
    instance.videoQualityUseCase = videoQualityUseCase;
  }

  public static void injectEventSystem(
      LearnModePresenter instance, EventSystem eventSystem) {
    instance.eventSystem = eventSystem;
  }

  public static void injectService(LearnModePresenter instance, LearnModeService service) {
    instance.service = service;
  }

  public static void injectFeatureKnobUseCase(
      LearnModePresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  /**
   * Each inject method writes exactly one field and does not check the value, so passing null
   * stores null.
   */
  public static void injectLearnLineDataControllerUseCase(
      LearnModePresenter instance, LearnLineDataControllerUseCase learnLineDataControllerUseCase) {
    instance.learnLineDataControllerUseCase = learnLineDataControllerUseCase;
  }
}
