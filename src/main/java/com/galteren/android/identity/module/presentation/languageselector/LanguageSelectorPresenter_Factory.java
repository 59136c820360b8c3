/*
 * Builds LanguageSelectorPresenter instances for Dagger. create keeps a provider of
 * NativeLanguageUseCase, and each get call takes a use case from it and passes it to newInstance,
 * which calls the presenter's constructor.
 */
package com.galteren.android.identity.module.presentation.languageselector;

import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageSelectorPresenter_Factory implements Factory<LanguageSelectorPresenter> {
  private final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider;

  private LanguageSelectorPresenter_Factory(
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider) {
    this.nativeLanguageUseCaseProvider = nativeLanguageUseCaseProvider;
  }

  @Override
  public LanguageSelectorPresenter get() {
    // get never caches, so each call constructs a new presenter.
    return newInstance(nativeLanguageUseCaseProvider.get());
  }

  public static LanguageSelectorPresenter_Factory create(
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider) {
    return new LanguageSelectorPresenter_Factory(nativeLanguageUseCaseProvider);
  }

  public static LanguageSelectorPresenter newInstance(NativeLanguageUseCase nativeLanguageUseCase) {
    return new LanguageSelectorPresenter(nativeLanguageUseCase);
  }
}
