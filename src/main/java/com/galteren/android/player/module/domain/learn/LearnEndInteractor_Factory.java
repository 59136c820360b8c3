/*
 * Supplies LearnEndInteractor instances for Dagger from a learn content provider use case, a
 * dialog data use case and a go-live use case. create() stores the three providers; get() reads
 * each one and passes the values through newInstance to the constructor.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnEndInteractor_Factory implements Factory<LearnEndInteractor> {
  private final Provider<LearnContentProviderUseCase> learnContentProviderUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private LearnEndInteractor_Factory(
      Provider<LearnContentProviderUseCase> learnContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.learnContentProviderUseCaseProvider = learnContentProviderUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  @Override
  public LearnEndInteractor get() {
    // Each call resolves all three providers and builds a new interactor. The go-live use case is
    // taken only through its provider, so this factory needs no knowledge of that use case's own
    // dependencies.
    return newInstance(learnContentProviderUseCaseProvider.get(), dialogDataProviderUseCaseProvider.get(), goLiveUseCaseProvider.get());
  }

  public static LearnEndInteractor_Factory create(
      Provider<LearnContentProviderUseCase> learnContentProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new LearnEndInteractor_Factory(learnContentProviderUseCaseProvider, dialogDataProviderUseCaseProvider, goLiveUseCaseProvider);
  }

  public static LearnEndInteractor newInstance(LearnContentProviderUseCase learnContentProviderUseCase,
      DialogDataProviderUseCase dialogDataProviderUseCase, GoLiveUseCase goLiveUseCase) {
    return new LearnEndInteractor(learnContentProviderUseCase, dialogDataProviderUseCase, goLiveUseCase);
  }
}
