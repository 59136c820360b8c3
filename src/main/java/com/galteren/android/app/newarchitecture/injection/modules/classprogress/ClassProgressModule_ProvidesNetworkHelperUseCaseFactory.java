/*
 * Supplies NetworkHelperUseCase by asking a provider for a NetworkHelper and passing it through
 * ClassProgressModule.providesNetworkHelperUseCase. Each get goes through the static
 * provideInstance, which resolves the provider and calls the static proxy. The proxy rejects a
 * null result with a NullPointerException. create and the constructor just store the module and
 * the provider for later calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressModule_ProvidesNetworkHelperUseCaseFactory implements Factory<NetworkHelperUseCase> {
  private final ClassProgressModule module;

  /**
   * Holds the NetworkHelper source; each get asks it again for an instance.
   */
  private final Provider<NetworkHelper> useCaseProvider;

  public ClassProgressModule_ProvidesNetworkHelperUseCaseFactory(ClassProgressModule module,
      Provider<NetworkHelper> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NetworkHelperUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static NetworkHelperUseCase provideInstance(ClassProgressModule module,
      Provider<NetworkHelper> useCaseProvider) {
    // The helper is fetched before the module is called, so the module method always receives an
    // instance.
    return proxyProvidesNetworkHelperUseCase(module, useCaseProvider.get());
  }

  public static ClassProgressModule_ProvidesNetworkHelperUseCaseFactory create(
      ClassProgressModule module, Provider<NetworkHelper> useCaseProvider) {
    return new ClassProgressModule_ProvidesNetworkHelperUseCaseFactory(module, useCaseProvider);
  }

  public static NetworkHelperUseCase proxyProvidesNetworkHelperUseCase(ClassProgressModule instance,
      NetworkHelper useCase) {
    // The null check covers the module's return value, not the incoming helper.
    return Preconditions.checkNotNull(instance.providesNetworkHelperUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
