/*
 * Builds SummaryCtaInteractor objects from three providers: create stores the dialog-data,
 * dialog-activity-progress and go-live providers, and each get() draws one value from each and
 * passes them through newInstance to the constructor. Nothing besides the provider references is
 * kept between calls.
 */
package com.galteren.android.player.module.domain.summary;

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryCtaInteractor_Factory implements Factory<SummaryCtaInteractor> {
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private SummaryCtaInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  @Override
  public SummaryCtaInteractor get() {
    // Providers are asked in field order on every call; if one throws, the ones after it are not
    // asked and no interactor is built.
    return newInstance(dialogDataProviderUseCaseProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), goLiveUseCaseProvider.get());
  }

  public static SummaryCtaInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new SummaryCtaInteractor_Factory(dialogDataProviderUseCaseProvider, dialogActivityProgressProviderUseCaseProvider, goLiveUseCaseProvider);
  }

  /**
   * Lets callers build the interactor from ready objects without providers; ddpuc, dappuc and gluc
   * go to the constructor in that order, and since their types differ a reordering fails to
   * compile.
   */
  public static SummaryCtaInteractor newInstance(DialogDataProviderUseCase ddpuc,
      DialogActivityProgressProviderUseCase dappuc, GoLiveUseCase gluc) {
    return new SummaryCtaInteractor(ddpuc, dappuc, gluc);
  }
}
