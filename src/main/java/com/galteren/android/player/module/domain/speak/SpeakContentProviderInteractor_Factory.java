/*
 * Builds SpeakContentProviderInteractor objects from eight dependencies: four repositories, the
 * dialog data, dynamic mode and feature knob use cases, and a ThreadExecutorProvider. create wraps
 * the eight providers in a factory whose fields never change. Each get call resolves all eight in
 * declaration order and passes them through newInstance to the interactor constructor. Callers
 * that already have the dependencies can use newInstance alone.
 */
package com.galteren.android.player.module.domain.speak;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakContentProviderInteractor_Factory implements Factory<SpeakContentProviderInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  /**
   * Supplies the DialogLineRepository, which reaches the interactor constructor in third position
   * as lineRepository.
   */
  private final Provider<DialogLineRepository> lineRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<DynamicModeUseCase> dynamicModeUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Supplies a ThreadExecutorProvider instead of a repository or use case; the factory only passes
   * the resolved object on and runs nothing on it.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Private, so create is the only entry; each provider is stored unresolved, so building the
   * factory triggers no dependency lookups.
   */
  private SpeakContentProviderInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.dynamicModeUseCaseProvider = dynamicModeUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SpeakContentProviderInteractor get() {
    // Every call resolves all eight providers, left to right, and returns a fresh interactor; an
    // exception from any provider aborts the call before the constructor runs, so no partly built
    // object comes back.
    return newInstance(
        accountRepositoryProvider.get(),
        wordRepositoryProvider.get(),
        lineRepositoryProvider.get(),
        dialogDataProviderUseCaseProvider.get(),
        dialogProgressRepositoryProvider.get(),
        dynamicModeUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Returns a new factory per call; the argument order matches the constructor's, and since the
   * eight types differ, a mismatched order fails to compile.
   */
  public static SpeakContentProviderInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLineRepository> lineRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<DynamicModeUseCase> dynamicModeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new SpeakContentProviderInteractor_Factory(
        accountRepositoryProvider,
        wordRepositoryProvider,
        lineRepositoryProvider,
        dialogDataProviderUseCaseProvider,
        dialogProgressRepositoryProvider,
        dynamicModeUseCaseProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider);
  }

  /**
   * Forwards the eight arguments unchanged and in the same positions to the constructor; no value
   * is checked or defaulted here.
   */
  public static SpeakContentProviderInteractor newInstance(
      AccountRepository accountRepository,
      WordRepository wordRepository,
      DialogLineRepository lineRepository,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      DialogProgressRepository dialogProgressRepository,
      DynamicModeUseCase dynamicModeUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider) {
    return new SpeakContentProviderInteractor(
        accountRepository,
        wordRepository,
        lineRepository,
        dialogDataProviderUseCase,
        dialogProgressRepository,
        dynamicModeUseCase,
        featureKnobUseCase,
        threadExecutorProvider);
  }
}
