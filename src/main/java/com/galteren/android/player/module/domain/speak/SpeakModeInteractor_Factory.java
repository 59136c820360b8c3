/*
 * Builds SpeakModeInteractor objects from eleven dependencies: the dialog data, dialog activity
 * progress, progress event, feature knob, daily goal and XPReferenceUseCase use cases, plus five
 * repositories. create stores one provider per dependency. get resolves all eleven in declaration
 * order and passes them through newInstance to the constructor. The same order repeats across
 * fields, constructor, create, get and newInstance, so adding or removing a dependency means
 * changing all of them in step.
 */
package com.galteren.android.player.module.domain.speak;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.RecordingRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakModeInteractor_Factory implements Factory<SpeakModeInteractor> {
  /**
   * Each provider field is final and set only by the constructor; no provider is called until get
   * runs, so dependencies are looked up again for every interactor rather than once per factory.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<RecordingRepository> recordingRepositoryProvider;

  private final Provider<DialogLineRepository> dialogLineRepositoryProvider;

  /**
   * Private, so factories come only from create; with eleven parameters, position is what pairs
   * each provider with its field, and because all types are distinct a swap is a compile error.
   */
  private SpeakModeInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider) {
    // Assignments follow the parameter order one to one; leaving one out would not compile because
    // every field is final.
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.recordingRepositoryProvider = recordingRepositoryProvider;
    this.dialogLineRepositoryProvider = dialogLineRepositoryProvider;
  }

  @Override
  public SpeakModeInteractor get() {
    // Resolves the eleven providers left to right and builds a new interactor on every call; if
    // any provider throws, the providers after it are not called and no interactor is returned.
    return newInstance(
        dialogDataProviderUseCaseProvider.get(),
        dialogActivityProgressProviderUseCaseProvider.get(),
        progressEventUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        xPReferenceUseCaseProvider.get(),
        dialogProgressRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        accountContentRepositoryProvider.get(),
        recordingRepositoryProvider.get(),
        dialogLineRepositoryProvider.get());
  }

  /**
   * Returns a new factory each call, holding the providers as given; nothing is resolved here, so
   * a provider that would fail only fails later, in get.
   */
  public static SpeakModeInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<RecordingRepository> recordingRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider) {
    return new SpeakModeInteractor_Factory(
        dialogDataProviderUseCaseProvider,
        dialogActivityProgressProviderUseCaseProvider,
        progressEventUseCaseProvider,
        featureKnobUseCaseProvider,
        accountDailyGoalUseCaseProvider,
        xPReferenceUseCaseProvider,
        dialogProgressRepositoryProvider,
        accountRepositoryProvider,
        accountContentRepositoryProvider,
        recordingRepositoryProvider,
        dialogLineRepositoryProvider);
  }

  /**
   * Lets callers that already hold all eleven dependencies skip the providers; values pass through
   * unchecked.
   */
  public static SpeakModeInteractor newInstance(
      DialogDataProviderUseCase dialogDataProviderUseCase,
      DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase,
      ProgressEventUseCase progressEventUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      AccountDailyGoalUseCase accountDailyGoalUseCase,
      XPReferenceUseCase xPReferenceUseCase,
      DialogProgressRepository dialogProgressRepository,
      AccountRepository accountRepository,
      AccountContentRepository accountContentRepository,
      RecordingRepository recordingRepository,
      DialogLineRepository dialogLineRepository) {
    // If the constructor's parameter order changes, this call stops compiling, since no two of the
    // eleven types are alike; the order here has to follow it.
    return new SpeakModeInteractor(
        dialogDataProviderUseCase,
        dialogActivityProgressProviderUseCase,
        progressEventUseCase,
        featureKnobUseCase,
        accountDailyGoalUseCase,
        xPReferenceUseCase,
        dialogProgressRepository,
        accountRepository,
        accountContentRepository,
        recordingRepository,
        dialogLineRepository);
  }
}
