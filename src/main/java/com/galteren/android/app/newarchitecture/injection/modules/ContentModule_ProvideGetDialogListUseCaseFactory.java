/*
 * Provides a GetDialogListUseCase by taking a GetDialogList from its provider and passing it
 * through ContentModule.provideGetDialogListUseCase. The stored module and provider are used only
 * when get runs provideInstance and then the proxy method. The factory keeps nothing between
 * calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogList;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideGetDialogListUseCaseFactory implements Factory<GetDialogListUseCase> {
  private final ContentModule module;

  private final Provider<GetDialogList> useCaseProvider;

  public ContentModule_ProvideGetDialogListUseCaseFactory(ContentModule module,
      Provider<GetDialogList> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetDialogListUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static GetDialogListUseCase provideInstance(ContentModule module,
      Provider<GetDialogList> useCaseProvider) {
    // Each call here asks the provider anew, so any sharing comes from the provider or the module
    // method, not from this class.
    return proxyProvideGetDialogListUseCase(module, useCaseProvider.get());
  }

  public static ContentModule_ProvideGetDialogListUseCaseFactory create(ContentModule module,
      Provider<GetDialogList> useCaseProvider) {
    return new ContentModule_ProvideGetDialogListUseCaseFactory(module, useCaseProvider);
  }

  public static GetDialogListUseCase proxyProvideGetDialogListUseCase(ContentModule instance,
      GetDialogList useCase) {
    // Rejects a null return from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGetDialogListUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
