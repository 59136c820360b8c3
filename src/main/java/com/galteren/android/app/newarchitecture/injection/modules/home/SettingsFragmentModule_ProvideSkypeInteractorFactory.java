/*
 * Supplies SkypeInteractor by taking a SkypeInteractorImpl from its provider and passing it to
 * SettingsFragmentModule.provideSkypeInteractor. get() forwards to the static provideInstance.
 * provideInstance resolves the implementation and calls the static proxy, which runs the module
 * method and throws if the result is null. create pairs the module with the implementation
 * provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSkypeInteractorFactory implements Factory<SkypeInteractor> {
  private final SettingsFragmentModule module;

  private final Provider<SkypeInteractorImpl> implProvider;

  public SettingsFragmentModule_ProvideSkypeInteractorFactory(SettingsFragmentModule module,
      Provider<SkypeInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SkypeInteractor get() {
    return provideInstance(module, implProvider);
  }

  public static SkypeInteractor provideInstance(SettingsFragmentModule module,
      Provider<SkypeInteractorImpl> implProvider) {
    // The implementation provider is queried on every call, so instance reuse is decided by that
    // provider.
    return proxyProvideSkypeInteractor(module, implProvider.get());
  }

  public static SettingsFragmentModule_ProvideSkypeInteractorFactory create(
      SettingsFragmentModule module, Provider<SkypeInteractorImpl> implProvider) {
    return new SettingsFragmentModule_ProvideSkypeInteractorFactory(module, implProvider);
  }

  public static SkypeInteractor proxyProvideSkypeInteractor(SettingsFragmentModule instance,
      SkypeInteractorImpl interactor) {
    // A null result from the module method fails fast here with this message.
    return Preconditions.checkNotNull(instance.provideSkypeInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
