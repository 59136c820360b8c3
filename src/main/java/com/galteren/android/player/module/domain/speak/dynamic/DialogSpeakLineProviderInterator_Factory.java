/*
 * Builds DialogSpeakLineProviderInterator objects for Dagger's object graph: create stores seven
 * providers, and each get() draws one value from every provider and passes them through
 * newInstance to the constructor. newInstance can also be called directly with ready objects,
 * which skips the providers entirely. The factory holds nothing but the seven final provider
 * references, so one factory can serve any number of get() calls. Whether two interactors share a
 * dependency depends only on whether that provider returns the same object each time.
 */
package com.galteren.android.player.module.domain.speak.dynamic;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogSpeakLineProviderInterator_Factory implements Factory<DialogSpeakLineProviderInterator> {
  /**
   * Each provider field is set once in the constructor, and its position among the seven decides
   * which constructor parameter it feeds in get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogLineRepository> lineRepositoryProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Private, so factories come only through create; no argument is checked here, so a null
   * provider shows up only as an exception when get() reaches it.
   */
  private DialogSpeakLineProviderInterator_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DialogSpeakLineProviderInterator get() {
    // Providers are asked in declaration order, account repository first and thread executor last,
    // on every call; if one throws, the later providers are not asked and no interactor is built.
    return newInstance(accountRepositoryProvider.get(), dialogDataProviderUseCaseProvider.get(), wordRepositoryProvider.get(), lineRepositoryProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only wraps the seven providers and asks none of them, so no dependency is built until get()
   * runs.
   */
  public static DialogSpeakLineProviderInterator_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new DialogSpeakLineProviderInterator_Factory(accountRepositoryProvider, dialogDataProviderUseCaseProvider, wordRepositoryProvider, lineRepositoryProvider, dialogActivityProgressProviderUseCaseProvider, featureKnobUseCaseProvider, threadExecutorProvider);
  }

  /**
   * All seven parameters have different types, so any reordering of the arguments to the
   * constructor fails to compile instead of wiring the wrong object.
   */
  public static DialogSpeakLineProviderInterator newInstance(AccountRepository accountRepository,
      DialogDataProviderUseCase ddpuc, WordRepository wordRepository,
      DialogLineRepository lineRepository, DialogActivityProgressProviderUseCase dappuc,
      FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider) {
    return new DialogSpeakLineProviderInterator(accountRepository, ddpuc, wordRepository, lineRepository, dappuc, featureKnobUseCase, threadExecutorProvider);
  }
}
