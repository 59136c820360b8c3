/*
 * Builds VideoDetailInteractor objects from eight providers: create stores them, and each get()
 * draws one value from every provider in declaration order and passes them through newInstance to
 * the constructor. newInstance can also build the interactor straight from ready objects. The
 * factory keeps only the eight final provider references, so it can be reused; each get() returns
 * a new interactor, whose dependencies are shared with others only if a provider returns the same
 * object again.
 */
package com.galteren.android.player.module.domain.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * interactor factory for video detail
 */
public final class VideoDetailInteractor_Factory implements Factory<VideoDetailInteractor> {
  /**
   * Each provider field is set once in the constructor, and its place among the eight is the place
   * of the constructor parameter it feeds.
   */
  private final Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider;

  /**
   * What this field holds is decided by its type, SubscriptionAccountUseCase, not by its longer
   * name; its value becomes the second constructor argument, which newInstance names sauc.
   */
  private final Provider<SubscriptionAccountUseCase> googlePlaySubscriptionAccountUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Private, so instances come only through create; the providers are stored without being asked,
   * so no dependency is built yet.
   */
  private VideoDetailInteractor_Factory(
      Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider,
      Provider<SubscriptionAccountUseCase> googlePlaySubscriptionAccountUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.favoriteContentUseCaseProvider = favoriteContentUseCaseProvider;
    this.googlePlaySubscriptionAccountUseCaseProvider = googlePlaySubscriptionAccountUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public VideoDetailInteractor get() {
    // Eight draws on every call, favorite-content first and account repository last; a provider
    // that throws stops the build before the later ones are asked.
    return newInstance(favoriteContentUseCaseProvider.get(), googlePlaySubscriptionAccountUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), progressEventUseCaseProvider.get(), featureKnobUseCaseProvider.get(), goLiveUseCaseProvider.get(), lessonEligibilityUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Only wraps the eight providers, so creating the factory builds none of the use cases or the
   * repository.
   */
  public static VideoDetailInteractor_Factory create(
      Provider<FavoriteContentUseCase> favoriteContentUseCaseProvider,
      Provider<SubscriptionAccountUseCase> googlePlaySubscriptionAccountUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VideoDetailInteractor_Factory(favoriteContentUseCaseProvider, googlePlaySubscriptionAccountUseCaseProvider, dialogDataProviderUseCaseProvider, progressEventUseCaseProvider, featureKnobUseCaseProvider, goLiveUseCaseProvider, lessonEligibilityUseCaseProvider, accountRepositoryProvider);
  }

  /**
   * The eight parameters have different types, so any reordering of the arguments to the
   * constructor fails to compile. In order, fcuc, sauc, ddpuc, peuc, fkuc, gluc and leuc are the
   * favorite-content, subscription-account, dialog-data, progress-event, feature-knob, go-live and
   * lesson-eligibility use cases, and repository is the account repository.
   */
  public static VideoDetailInteractor newInstance(FavoriteContentUseCase fcuc,
      SubscriptionAccountUseCase sauc, DialogDataProviderUseCase ddpuc, ProgressEventUseCase peuc,
      FeatureKnobUseCase fkuc, GoLiveUseCase gluc, LessonEligibilityUseCase leuc,
      AccountRepository repository) {
    return new VideoDetailInteractor(fcuc, sauc, ddpuc, peuc, fkuc, gluc, leuc, repository);
  }
}
