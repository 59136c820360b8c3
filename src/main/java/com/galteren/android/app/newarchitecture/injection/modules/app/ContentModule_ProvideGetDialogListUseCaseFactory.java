/*
 * Resolves GetDialogListUseCase by fetching a GetDialogList from its provider, passing it through
 * ContentModule.provideGetDialogListUseCase, and rejecting a null result. get, provideInstance and
 * the proxy form one call chain. The static entry points let a caller with its own module and
 * provider skip building a factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogList;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideGetDialogListUseCaseFactory implements Factory<GetDialogListUseCase> {
  private final ContentModule module;

  /**
   * Read on each get. Any PerActivity lifetime has to come from this provider, since the factory
   * caches nothing.
   */
  private final Provider<GetDialogList> getDialogListProvider;

  public ContentModule_ProvideGetDialogListUseCaseFactory(ContentModule module,
      Provider<GetDialogList> getDialogListProvider) {
    this.module = module;
    this.getDialogListProvider = getDialogListProvider;
  }

  @Override
  public GetDialogListUseCase get() {
    return provideInstance(module, getDialogListProvider);
  }

  public static GetDialogListUseCase provideInstance(ContentModule module,
      Provider<GetDialogList> getDialogListProvider) {
    return proxyProvideGetDialogListUseCase(module, getDialogListProvider.get());
  }

  public static ContentModule_ProvideGetDialogListUseCaseFactory create(ContentModule module,
      Provider<GetDialogList> getDialogListProvider) {
    return new ContentModule_ProvideGetDialogListUseCaseFactory(module, getDialogListProvider);
  }

  public static GetDialogListUseCase proxyProvideGetDialogListUseCase(ContentModule instance,
      GetDialogList getDialogList) {
    // A null from the module method raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideGetDialogListUseCase(getDialogList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
