/*
 * Turns MyWordsModule.provideNetworkHelperUseCase into a Provider of NetworkHelperUseCase. get()
 * calls provideInstance, which fetches a NetworkHelper from the stored provider. It then passes
 * that helper and the module to proxyProvideNetworkHelperUseCase, which calls the module and
 * rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvideNetworkHelperUseCaseFactory implements Factory<NetworkHelperUseCase> {
  /**
   * Module instance whose method runs on every get(); if it were null, that call would throw.
   */
  private final MyWordsModule module;

  private final Provider<NetworkHelper> networkHelperProvider;

  public MyWordsModule_ProvideNetworkHelperUseCaseFactory(MyWordsModule module,
      Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public NetworkHelperUseCase get() {
    return provideInstance(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase provideInstance(MyWordsModule module,
      Provider<NetworkHelper> networkHelperProvider) {
    // The helper provider is asked on every call, so this factory adds no reuse of its own.
    return proxyProvideNetworkHelperUseCase(module, networkHelperProvider.get());
  }

  public static MyWordsModule_ProvideNetworkHelperUseCaseFactory create(MyWordsModule module,
      Provider<NetworkHelper> networkHelperProvider) {
    return new MyWordsModule_ProvideNetworkHelperUseCaseFactory(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase proxyProvideNetworkHelperUseCase(MyWordsModule instance,
      NetworkHelper networkHelper) {
    // Fails with a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNetworkHelperUseCase(networkHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
