/*
 * Supplies LearnContentProviderInteractor instances for Dagger, the factory in this group with the
 * widest set of dependencies: account, word and vocab builder repositories, the dialog data and
 * dialog activity progress use cases, the dynamic mode and video settings use cases, and the
 * feature knob use case. create() stores eight providers, and each get() pulls one value from
 * every provider and passes them in a fixed order to newInstance, which runs the constructor. No
 * provider is read before get() is called, and calling newInstance directly with plain objects
 * builds an interactor without any providers.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The fields are final and are set once in the constructor, so a factory keeps the same eight
 * providers for its whole life.
 */
public final class LearnContentProviderInteractor_Factory implements Factory<LearnContentProviderInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  /**
   * Parameters, fields and the arguments in get() and newInstance all follow one order, starting
   * with the account repository and ending with the vocab builder repository; a new dependency has
   * to be added at the same position in all four places.
   */
  private LearnContentProviderInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
  }

  @Override
  public LearnContentProviderInteractor get() {
    // Eight provider calls are made on every call, in the declared order, before the new
    // interactor is created; if one of them throws, no interactor is built and the exception
    // reaches the caller.
    return newInstance(accountRepositoryProvider.get(), dialogDataProviderUseCaseProvider.get(), wordRepositoryProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), dynamicModeUseCaseProvider.get(), featureKnobUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), vocabBuilderRepositoryProvider.get());
  }

  public static LearnContentProviderInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider) {
    // Returns a new factory object on each call; the shared singleton used by the factories that
    // have no dependencies does not apply here.
    return new LearnContentProviderInteractor_Factory(accountRepositoryProvider, dialogDataProviderUseCaseProvider, wordRepositoryProvider, dialogActivityProgressProviderUseCaseProvider, dynamicModeUseCaseProvider, featureKnobUseCaseProvider, videoSettingsUseCaseProvider, vocabBuilderRepositoryProvider);
  }

  public static LearnContentProviderInteractor newInstance(AccountRepository accountRepository,
      DialogDataProviderUseCase dialogDataProviderUseCase, WordRepository wordRepository,
      DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase, DynamicModeUseCase dynamicModeUseCase,
      FeatureKnobUseCase featureKnobUseCase, VideoSettingsUseCase videoSettingsUseCase,
      VocabBuilderRepository vocabBuilderRepository) {
    // Every parameter type is distinct, so the compiler rejects a wrong argument order instead of
    // silently swapping two dependencies.
    return new LearnContentProviderInteractor(accountRepository, dialogDataProviderUseCase, wordRepository, dialogActivityProgressProviderUseCase, dynamicModeUseCase, featureKnobUseCase, videoSettingsUseCase, vocabBuilderRepository);
  }
}
