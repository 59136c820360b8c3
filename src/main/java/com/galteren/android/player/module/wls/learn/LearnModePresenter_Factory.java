/*
 * Builds a ready LearnModePresenter from ten providers. get constructs it with the no-argument
 * constructor and then writes each dependency through the matching static setter on
 * LearnModePresenter_MembersInjector. create passes the ten providers to the private constructor,
 * which keeps them in fields. The order of create's parameters is the order in which get injects
 * the values. Each get call yields a new presenter and asks every provider for a value once.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnModePresenter_Factory implements Factory<LearnModePresenter> {
  /**
   * Supplies the value set into the presenter's threadExecutorProvider field; like every provider
   * here, it is read once per get call.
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
   * The constructor is private, so instances come only through create; each argument is stored
   * unchanged and read again on every get.
   */
  private LearnModePresenter_Factory(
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
  public LearnModePresenter get() {
    // The presenter exists before any dependency is set, so nothing that runs inside its
    // constructor can see these ten values.
    LearnModePresenter instance = newInstance();
    // Injection follows the constructor's parameter order. If a provider's get throws, the
    // presenter is discarded with only the earlier fields set and is never returned.
    LearnModePresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    LearnModePresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    LearnModePresenter_MembersInjector.injectLearnModeUseCase(
        instance, learnModeUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectDynamicModeUseCase(
        instance, dynamicModeUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectDialogPaywallUseCase(
        instance, dialogPaywallUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectVideoQualityUseCase(
        instance, videoQualityUseCaseProvider.get());
    LearnModePresenter_MembersInjector.injectEventSystem(
        instance, eventSystemProvider.get());
    LearnModePresenter_MembersInjector.injectService(
        instance, serviceProvider.get());
    LearnModePresenter_MembersInjector.injectFeatureKnobUseCase(
        instance, featureKnobUseCaseProvider.get());
    // This is the last injection; after it all ten fields are set and the presenter is returned.
    LearnModePresenter_MembersInjector.injectLearnLineDataControllerUseCase(
        instance, learnLineDataControllerUseCaseProvider.get());
    return instance;
  }

  /**
   * The parameters arrive in the same order the constructor stores them. Every provider type is
   * distinct, so a mix-up at a call site fails to compile rather than injecting the wrong value.
   */
  public static LearnModePresenter_Factory create(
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
    return new LearnModePresenter_Factory(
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
   * This only constructs the presenter; every injected field stays at its default until get or
   * LearnModePresenter_MembersInjector sets it.
   */
  public static LearnModePresenter newInstance() {
    return new LearnModePresenter();
  }
}
