/*
 * Supplies an AtomicUseCase over a list of DialogSearchMatch by passing a FetchTrendingDialog from
 * its provider through ContentModule.provideFetchTrendingDialogUseCase. Control goes from get to
 * provideInstance to the static proxy method. The module and provider are held without being
 * touched until a get call. Each call pulls a fresh value from the provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTrendingDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ContentModule_ProvideFetchTrendingDialogUseCaseFactory implements Factory<AtomicUseCase<List<DialogSearchMatch>>> {
  private final ContentModule module;

  private final Provider<FetchTrendingDialog> useCaseProvider;

  public ContentModule_ProvideFetchTrendingDialogUseCaseFactory(ContentModule module,
      Provider<FetchTrendingDialog> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AtomicUseCase<List<DialogSearchMatch>> get() {
    // Resolution is deferred to this point, so building the factory with create never builds the
    // use case.
    return provideInstance(module, useCaseProvider);
  }

  public static AtomicUseCase<List<DialogSearchMatch>> provideInstance(ContentModule module,
      Provider<FetchTrendingDialog> useCaseProvider) {
    return proxyProvideFetchTrendingDialogUseCase(module, useCaseProvider.get());
  }

  public static ContentModule_ProvideFetchTrendingDialogUseCaseFactory create(ContentModule module,
      Provider<FetchTrendingDialog> useCaseProvider) {
    return new ContentModule_ProvideFetchTrendingDialogUseCaseFactory(module, useCaseProvider);
  }

  public static AtomicUseCase<List<DialogSearchMatch>> proxyProvideFetchTrendingDialogUseCase(
      ContentModule instance, FetchTrendingDialog useCase) {
    // A null result from the module method stops here with a NullPointerException carrying this
    // message, rather than being injected.
    return Preconditions.checkNotNull(instance.provideFetchTrendingDialogUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
