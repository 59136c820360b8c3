/*
 * Produces BrowseDefaultPageUseCase instances for the injector. It pulls a BrowseDefaultPage from
 * the held provider and hands it to BrowseModule's provide method, which returns it as the
 * contract type. get() delegates to the static provideInstance, which delegates to the static
 * proxy method, so the same path can run with or without a factory object. A null result from the
 * module is rejected.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseDefaultPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseDefaultPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideBrowseDefaultPageUseCaseFactory implements Factory<BrowseDefaultPageUseCase> {
  private final BrowseModule module;
  private final Provider<BrowseDefaultPage> useCaseProvider;

  public BrowseModule_ProvideBrowseDefaultPageUseCaseFactory(BrowseModule module, Provider<BrowseDefaultPage> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrowseDefaultPageUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static BrowseDefaultPageUseCase provideInstance(BrowseModule module, Provider<BrowseDefaultPage> useCaseProvider) {
    // The concrete use case is fetched first and then bound. A failure inside
    // useCaseProvider.get() propagates unchanged.
    return proxyProvideBrowseDefaultPageUseCase(module, useCaseProvider.get());
  }

  public static BrowseModule_ProvideBrowseDefaultPageUseCaseFactory create(BrowseModule module, Provider<BrowseDefaultPage> useCaseProvider) {
    return new BrowseModule_ProvideBrowseDefaultPageUseCaseFactory(module, useCaseProvider);
  }

  public static BrowseDefaultPageUseCase proxyProvideBrowseDefaultPageUseCase(BrowseModule instance, BrowseDefaultPage browseDefaultPage) {
    return Preconditions.checkNotNull(
        instance.provideBrowseDefaultPageUseCase(browseDefaultPage), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
