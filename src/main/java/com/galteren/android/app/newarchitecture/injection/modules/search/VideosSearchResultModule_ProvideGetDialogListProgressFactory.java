/*
 * Supplies GetDialogListProgressUseCase by fetching a GetDialogListProgress from the stored
 * provider and passing it through VideosSearchResultModule.provideGetDialogListProgress. get()
 * calls provideInstance, which calls the proxy. The proxy invokes the module and throws
 * NullPointerException with a fixed message when the module returns null. Nothing is cached, so
 * each get() repeats the lookup and the module call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosSearchResultModule_ProvideGetDialogListProgressFactory implements Factory<GetDialogListProgressUseCase> {
  /**
   * Kept because the binding method is an instance method and needs a module object to run on.
   */
  private final VideosSearchResultModule module;

  private final Provider<GetDialogListProgress> useCaseProvider;

  public VideosSearchResultModule_ProvideGetDialogListProgressFactory(
      VideosSearchResultModule module, Provider<GetDialogListProgress> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetDialogListProgressUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static GetDialogListProgressUseCase provideInstance(VideosSearchResultModule module,
      Provider<GetDialogListProgress> useCaseProvider) {
    return proxyProvideGetDialogListProgress(module, useCaseProvider.get());
  }

  public static VideosSearchResultModule_ProvideGetDialogListProgressFactory create(
      VideosSearchResultModule module, Provider<GetDialogListProgress> useCaseProvider) {
    return new VideosSearchResultModule_ProvideGetDialogListProgressFactory(module, useCaseProvider);
  }

  /**
   * Once the null check passes, returns the concrete object typed as the use case interface.
   */
  public static GetDialogListProgressUseCase proxyProvideGetDialogListProgress(
      VideosSearchResultModule instance, GetDialogListProgress getDialogListProgress) {
    return Preconditions.checkNotNull(
        instance.provideGetDialogListProgress(getDialogListProgress), "Cannot return null from a non-@Nullable @Provides method");
  }
}
