/*
 * Supplies ContactStatusInteractor by taking a ContactStatusInteractorImpl from its provider and
 * passing it to SettingsFragmentModule.provideEditContactInteractor. get() forwards to the static
 * provideInstance. provideInstance resolves the implementation and calls the static proxy, which
 * runs the module method and rejects a null result. The factory's name follows the module method's
 * name, not the type it returns.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideEditContactInteractorFactory implements Factory<ContactStatusInteractor> {
  private final SettingsFragmentModule module;

  private final Provider<ContactStatusInteractorImpl> implProvider;

  public SettingsFragmentModule_ProvideEditContactInteractorFactory(SettingsFragmentModule module,
      Provider<ContactStatusInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactStatusInteractor get() {
    return provideInstance(module, implProvider);
  }

  public static ContactStatusInteractor provideInstance(SettingsFragmentModule module,
      Provider<ContactStatusInteractorImpl> implProvider) {
    // A new lookup on the implementation provider happens on every call, so sharing depends on
    // that provider.
    return proxyProvideEditContactInteractor(module, implProvider.get());
  }

  public static SettingsFragmentModule_ProvideEditContactInteractorFactory create(
      SettingsFragmentModule module, Provider<ContactStatusInteractorImpl> implProvider) {
    return new SettingsFragmentModule_ProvideEditContactInteractorFactory(module, implProvider);
  }

  public static ContactStatusInteractor proxyProvideEditContactInteractor(
      SettingsFragmentModule instance, ContactStatusInteractorImpl impl) {
    // A null result stops here with this message instead of being injected into a fragment.
    return Preconditions.checkNotNull(instance.provideEditContactInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
