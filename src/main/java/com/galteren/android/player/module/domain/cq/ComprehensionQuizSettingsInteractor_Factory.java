/*
 * Builds ComprehensionQuizSettingsInteractor objects for Dagger from three dependencies: a dialog
 * data use case, a video settings use case and an affiliated class use case. create() wraps the
 * three providers in a factory, and each later get() pulls one value from every provider and
 * passes them to newInstance, which runs the constructor. newInstance can also be called directly
 * with ready objects, which skips the providers.
 */
package com.galteren.android.player.module.domain.cq;

import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComprehensionQuizSettingsInteractor_Factory implements Factory<ComprehensionQuizSettingsInteractor> {
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  /**
   * Private so that create() is the only way to get a factory; the providers are only stored here,
   * and none of them is asked for a value until get() runs.
   */
  private ComprehensionQuizSettingsInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
  }

  @Override
  public ComprehensionQuizSettingsInteractor get() {
    // Asks the providers in parameter order on every call and builds a new interactor each time,
    // because this factory keeps no instance of its own.
    return newInstance(dialogDataProviderUseCaseProvider.get(), videoSettingsUseCaseProvider.get(), affiliatedClassUseCaseProvider.get());
  }

  public static ComprehensionQuizSettingsInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider) {
    return new ComprehensionQuizSettingsInteractor_Factory(dialogDataProviderUseCaseProvider, videoSettingsUseCaseProvider, affiliatedClassUseCaseProvider);
  }

  public static ComprehensionQuizSettingsInteractor newInstance(DialogDataProviderUseCase dialogDataProviderUseCase,
      VideoSettingsUseCase videoSettingsUseCase, AffiliatedClassUseCase affiliatedClassUseCase) {
    // Arguments go to the constructor in the order in which they are declared here, so this order
    // must match the interactor's constructor.
    return new ComprehensionQuizSettingsInteractor(dialogDataProviderUseCase, videoSettingsUseCase, affiliatedClassUseCase);
  }
}
