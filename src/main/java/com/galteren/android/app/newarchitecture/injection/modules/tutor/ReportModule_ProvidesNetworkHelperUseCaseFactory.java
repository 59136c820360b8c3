/*
 * Produces the NetworkHelperUseCase binding by taking a NetworkHelper from its provider and
 * passing it through ReportModule.providesNetworkHelperUseCase. create builds the factory, and get
 * forwards to the static provideInstance. provideInstance asks the provider and hands the result
 * to the proxy method, which calls the module. The factory keeps no instance of its own, so each
 * get asks the provider again, and any sharing comes from how that provider or an outer wrapper is
 * scoped.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvidesNetworkHelperUseCaseFactory
    implements Factory<NetworkHelperUseCase> {
  private final ReportModule module;

  private final Provider<NetworkHelper> networkHelperProvider;

  public ReportModule_ProvidesNetworkHelperUseCaseFactory(
      ReportModule module, Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public NetworkHelperUseCase get() {
    return provideInstance(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase provideInstance(
      ReportModule module, Provider<NetworkHelper> networkHelperProvider) {
    return proxyProvidesNetworkHelperUseCase(module, networkHelperProvider.get());
  }

  public static ReportModule_ProvidesNetworkHelperUseCaseFactory create(
      ReportModule module, Provider<NetworkHelper> networkHelperProvider) {
    return new ReportModule_ProvidesNetworkHelperUseCaseFactory(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase proxyProvidesNetworkHelperUseCase(
      ReportModule instance, NetworkHelper networkHelper) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.providesNetworkHelperUseCase(networkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
