/*
 * Creates WatchModeInteractor instances for Dagger from twelve dependencies. These cover progress
 * events, dialog data and progress, the watch content provider, quiz settings, daily goals, XP
 * reference data, class affiliation, and the account, account content, dialog progress and word
 * repositories. create stores the twelve providers in a new factory; each get() draws one value
 * from every provider and passes them to newInstance, which calls the constructor. The factory
 * holds only these providers and no interactor, so each get() returns a new WatchModeInteractor.
 * Several of the same types also feed WatchContentProviderInteractor_Factory in this package, but
 * each factory resolves its own providers independently.
 */
package com.galteren.android.player.module.domain.watch;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchModeInteractor_Factory implements Factory<WatchModeInteractor> {
  /**
   * Values from this and the other eleven providers are pulled fresh on every get() and never
   * stored in the factory.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  /**
   * This dependency is requested by its WatchContentProviderUseCase type; which implementation the
   * provider returns is decided by the Dagger bindings, not by this factory.
   */
  private final Provider<WatchContentProviderUseCase> watchContentProviderUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  /**
   * Seventh of the twelve providers; its position must stay the same in create, the constructor
   * and get().
   */
  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  /**
   * Private, so the twelve providers can only arrive through create. The parameter order here
   * mirrors create's, and the field assignments below follow it.
   */
  private WatchModeInteractor_Factory(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<WatchContentProviderUseCase> watchContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider) {
    // Each assignment stores a provider untouched. Nothing is resolved at construction time, so no
    // dependency is obtained until get() runs.
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.watchContentProviderUseCaseProvider = watchContentProviderUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
  }

  @Override
  public WatchModeInteractor get() {
    // All twelve providers are queried on every call, in the listed order. If one throws, the ones
    // after it are not queried and no interactor is built. A null from a provider is passed
    // unchanged to the constructor.
    return newInstance(
        progressEventUseCaseProvider.get(),
        dialogActivityProgressProviderUseCaseProvider.get(),
        watchContentProviderUseCaseProvider.get(),
        dialogDataProviderUseCaseProvider.get(),
        comprehensionQuizSettingsUseCaseProvider.get(),
        accountDailyGoalUseCaseProvider.get(),
        xPReferenceUseCaseProvider.get(),
        affiliatedClassUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        accountContentRepositoryProvider.get(),
        dialogProgressRepositoryProvider.get(),
        wordRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given providers. The argument order must stay
   * identical to the constructor's because arguments are matched by position.
   */
  public static WatchModeInteractor_Factory create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<WatchContentProviderUseCase> watchContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider) {
    return new WatchModeInteractor_Factory(
        progressEventUseCaseProvider,
        dialogActivityProgressProviderUseCaseProvider,
        watchContentProviderUseCaseProvider,
        dialogDataProviderUseCaseProvider,
        comprehensionQuizSettingsUseCaseProvider,
        accountDailyGoalUseCaseProvider,
        xPReferenceUseCaseProvider,
        affiliatedClassUseCaseProvider,
        accountRepositoryProvider,
        accountContentRepositoryProvider,
        dialogProgressRepositoryProvider,
        wordRepositoryProvider);
  }

  /**
   * Plain-value entry point used by get(); it can also be called directly with already built
   * dependencies, skipping providers altogether.
   */
  public static WatchModeInteractor newInstance(
      ProgressEventUseCase progressEventUseCase,
      DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase,
      WatchContentProviderUseCase watchContentProviderUseCase,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      ComprehensionQuizSettingsUseCase comprehensionQuizSettingsUseCase,
      AccountDailyGoalUseCase accountDailyGoalUseCase,
      XPReferenceUseCase xPReferenceUseCase, AffiliatedClassUseCase affiliatedClassUseCase,
      AccountRepository accountRepository, AccountContentRepository accountContentRepository,
      DialogProgressRepository dialogProgressRepository, WordRepository wordRepository) {
    // Arguments go to the WatchModeInteractor constructor by position. Adding or reordering a
    // dependency therefore means updating the fields, constructor, create, get() and this call
    // together.
    return new WatchModeInteractor(
        progressEventUseCase,
        dialogActivityProgressProviderUseCase,
        watchContentProviderUseCase,
        dialogDataProviderUseCase,
        comprehensionQuizSettingsUseCase,
        accountDailyGoalUseCase,
        xPReferenceUseCase,
        affiliatedClassUseCase,
        accountRepository,
        accountContentRepository,
        dialogProgressRepository,
        wordRepository);
  }
}
