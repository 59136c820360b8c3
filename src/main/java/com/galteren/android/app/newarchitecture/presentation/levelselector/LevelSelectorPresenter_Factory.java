/*
 * Builds LevelSelectorPresenter for Dagger. It holds one Provider per constructor dependency, and
 * each get call pulls a value from every provider and passes the five to the presenter's inject
 * constructor. create wraps the providers in a factory, and newLevelSelectorPresenter builds a
 * presenter from ready instances.
 */
package com.galteren.android.app.newarchitecture.presentation.levelselector;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescriptionUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelSelectorPresenter_Factory implements Factory<LevelSelectorPresenter> {
  /**
   * Providers are held rather than values, so the dependencies are resolved on each get call, not
   * when the factory is built.
   */
  private final Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<GetLevelDescriptionUseCase> getLevelDescriptionProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  public LevelSelectorPresenter_Factory(
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<GetLevelDescriptionUseCase> getLevelDescriptionProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider) {
    this.sendEnglishLevelProvider = sendEnglishLevelProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.getLevelDescriptionProvider = getLevelDescriptionProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public LevelSelectorPresenter get() {
    // Each call builds a new presenter; this factory caches nothing.
    return provideInstance(sendEnglishLevelProvider, userLevelUseCaseProvider, getLevelDescriptionProvider, eventSenderProvider, trackingProvider);
  }

  public static LevelSelectorPresenter provideInstance(
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<GetLevelDescriptionUseCase> getLevelDescriptionProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider) {
    // Argument order must match the presenter constructor: sendEnglishLevel, userLevelUseCase,
    // getLevelDescription, eventSender, tracking.
    return new LevelSelectorPresenter(sendEnglishLevelProvider.get(), userLevelUseCaseProvider.get(), getLevelDescriptionProvider.get(), eventSenderProvider.get(), trackingProvider.get());
  }

  public static LevelSelectorPresenter_Factory create(
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<GetLevelDescriptionUseCase> getLevelDescriptionProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider) {
    // Only stores the providers; no provider is called until get.
    return new LevelSelectorPresenter_Factory(sendEnglishLevelProvider, userLevelUseCaseProvider, getLevelDescriptionProvider, eventSenderProvider, trackingProvider);
  }

  public static LevelSelectorPresenter newLevelSelectorPresenter(
      SendEnglishLevelUseCase sendEnglishLevel,
      UserLevelUseCase userLevelUseCase, GetLevelDescriptionUseCase getLevelDescription,
      AnalyticsEventSender eventSender, Tracking tracking) {
    // Skips the providers entirely and uses the given instances as they are.
    return new LevelSelectorPresenter(sendEnglishLevel, userLevelUseCase, getLevelDescription, eventSender, tracking);
  }
}
