/*
 * Supplies LearnModeInteractor instances for Dagger from ten dependencies. These are four
 * repositories (account, account content, word and dialog progress) and six use cases covering
 * learn content, dialog activity progress, the account daily goal, the XP reference, progress
 * events and video settings. create() stores the ten providers unresolved, and each get() reads
 * every one of them and passes the values, in the constructor's order, to newInstance. newInstance
 * runs the constructor and can also be called directly with plain objects.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnModeInteractor_Factory implements Factory<LearnModeInteractor> {
  /**
   * The field name says learn mode, but its type is the shared LearnContentProviderUseCase, the
   * same type that the go-live and learn end factories depend on.
   */
  private final Provider<LearnContentProviderUseCase> learnModeContentProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  /**
   * Parameter order here sets the order used in get(), create() and newInstance; the learn content
   * use case comes first and the dialog progress repository last.
   */
  private LearnModeInteractor_Factory(
      Provider<LearnContentProviderUseCase> learnModeContentProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    this.learnModeContentProviderUseCaseProvider = learnModeContentProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  @Override
  public LearnModeInteractor get() {
    // Ten provider reads happen on every call, left to right in field order, and each call returns
    // a new interactor; an exception from any provider stops construction and reaches the caller.
    return newInstance(learnModeContentProviderUseCaseProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), accountDailyGoalUseCaseProvider.get(), xPReferenceUseCaseProvider.get(), progressEventUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), accountRepositoryProvider.get(), accountContentRepositoryProvider.get(), wordRepositoryProvider.get(), dialogProgressRepositoryProvider.get());
  }

  public static LearnModeInteractor_Factory create(
      Provider<LearnContentProviderUseCase> learnModeContentProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    // A separate factory is returned on each call, and the factory itself holds no interactor
    // between calls to get().
    return new LearnModeInteractor_Factory(learnModeContentProviderUseCaseProvider, dialogActivityProgressProviderUseCaseProvider, accountDailyGoalUseCaseProvider, xPReferenceUseCaseProvider, progressEventUseCaseProvider, videoSettingsUseCaseProvider, accountRepositoryProvider, accountContentRepositoryProvider, wordRepositoryProvider, dialogProgressRepositoryProvider);
  }

  public static LearnModeInteractor newInstance(LearnContentProviderUseCase learnModeContentProviderUseCase,
      DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase, AccountDailyGoalUseCase accountDailyGoalUseCase,
      XPReferenceUseCase xPReferenceUseCase, ProgressEventUseCase progressEventUseCase, VideoSettingsUseCase videoSettingsUseCase,
      AccountRepository accountRepository, AccountContentRepository accountContentRepository, WordRepository wordRepository,
      DialogProgressRepository dialogProgressRepository) {
    // All ten parameter types are distinct, so an argument placed out of order fails to compile
    // rather than reaching the wrong constructor slot.
    return new LearnModeInteractor(learnModeContentProviderUseCase, dialogActivityProgressProviderUseCase, accountDailyGoalUseCase, xPReferenceUseCase, progressEventUseCase, videoSettingsUseCase, accountRepository, accountContentRepository, wordRepository, dialogProgressRepository);
  }
}
